/*
 * Holds final references to a search screen's views and to its two nested bindings, one for a
 * search edit layout and one for a clickable layout. Both nested bindings are registered with this
 * binding in the constructor, so they are treated as part of it.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lee.pullrefresh.ui.PullToRefreshListView;

public abstract class SearchBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView cancelMiddleText;

    @NonNull
    public final TextView cancelTopText;

    @NonNull
    public final PullToRefreshListView detailList;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final SearchBaseBinding2 searchEditInclude;

    @NonNull
    public final SearchSecondBaseBinding relClickInclude;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout userTitleLayout;

    /**
     * The first binding argument becomes searchEditInclude and the second becomes relClickInclude.
     * The four TextViews map in order to cancelMiddleText, cancelTopText, noDataText and
     * titleText.
     */
    protected SearchBaseBinding(DataBindingComponent fVar, View view, int i, SearchBaseBinding2 searchBaseBinding2, SearchSecondBaseBinding searchSecondBaseBinding, PullToRefreshListView pullToRefreshListView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(fVar, view, i);
        this.searchEditInclude = searchBaseBinding2;
        // Registers this binding as the container of the nested one, so a rebind the nested
        // binding requests goes through this binding.
        setContainedBinding(this.searchEditInclude);
        this.relClickInclude = searchSecondBaseBinding;
        setContainedBinding(this.relClickInclude);
        this.detailList = pullToRefreshListView;
        this.userTitleLayout = relativeLayout;
        this.contentLayout = relativeLayout2;
        this.cancelMiddleText = textView;
        this.cancelTopText = textView2;
        this.noDataText = textView3;
        this.titleText = textView4;
    }
}
