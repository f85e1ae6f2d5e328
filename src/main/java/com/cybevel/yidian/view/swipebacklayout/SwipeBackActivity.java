/*
 * Sees every touch before the views do and closes the activity when a gesture that began near the
 * left edge ends far enough to the right. Moves in between are ignored; only the down and up
 * points count.
 */
package com.cybevel.yidian.view.swipebacklayout;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

/**
 * 从屏幕左边缘向右滑动关闭页面
 */
public class SwipeBackActivity extends AppCompatActivity {
    private boolean tracking;
    private float downX;
    private float downY;

    /**
     * 子类返回 false 关闭滑动返回
     */
    protected boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isSwipeEnabled()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // 只有从左边缘 24dp 内开始的手势才算滑动返回
                    tracking = ev.getX() < 24 * getResources().getDisplayMetrics().density;
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float dx = ev.getX() - downX;
                    // Example on a 1080 px wide window: the finger must end more than 360 px to
                    // the right of where it went down, and must move further sideways than
                    // vertically.
                    if (tracking && dx > getWindow().getDecorView().getWidth() / 3f
                            && dx > Math.abs(ev.getY() - downY)) {
                        tracking = false;
                        finish();
                        // Returning true keeps the closing up event from reaching the views.
                        return true;
                    }
                    tracking = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    tracking = false;
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
