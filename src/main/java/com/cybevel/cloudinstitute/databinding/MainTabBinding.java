/*
 * Abstract binding that holds final references to an XTabLayout and a ViewPager, set once by a
 * subclass constructor after it has located both views.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cybevel.yidian.view.xtablayout.XTabLayout;

/**
 * Base binding for a tab layout over a view pager.
 */
public abstract class MainTabBinding extends ViewDataBinding {

    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the two views; linking the tabs to the pager is left to callers.
     */
    protected MainTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , XTabLayout tabLayout
            , ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
