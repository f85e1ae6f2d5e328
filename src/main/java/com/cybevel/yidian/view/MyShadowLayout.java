/*
 * Draws a white rectangle with a blurred grey shadow behind the children. It pads the layout by
 * the shadow size on each shadowed side, so the content stays inside the rectangle and the shadow
 * has room to show. The padding from layout attributes is remembered once, and the shadow padding
 * is added to it every time the sides change.
 */
package com.cybevel.yidian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that draws a soft shadow around its content on the chosen sides. setShowSide takes
 * the sides as hex digits: 0x0001 left, 0x0010 top, 0x0100 right, 0x1000 bottom (0x1111 all).
 */
public class MyShadowLayout extends FrameLayout {

    private static final int LEFT = 0x0001;
    private static final int TOP = 0x0010;
    private static final int RIGHT = 0x0100;
    private static final int BOTTOM = 0x1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shadowSize;
    /**
     * Padding given in XML, kept so that repeated setShowSide calls add shadow space to it instead
     * of stacking padding.
     */
    private final int[] basePadding;
    private int showSide = LEFT | TOP | RIGHT | BOTTOM;

    public MyShadowLayout(Context context) {
        this(context, null);
    }

    public MyShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5dp in pixels, e.g. 10 px at density 2; the blur radius is half of that.
        shadowSize = (int) (5 * getResources().getDisplayMetrics().density);
        basePadding = new int[]{getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom()};
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowSize / 2f, 0, 0, Color.parseColor("#26000000"));
        // Shadows of shapes are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Without this a FrameLayout skips onDraw and no rectangle is drawn.
        setWillNotDraw(false);
        applySides();
    }

    public void setShowSide(int showSide) {
        this.showSide = showSide;
        applySides();
        invalidate();
    }

    private void applySides() {
        setPadding(basePadding[0] + side(LEFT), basePadding[1] + side(TOP),
                basePadding[2] + side(RIGHT), basePadding[3] + side(BOTTOM));
    }

    private int side(int flag) {
        // Example: with showSide 0x1010 only TOP and BOTTOM return shadowSize; the other sides
        // return 0.
        return (showSide & flag) != 0 ? shadowSize : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sides without a shadow reach the edge, so their shadow falls outside the view.
        canvas.drawRect(side(LEFT), side(TOP), getWidth() - side(RIGHT), getHeight() - side(BOTTOM), paint);
    }
}
