/*
 * Holds the four views common to layouts that pair an empty-state view, a fixed tab indicator, a
 * bottom view and a ViewPager. Subclasses locate these views and pass them in through the
 * constructor, which stores them in final fields for callers to use directly.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selrovan.view.indicator.FixedIndicatorView;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public abstract class EmptyViewPagerBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final JeaEmptyLayout emptyLayout;
    @NonNull
    public final FixedIndicatorView indicator;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ViewPager contentPager;


    /**
     * The parameter order here is the contract subclasses follow when casting slots; reordering it
     * breaks every subclass call.
     */
    protected EmptyViewPagerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , JeaEmptyLayout emptyLayout
        , FixedIndicatorView indicator
        , View bottomView
        , ViewPager contentPager
    ) {
        // The local field count goes to ViewDataBinding, which sizes its observer storage from it;
        // subclasses here pass 0.
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.indicator = indicator;
        this.bottomView = bottomView;
        this.contentPager = contentPager;
    }
}
