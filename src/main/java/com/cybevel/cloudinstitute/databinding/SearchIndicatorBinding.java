/*
 * Holds the views of a search screen with a tab indicator and a content pager below a search bar.
 * All references are final and set once by the constructor. Callers read them directly rather than
 * looking them up.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrovan.view.indicator.FixedIndicatorView;

public abstract class SearchIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final TextView editSchoolSearch;
    @NonNull
    public final ImageButton goodsButton;
    @NonNull
    public final FixedIndicatorView indicatorView;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final ViewPager contentPager;

    /**
     * Each parameter has a different declared type, but a subclass must still pass its mapped
     * views in this order. localFieldCount is forwarded to the base class unchanged.
     */
    protected SearchIndicatorBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView editSchoolSearch
        , ImageButton goodsButton
        , FixedIndicatorView indicatorView
        , RelativeLayout searchLayout
        , ViewPager contentPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editSchoolSearch = editSchoolSearch;
        this.goodsButton = goodsButton;
        this.indicatorView = indicatorView;
        this.searchLayout = searchLayout;
        this.contentPager = contentPager;
    }
}
