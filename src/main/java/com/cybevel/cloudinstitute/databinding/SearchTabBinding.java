/*
 * Abstract base with the same search-screen fields as SearchPagerBinding plus a plain View,
 * lineView, which the constructor takes between the cancel text and the pager. Each reference is
 * stored once in a public final field from the views a concrete binding maps.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;
import com.cybevel.yidian.view.xtablayout.XTabLayout;

public abstract class SearchTabBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final JeaEmptyLayout emptyLayout;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final TextView cancelText;
    /**
     * Typed only as View, so any mapped view passes the cast for this slot, and a wrong slot index
     * here is not caught during construction.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final ViewPager contentPager;

    /**
     * lineView is the seventh of the eight views, so a subclass must pass it just before the
     * ViewPager.
     */
    protected SearchTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText searchEditText
            , ImageView deleteImage
            , JeaEmptyLayout emptyLayout
            , RelativeLayout searchLayout
            , XTabLayout tabLayout
            , TextView cancelText
            , View lineView
            , ViewPager contentPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.deleteImage = deleteImage;
        this.emptyLayout = emptyLayout;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.cancelText = cancelText;
        this.lineView = lineView;
        this.contentPager = contentPager;
    }

}
