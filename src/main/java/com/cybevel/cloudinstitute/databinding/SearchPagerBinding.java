/*
 * Abstract base exposing a search screen's views as public final fields: a search EditText, a
 * delete ImageView, a cancel TextView, a RelativeLayout, an empty-state layout, an XTabLayout and
 * a ViewPager. A concrete binding maps the inflated tree and passes each view through the
 * constructor, where it is stored once and never reassigned.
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

public abstract class SearchPagerBinding extends ViewDataBinding {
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
    @NonNull
    public final ViewPager contentPager;

    /**
     * Every parameter has a different declared type, but EditText extends TextView, so a subclass
     * that passed the search-box slot as cancelText would cast without error and bind the wrong
     * view.
     */
    protected SearchPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText searchEditText
            , ImageView deleteImage
            , JeaEmptyLayout emptyLayout
            , RelativeLayout searchLayout
            , XTabLayout tabLayout
            , TextView cancelText
            , ViewPager contentPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.deleteImage = deleteImage;
        this.emptyLayout = emptyLayout;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.cancelText = cancelText;
        this.contentPager = contentPager;
    }


}
