/*
 * Draws three dots in equal columns and rotates their colours by one place on a timer.
 * startLoading stores the colours, sets loading and schedules nextStep. Each run of nextStep
 * advances step, redraws, and reschedules itself while the view is loading and visible;
 * onDetachedFromWindow stops the cycle.
 */
package com.cybevel.yidiannew.view.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three dots whose colours move one place along every 300 ms while the view is shown, as a
 * running indicator (e.g. while a download is going on).
 */
public class LoadingView extends View {

    private static final long STEP_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors = new int[3];
    /**
     * Ranges over 0..2 and is the offset into colors used for the leftmost dot.
     */
    private int step;
    private boolean loading;

    private final Runnable nextStep = new Runnable() {
        @Override
        public void run() {
            step = (step + 1) % colors.length;
            invalidate();
            // Once the view is hidden the loop stops, and only another startLoading restarts it;
            // making the view visible again is not enough.
            if (loading && getVisibility() == VISIBLE) {
                postDelayed(this, STEP_MS);
            }
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes three colour resources and starts the dots moving.
     */
    public void startLoading(int colorRes1, int colorRes2, int colorRes3) {
        colors[0] = getResources().getColor(colorRes1);
        colors[1] = getResources().getColor(colorRes2);
        colors[2] = getResources().getColor(colorRes3);
        loading = true;
        // Drops any pending step first, so repeated calls keep one loop instead of running two at
        // double speed.
        removeCallbacks(nextStep);
        postDelayed(nextStep, STEP_MS);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing loading also makes onDraw paint nothing if the view is reattached without a new
        // startLoading.
        loading = false;
        removeCallbacks(nextStep);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loading) {
            return;
        }
        float gap = getWidth() / 3f;
        // Example: a 300 x 60 view gives gap 100 and radius min(100, 60) / 4 = 15, with dot
        // centres at x 50, 150 and 250.
        float radius = Math.min(gap, getHeight()) / 4f;
        for (int i = 0; i < colors.length; i++) {
            // With step 1 the left dot takes colors[1], the middle colors[2] and the right
            // colors[0], so each step moves the colours one place to the left.
            paint.setColor(colors[(i + step) % colors.length]);
            canvas.drawCircle(gap * i + gap / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
