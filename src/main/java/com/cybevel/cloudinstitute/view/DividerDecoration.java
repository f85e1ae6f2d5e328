/*
 * Reserves space under each list row in getItemOffsets and paints a rectangle into that space in
 * onDraw. Both skip the adapter position set by hide, and only one position can be hidden at a
 * time. Sizes in dp are turned into pixels with the density read once in the constructor.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line of the given colour and height (dp) below every item of a vertical list, except
 * below the item given to hide; setPadding (dp) insets the line on both sides.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final float density;
    private final int height;
    private int padding;
    private int hiddenPosition = -1;

    public DividerDecoration(Context context, int color, float heightDp) {
        density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel and never goes below 1. For example, 0.5 dp at density 1.5
        // gives (int)(0.75 + 0.5) = 1 px, and 0.2 dp at density 1 still gives 1 px.
        height = Math.max(1, (int) (heightDp * density + 0.5f));
        paint.setColor(color);
    }

    public void setPadding(int paddingDp) {
        padding = (int) (paddingDp * density + 0.5f);
    }

    public void hide(int position) {
        hiddenPosition = position;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A hidden position gets no offset, so that row takes no extra space below it.
        if (parent.getChildAdapterPosition(view) != hiddenPosition) {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == hiddenPosition) {
                continue;
            }
            // The line starts under the child's bottom margin, where the offset space reserved in
            // getItemOffsets begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
