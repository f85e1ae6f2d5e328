/*
 * Holds a tab page's views as public final fields: an empty-state layout, a divider line, an
 * XTabLayout and a ViewPager. A subclass supplies them through the protected constructor, which
 * initialises ViewDataBinding before assigning each field once.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.view.xtablayout.XTabLayout;

public abstract class TabLayoutBaseBinding extends ViewDataBinding {

    @NonNull
    public final JeaLightEmptyLayout emptyLayout;
    @NonNull
    public final View lineBg;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    protected TabLayoutBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , JeaLightEmptyLayout emptyLayout
            , View lineBg
            , XTabLayout tabLayout
            , ViewPager viewPager
    ) {
        // The base class is set up first, and then each final field is assigned a single time.
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.lineBg = lineBg;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


}
