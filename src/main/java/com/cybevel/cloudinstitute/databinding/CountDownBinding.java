/*
 * Abstract binding base exposing a close button and a rounded ad image as public final fields. The
 * protected constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores the two views a subclass such as CountDownAdBinding supplies.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CountDownBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RoundedImageView adImage;

    protected CountDownBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , ImageButton closeButton
            , RoundedImageView adImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.adImage = adImage;
    }
}
