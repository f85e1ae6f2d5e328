/*
 * Base binding holding three ImageView references that a subclass finds and passes in through the
 * protected constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ThreeImageBaseBinding extends ViewDataBinding {


    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    /**
     * All three parameters are ImageView, so argument order alone decides which view becomes
     * first, second or third.
     */
    protected ThreeImageBaseBinding(DataBindingComponent bindingComponent, View view
            , int localFieldCount
            , ImageView firstImage
            , ImageView secondImage
            , ImageView thirdImage) {
        super(bindingComponent, view, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

}
