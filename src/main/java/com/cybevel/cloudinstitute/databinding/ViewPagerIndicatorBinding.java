/*
 * Holds the views of a screen with a tab indicator over a content pager, plus a back icon and
 * three labels. All are final and set once by the constructor, so callers reach each view
 * directly.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrovan.view.indicator.FixedIndicatorView;

public abstract class ViewPagerIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final FixedIndicatorView indicatorView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView goldTitleText;
    @NonNull
    public final TextView cashCountText;
    @NonNull
    public final TextView rechargeText;
    @NonNull
    public final ViewPager contentPager;

    /**
     * Three parameters are TextViews, so only their position decides which becomes the title, the
     * count or the recharge label. A subclass that reorders them still compiles.
     */
    protected ViewPagerIndicatorBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FixedIndicatorView indicatorView
        , ImageView backIcon
        , TextView goldTitleText
        , TextView cashCountText
        , TextView rechargeText
        , ViewPager contentPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorView = indicatorView;
        this.backIcon = backIcon;
        this.goldTitleText = goldTitleText;
        this.cashCountText = cashCountText;
        this.rechargeText = rechargeText;
        this.contentPager = contentPager;
    }
}
