/*
 * Holds a search bar's views: a text view for the search entry, an image button, a content frame
 * and the surrounding layout. All are final and filled once by the constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView editSchoolSearch;
    @NonNull
    public final ImageButton goodsButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RelativeLayout searchLayout;

    /**
     * A subclass passes its mapped views in this order. localFieldCount goes unchanged to the base
     * class, where it sizes the observed-field table.
     */
    protected SearchLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView editSchoolSearch
        , ImageButton goodsButton
        , FrameLayout contentFrame
        , RelativeLayout searchLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editSchoolSearch = editSchoolSearch;
        this.goodsButton = goodsButton;
        this.contentFrame = contentFrame;
        this.searchLayout = searchLayout;
    }
}
