/*
 * Holds a tab page's views as public final fields: an empty-state layout, a FixedIndicatorView, a
 * divider line and a ViewPager. A subclass supplies them through the protected constructor, which
 * initialises ViewDataBinding before assigning each field once.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selrovan.view.indicator.FixedIndicatorView;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public abstract class TabMainBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final JeaLightEmptyLayout emptyLayout;
    @NonNull
    public final FixedIndicatorView indicator;
    @NonNull
    public final View lineBg;
    @NonNull
    public final ViewPager viewPager;
    protected TabMainBaseBinding2(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , JeaLightEmptyLayout emptyLayout
            , FixedIndicatorView indicator
            , View lineBg
            , ViewPager viewPager
    ) {
        // The base class is set up first, and then each final field is assigned a single time.
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.indicator = indicator;
        this.lineBg = lineBg;
        this.viewPager = viewPager;
    }


}
