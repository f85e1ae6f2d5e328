// Stand-in for lzy view-core (com.lzy.widget), not the library: a vertical LinearLayout whose
// first child is a header that scrolls away before the content below it scrolls, and comes back
// when the current page's list is at its top.
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class HeaderViewPager extends LinearLayout {
    private final HeaderScrollHelper mScrollable = new HeaderScrollHelper();
    private final int mTouchSlop;
    private OnScrollListener onScrollListener;
    private int maxY;
    private float mDownY;
    private float mLastY;

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer scrollableContainer) {
        mScrollable.setCurrentScrollableContainer(scrollableContainer);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View headView = getChildCount() > 0 ? getChildAt(0) : null;
        if (headView != null) {
            measureChildWithMargins(headView, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            maxY = headView.getMeasuredHeight();
        }
        // The content gets the full height, so once the header is scrolled away it fills the view.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + maxY, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && canScrollHeader(dy)) {
                    mLastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The header follows the finger only while it moves: on release this stub stops at once,
        // whereas the library's HeaderViewPager flings on with the finger's speed.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float y = ev.getY();
            scrollBy(0, (int) (mLastY - y));
            mLastY = y;
        }
        return true;
    }

    /** Finger up (dy < 0) while the header shows, or down while it is hidden and the list is at its top. */
    private boolean canScrollHeader(float dy) {
        return dy < 0 ? getScrollY() < maxY : getScrollY() > 0 && mScrollable.isTop();
    }

    @Override
    public void scrollTo(int x, int y) {
        int scrollY = Math.max(0, Math.min(y, maxY));
        super.scrollTo(x, scrollY);
        if (onScrollListener != null) {
            onScrollListener.onScroll(scrollY, maxY);
        }
    }
}
