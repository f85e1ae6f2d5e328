/*
 * Gives typed access to every named view on the test results screen: the circular progress, the
 * rate and count texts, the two lists, the scroll container and an empty-state layout. A concrete
 * subclass collects these from the inflated layout and hands them to the constructor once, and the
 * references never change afterwards. The finish view is not a plain view but a stub wrapped in
 * ViewStubProxy, so it exists only after the stub is inflated.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.CircleProgressView;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

/**
 * Base binding for the test results screen, with the stub for the finish view.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    @NonNull
    public final JeaEmptyLayout errorLayout;
    @NonNull
    public final View lineErrorPointTitle;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llTopCorrect;
    @NonNull
    public final CircleProgressView pbCircle;
    /**
     * Typed as a RecyclerView despite its rl prefix, so list adapter calls go straight onto it.
     */
    @NonNull
    public final RecyclerView rlErrorPoint;
    @NonNull
    public final RecyclerView rvSheetContent;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvChapter;
    @NonNull
    public final TextView tvCorrectRate;
    @NonNull
    public final TextView tvDefeatRate;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvErrorPointTitle;
    @NonNull
    public final TextView tvPbStatus;
    @NonNull
    public final TextView tvStatistics;
    @NonNull
    public final TextView tvTestItems;
    @NonNull
    public final TextView tvTimeConsuming;
    /**
     * Wraps the stub rather than the finished view. Callers reach the inflated view through the
     * proxy, and it stays absent until the stub has been inflated.
     */
    @NonNull
    public final ViewStubProxy viewStubProxy;
    @NonNull
    public final View viewWhiteSpace;

    /**
     * Parameters must arrive in this order. Several share the TextView type, so a swapped pair
     * compiles and silently binds the wrong text. The three leading arguments pass unchanged to
     * ViewDataBinding.
     */
    protected BaseDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , JeaEmptyLayout errorLayout
            , View lineErrorPointTitle
            , LinearLayout rootView
            , LinearLayout llTopCorrect
            , CircleProgressView pbCircle
            , RecyclerView rlErrorPoint
            , RecyclerView rvSheetContent
            , ScrollView svContent
            , TextView tvAll
            , TextView tvChapter
            , TextView tvCorrectRate
            , TextView tvDefeatRate
            , TextView tvError
            , TextView tvErrorPointTitle
            , TextView tvPbStatus
            , TextView tvStatistics
            , TextView tvTestItems
            , TextView tvTimeConsuming
            , ViewStubProxy viewStubProxy
            , View viewWhiteSpace) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.lineErrorPointTitle = lineErrorPointTitle;
        this.rootView = rootView;
        this.llTopCorrect = llTopCorrect;
        this.pbCircle = pbCircle;
        this.rlErrorPoint = rlErrorPoint;
        this.rvSheetContent = rvSheetContent;
        this.svContent = svContent;
        this.tvAll = tvAll;
        this.tvChapter = tvChapter;
        this.tvCorrectRate = tvCorrectRate;
        this.tvDefeatRate = tvDefeatRate;
        this.tvError = tvError;
        this.tvErrorPointTitle = tvErrorPointTitle;
        this.tvPbStatus = tvPbStatus;
        this.tvStatistics = tvStatistics;
        this.tvTestItems = tvTestItems;
        this.tvTimeConsuming = tvTimeConsuming;
        this.viewStubProxy = viewStubProxy;
        this.viewWhiteSpace = viewWhiteSpace;
    }
}
