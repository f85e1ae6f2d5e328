/*
 * Holds the two views of a tab page: a scrolling tab indicator and a ViewPager, both passed in by
 * a subclass and stored in final fields.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selrovan.view.indicator.ScrollIndicatorView;

public abstract class TabMainBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final ScrollIndicatorView indicatorView;
    @NonNull
    public final ViewPager viewPager;


    /**
     * Subclasses pass the indicator first and the pager second.
     */
    protected TabMainBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ScrollIndicatorView indicatorView
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }
}
