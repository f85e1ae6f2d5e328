/*
 * Holds typed references to a FixedIndicatorView and a ViewPager from one layout. A subclass finds
 * them and passes them to the protected constructor. The constructor forwards component, root and
 * local field count to ViewDataBinding, then assigns both public final fields.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selrovan.view.indicator.FixedIndicatorView;

public abstract class TabMainBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FixedIndicatorView fragmentTabmainIndicator;
    @NonNull
    public final ViewPager vpContent;

    protected TabMainBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FixedIndicatorView fragmentTabmainIndicator
        , ViewPager vpContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentTabmainIndicator = fragmentTabmainIndicator;
        this.vpContent = vpContent;
    }

}
