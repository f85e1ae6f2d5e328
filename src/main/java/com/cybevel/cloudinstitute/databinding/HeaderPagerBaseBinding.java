/*
 * Holds final references to the views of a screen with a collapsible header above a tabbed pager,
 * plus an included status-bar title binding. A subclass maps the views and passes them to the
 * protected constructor, which forwards localFieldCount to ViewDataBinding and stores each one.
 * The header binding is registered as a contained child right after it is stored.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.ExpandTextView;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.lzy.widget.HeaderViewPager;
import com.lzy.widget.tab.PagerSlidingTabStrip;

public abstract class HeaderPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final JeaLightEmptyLayout emptyLayout;
    @NonNull
    public final ExpandTextView expandTextView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final HeaderViewPager headerViewPager;
    @NonNull
    public final PagerSlidingTabStrip pagerTabStrip;
    /**
     * This is a binding for an included layout, not a view, so it is linked to this binding in the
     * constructor.
     */
    @NonNull
    public final StatusBarTitleBinding headerBinding;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView infoSubText;
    @NonNull
    public final View topShadowView;
    @NonNull
    public final View solidView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Several parameters share a type (four TextViews, two plain Views), so swapping them compiles
     * but wires the wrong views. TopicHeaderPagerBinding, for example, passes slot 11 as
     * topShadowView and slot 6 as solidView.
     */
    protected HeaderPagerBaseBinding(DataBindingComponent bindingComponent, View view
            , int localFieldCount
            , JeaLightEmptyLayout emptyLayout
            , ExpandTextView expandTextView
            , RelativeLayout headerLayout
            , ImageView coverImage
            , TextView titleText
            , TextView subtitleText
            , HeaderViewPager headerViewPager
            , PagerSlidingTabStrip pagerTabStrip
            , StatusBarTitleBinding headerBinding
            , TextView infoText
            , TextView infoSubText
            , View topShadowView
            , View solidView
            , ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.expandTextView = expandTextView;
        this.headerLayout = headerLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerViewPager = headerViewPager;
        this.pagerTabStrip = pagerTabStrip;
        this.headerBinding = headerBinding;
        // This must follow the assignment above it, because it reads this.headerBinding.
        setContainedBinding(this.headerBinding);
        this.infoText = infoText;
        this.infoSubText = infoSubText;
        this.topShadowView = topShadowView;
        this.solidView = solidView;
        this.viewPager = viewPager;
    }
}
