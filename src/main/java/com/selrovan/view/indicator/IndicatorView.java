/*
 * Draws a centred row of dots: each dot sits in a fixed slot 10 dp wide, and all dots have a 3 dp
 * radius. The dot at currentIndicator is dark grey and the rest are light grey. The view measures
 * itself to fit the dots plus padding, so changing the count requests a new layout while changing
 * the current dot only redraws.
 */
package com.selrovan.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, with the current page's dot highlighted.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int indicatorCount;
    private int currentIndicator;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 10 * density;
    }

    /**
     * Width depends on the count, so a new layout is requested as well as a redraw.
     */
    public void setIndicatorCount(int count) {
        indicatorCount = count;
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int index) {
        currentIndicator = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 with 5 dots, the width is 100 px and the height is 12 px, each plus
        // padding; resolveSize then applies the parent's limit.
        int width = (int) (indicatorCount * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the row across the full view width, then moves half a slot right to reach the
        // first dot's centre. For example, width 200, 5 dots and spacing 20 gives the first dot at
        // 60 and the last at 140.
        float startX = (getWidth() - indicatorCount * spacing) / 2f + spacing / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < indicatorCount; i++) {
            // An index outside 0..count-1 leaves every dot light grey.
            paint.setColor(i == currentIndicator ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(startX + i * spacing, cy, radius, paint);
        }
    }
}
