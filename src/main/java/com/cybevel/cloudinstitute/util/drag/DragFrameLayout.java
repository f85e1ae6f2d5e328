/*
 * Steals a touch stream once a single finger moves down past the touch slop, then moves the first
 * child with that finger. onInterceptTouchEvent records the down point and decides when to take
 * over. onTouchEvent reuses that same down point to translate, and optionally scale, the child. On
 * release it either goes back or animates the child home.
 */
package com.cybevel.cloudinstitute.util.drag;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Frame for a full-screen preview that can be dragged down to close: the content follows the
 * finger (and shrinks with the distance when drag scaling is on); let go far enough and the
 * activity goes back, otherwise the content springs back.
 */
public class DragFrameLayout extends FrameLayout {

    private final int touchSlop;
    private boolean dragScale;
    private boolean dragging;
    private float downX;
    private float downY;

    public DragFrameLayout(Context context) {
        this(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragScale(boolean dragScale) {
        this.dragScale = dragScale;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the start point stays valid after the child
                // itself has moved.
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // The drag starts only for one pointer moving downward past the slop with more
                // vertical than horizontal travel. With slop 16, dx 5 and dy 30 qualify, but dx 40
                // and dy 30 do not.
                if (ev.getPointerCount() == 1 && dy > touchSlop && dy > Math.abs(dx)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        if (content == null) {
            return false;
        }
        // Upward travel is clamped to zero so the child never rises above its rest position, while
        // sideways movement is followed freely.
        float dy = Math.max(0, event.getRawY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dy);
                content.setTranslationX(event.getRawX() - downX);
                if (dragScale) {
                    // Scale falls linearly with the drag and stops at half size. A 300 px drag in
                    // a 1200 px frame gives 0.75.
                    float scale = Math.max(0.5f, 1 - dy / getHeight());
                    content.setScaleX(scale);
                    content.setScaleY(scale);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Closing needs more than a sixth of the frame height on release, over 200 px in a
                // 1200 px frame. A cancel always springs back.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dy > getHeight() / 6f
                        && getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                } else {
                    content.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).start();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
