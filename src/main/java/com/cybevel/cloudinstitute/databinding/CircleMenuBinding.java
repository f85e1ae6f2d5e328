/*
 * Holds final references to the explore screen's circle menu, the centre image, the category
 * container and the two texts beneath it. A subclass sets them once and never reassigns them, and
 * there are no variables to bind.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.yidian.view.explore.CircleMenuView;

/**
 * Base binding for the explore screen: the circle menu, its centre views and the category and count
 * texts.
 */
public abstract class CircleMenuBinding extends ViewDataBinding {

    @NonNull
    public final CircleMenuView circleMenu;
    @NonNull
    public final ImageView ivCenterIconGif;
    @NonNull
    public final LinearLayout layoutCategory;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvKn;

    /**
     * Both TextView parameters come last, tvCategory before tvKn; a subclass that swaps them still
     * compiles but labels the wrong view.
     */
    protected CircleMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CircleMenuView circleMenu
            , ImageView ivCenterIconGif
            , LinearLayout layoutCategory
            , TextView tvCategory
            , TextView tvKn) {
        super(bindingComponent, root, localFieldCount);
        this.circleMenu = circleMenu;
        this.ivCenterIconGif = ivCenterIconGif;
        this.layoutCategory = layoutCategory;
        this.tvCategory = tvCategory;
        this.tvKn = tvKn;
    }
}
