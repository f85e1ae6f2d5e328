/*
 * Holds the timeline screen's six views, of image, layout, indicator, text and pager types, as
 * public final fields set once by a subclass that has already found them. Callers reach the views
 * through these fields instead of searching the view tree, and nothing here binds data to them.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrovan.view.indicator.NewFixedIndicatorView;

public abstract class TimelineBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton fbTimeline;
    @NonNull
    public final ImageView imgRank;
    @NonNull
    public final RelativeLayout rlTab;
    @NonNull
    public final NewFixedIndicatorView tabTimeline;
    @NonNull
    public final TextView tvTenSecondIndicate;
    @NonNull
    public final ViewPager vpTimeline;

    /**
     * The argument order differs from the slot order in which a subclass finds the views, so each
     * argument must be matched by type and name, not by position.
     */
    protected TimelineBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageButton fbTimeline, ImageView imgRank, RelativeLayout rlTab, NewFixedIndicatorView tabTimeline, TextView tvTenSecondIndicate, ViewPager vpTimeline) {
        super(bindingComponent, root, localFieldCount);
        this.fbTimeline = fbTimeline;
        this.imgRank = imgRank;
        this.rlTab = rlTab;
        this.tabTimeline = tabTimeline;
        this.tvTenSecondIndicate = tvTenSecondIndicate;
        this.vpTimeline = vpTimeline;
    }
}
