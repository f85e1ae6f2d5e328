/*
 * Holds the drag container and the pager of one layout as final fields, so callers reach both
 * views directly without searching the view tree.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cybevel.cloudinstitute.util.drag.DragFrameLayout;

public abstract class DragViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final DragFrameLayout dragLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass views they have already found in the inflated tree, and localFieldCount goes
     * straight to the base class to size its table of observed fields.
     */
    protected DragViewPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , DragFrameLayout dragLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dragLayout = dragLayout;
        this.viewPager = viewPager;
    }
}
