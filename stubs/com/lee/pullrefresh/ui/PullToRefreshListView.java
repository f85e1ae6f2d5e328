// Stand-in for the project's pull-to-refresh copy (com.lee.pullrefresh.ui), not the library: a
// PullToRefreshBase around a ListView. With scroll loading on, reaching the last row shows the
// footer strip and calls onPullUpToRefresh until the page reports it has no more data.
package com.lee.pullrefresh.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {
    private LoadingLayout mFooterLayout;
    private AbsListView.OnScrollListener mScrollListener;
    private boolean mHasMoreData = true;
    private boolean mLoading;
    private String mNoMoreDataText = "没有更多数据";

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFooterLayout = new LoadingLayout(context);
        mFooterLayout.setVisibility(View.GONE);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        mFooterLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        mRefreshableView.addFooterView(mFooterLayout, null, false);
        mRefreshableView.setOnScrollListener(this);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListAdapter adapter = mRefreshableView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        View first = mRefreshableView.getChildAt(0);
        return mRefreshableView.getFirstVisiblePosition() == 0 && first != null
                && first.getTop() >= mRefreshableView.getPaddingTop();
    }

    /** Turns loading on reaching the last row on or off, with the text shown once no data is left. */
    public void setScrollLoadEnabled(boolean scrollLoadEnabled, String noMoreDataText) {
        if (noMoreDataText != null) {
            mNoMoreDataText = noMoreDataText;
        }
        setScrollLoadEnabled(scrollLoadEnabled);
    }

    @Override
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        super.setScrollLoadEnabled(scrollLoadEnabled);
        mFooterLayout.setVisibility(scrollLoadEnabled ? View.VISIBLE : View.GONE);
    }

    public LoadingLayout getFooterLoadingLayout() {
        return mFooterLayout;
    }

    public void setHasMoreData(boolean hasMoreData) {
        mHasMoreData = hasMoreData;
        mFooterLayout.setHintText(hasMoreData ? "" : mNoMoreDataText);
    }

    @Override
    public void onPullUpRefreshComplete() {
        mLoading = false;
        if (mHasMoreData) {
            mFooterLayout.setHintText("");
        }
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (isScrollLoadEnabled() && mHasMoreData && !mLoading && !isPullRefreshing()
                && scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                && view.getLastVisiblePosition() == view.getCount() - 1) {
            mLoading = true;
            mFooterLayout.setHintText("正在加载...");
            if (mRefreshListener != null) {
                mRefreshListener.onPullUpToRefresh(this);
            }
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
