/*
 * Draws max + 1 light grey dots of 3 dp radius, spaced evenly across the width inside the padding
 * and centred vertically. With max 0 no dots are drawn, which also avoids dividing by zero.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/**
 * SeekBar with a dot at every step from 0 to max, so the few allowed values can be seen.
 */
public class PointSeekBar extends AppCompatSeekBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public PointSeekBar(Context context) {
        this(context, null);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.LTGRAY);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Dots first, so the track and the thumb stay on top.
        int max = getMax();
        if (max > 0) {
            float left = getPaddingLeft();
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            for (int i = 0; i <= max; i++) {
                // Dot i sits at left + width * i / max. With left 20, width 400 and max 4, the
                // dots fall at 20, 120, 220, 320 and 420.
                canvas.drawCircle(left + width * i / max, cy, radius, paint);
            }
        }
        super.onDraw(canvas);
    }
}
