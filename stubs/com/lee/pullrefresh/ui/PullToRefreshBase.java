// Stand-in for the project's pull-to-refresh copy (com.lee.pullrefresh.ui), not the library: a
// vertical layout holding a header strip and the refreshable view. Pulling the view down at its
// top past the header height starts a refresh and calls the listener.
package com.lee.pullrefresh.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_REFRESHING = 2;

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final LoadingLayout mHeaderLayout;
    protected final T mRefreshableView;
    protected OnRefreshListener<T> mRefreshListener;
    private final int mTouchSlop;
    private final int mHeaderHeight;
    private boolean mPullRefreshEnabled = true;
    private boolean mScrollLoadEnabled;
    private int mPullState = STATE_NONE;
    private float mDownY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeaderLayout = new LoadingLayout(context);
        mHeaderLayout.setHintText("下拉刷新");
        addView(mHeaderLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its first row at the top. */
    protected abstract boolean isReadyForPullDown();

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> refreshListener) {
        mRefreshListener = refreshListener;
    }

    public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
        mPullRefreshEnabled = pullRefreshEnabled;
    }

    public boolean isPullRefreshEnabled() {
        return mPullRefreshEnabled;
    }

    /** Pull-up loading: the stand-in has no pull-up gesture, it loads more on scrolling to the end. */
    public void setPullLoadEnabled(boolean pullLoadEnabled) {
    }

    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        mScrollLoadEnabled = scrollLoadEnabled;
    }

    public boolean isScrollLoadEnabled() {
        return mScrollLoadEnabled;
    }

    public void setLastUpdatedLabel(CharSequence label) {
        mHeaderLayout.setLastUpdatedLabel(label);
    }

    public boolean isPullRefreshing() {
        return mPullState == STATE_REFRESHING;
    }

    /** Shows the refreshing header and calls onPullDownToRefresh after delayMillis. */
    public void doPullRefreshing(boolean smoothScroll, long delayMillis) {
        // smoothScroll is ignored and the header jumps straight to full height; the library
        // animates the header into view when it is true.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startRefreshing();
            }
        }, delayMillis);
    }

    public void onPullDownRefreshComplete() {
        if (mPullState == STATE_REFRESHING) {
            mPullState = STATE_NONE;
            setHeaderHeight(0);
            mHeaderLayout.setHintText("下拉刷新");
        }
    }

    public abstract void onPullUpRefreshComplete();

    private void startRefreshing() {
        if (mPullState == STATE_REFRESHING) {
            return;
        }
        mPullState = STATE_REFRESHING;
        setHeaderHeight(mHeaderHeight);
        mHeaderLayout.setHintText("正在刷新...");
        if (mRefreshListener != null) {
            mRefreshListener.onPullDownToRefresh(this);
        }
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) mHeaderLayout.getLayoutParams();
        params.height = height;
        mHeaderLayout.setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mPullRefreshEnabled || mPullState == STATE_REFRESHING) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (ev.getY() - mDownY > mTouchSlop && isReadyForPullDown()) {
                mPullState = STATE_PULLING;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPullState != STATE_PULLING) {
            return super.onTouchEvent(ev);
        }
        int pulled = (int) Math.max(0, (ev.getY() - mDownY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setHeaderHeight(pulled);
                mHeaderLayout.setHintText(pulled >= mHeaderHeight ? "松开刷新" : "下拉刷新");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulled >= mHeaderHeight) {
                    startRefreshing();
                } else {
                    mPullState = STATE_NONE;
                    setHeaderHeight(0);
                }
                return true;
            default:
                return true;
        }
    }
}
