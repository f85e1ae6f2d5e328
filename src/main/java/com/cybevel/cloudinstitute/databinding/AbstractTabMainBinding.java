/*
 * Typed holder for a tabbed screen layout: an empty-state layout, a fixed tab indicator, a
 * ViewPager and a back button, each kept in a final public field.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractTabMainBinding extends ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout emptyLayout;
    @android.support.annotation.NonNull
    public final com.selrovan.view.indicator.FixedIndicatorView tabIndicator;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backButton;

    /**
     * Filled by a subclass such as TabMainBinding2 after it maps the views; the first three
     * arguments go straight to ViewDataBinding.
     */
    protected AbstractTabMainBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout emptyLayout, com.selrovan.view.indicator.FixedIndicatorView tabIndicator,
                                     android.support.v4.view.ViewPager viewPager, android.widget.ImageView backButton) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
        this.backButton = backButton;
    }
}
