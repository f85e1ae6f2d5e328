/*
 * Holds three views, an ImageView, a LinearLayout and a TextView, as public final fields. A
 * concrete subclass supplies them once through the constructor, along with the localFieldCount it
 * passes on to ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LikeBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imgZan;
    @NonNull
    public final LinearLayout zanLayout;
    @NonNull
    public final TextView zanCount;

    protected LikeBaseBinding(DataBindingComponent bindingComponent, View root, int
            localFieldCount, ImageView imgZan, LinearLayout zanLayout, TextView zanCount) {
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as given, null included.
        this.imgZan = imgZan;
        this.zanLayout = zanLayout;
        this.zanCount = zanCount;
    }
}
