/*
 * Holds typed references to five views of one layout: a FixedIndicatorView, three TextViews and a
 * ViewPager. A subclass finds them and passes them to the protected constructor. The constructor
 * forwards component, root and local field count to ViewDataBinding, then assigns each public
 * final field once.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.selrovan.view.indicator.FixedIndicatorView;

public abstract class RechargeBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FixedIndicatorView fragmentTabmainIndicator;
    @NonNull
    public final TextView tvCashTitle;
    @NonNull
    public final TextView tvConins;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    public final ViewPager vpContentCenter;

    /**
     * Parameters are in alphabetical field order; the three TextView parameters share a type, so
     * swapping them still compiles.
     */
    protected RechargeBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FixedIndicatorView fragmentTabmainIndicator
        , TextView tvCashTitle
        , TextView tvConins
        , TextView tvRecharge
        , ViewPager vpContentCenter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentTabmainIndicator = fragmentTabmainIndicator;
        this.tvCashTitle = tvCashTitle;
        this.tvConins = tvConins;
        this.tvRecharge = tvRecharge;
        this.vpContentCenter = vpContentCenter;
    }

}
