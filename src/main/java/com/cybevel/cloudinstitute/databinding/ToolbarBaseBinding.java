/*
 * Holds eight views, two ImageViews, three RelativeLayouts and three TextViews, as public final
 * fields set once by a subclass constructor, which also passes localFieldCount to ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvAction;

    /**
     * Views are stored by position in the order ivBack, ivRight, rlLeft, rlRight, tvTitle,
     * rlContainer, tvSubtitle, tvAction. The three RelativeLayout and three TextView parameters
     * are interchangeable to the compiler, so their order must be kept by hand.
     */
    protected ToolbarBaseBinding(DataBindingComponent bindingComponent, View root, int
            localFieldCount, ImageView ivBack, ImageView ivRight, RelativeLayout rlLeft, RelativeLayout rlRight, TextView tvTitle, RelativeLayout rlContainer, TextView tvSubtitle, TextView tvAction) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.tvTitle = tvTitle;
        this.rlContainer = rlContainer;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
    }
}
