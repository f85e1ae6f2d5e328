/*
 * Draws solid divider lines around RecyclerView items on the sides a subclass chooses for each
 * position. getItemOffsets and onDraw both ask getDividerSides about the item's layout position,
 * so the space reserved and the lines painted follow the same four flags: left, top, right,
 * bottom. Left and right reserve half the divider width each, so two neighbours that both flag the
 * shared side leave a gap of one full divider width.
 */
package com.cybevel.yidiannew.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public abstract class SideLineDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint; //分割线画笔
    /**
     * Divider thickness in pixels, converted from dp and truncated in the constructor.
     */
    private int dividerSize; //分割线尺寸

    public SideLineDecoration(Context context, float dividerSize, @ColorInt int color) {
        // For example, 1.5 dp at density 2 gives 3 px.
        this.dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dividerSize, context.getResources().getDisplayMetrics());
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //抗锯齿
        this.dividerPaint.setColor(color); //设置颜色
        this.dividerPaint.setStyle(Paint.Style.FILL); //设置填充
    }

    public SideLineDecoration(Context context, int dividerSize, @ColorInt int color) {
        // The int size is only widened to float, so both constructors convert dp the same way.
        this(context, (float) dividerSize, color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        //设置间距
        boolean[] dividerSide = getDividerSides(position);
        // Halving uses integer division, so a 3 px divider reserves 1 px on the left and 1 px on
        // the right but 3 px on the top and bottom.
        int left = dividerSide[0] ? dividerSize / 2 : 0;
        int top = dividerSide[1] ? dividerSize : 0;
        int right = dividerSide[2] ? dividerSize / 2 : 0;
        int bottom = dividerSide[3] ? dividerSize : 0;
        outRect.set(left, top, right, bottom);
    }

    /**
     * Draws a strip directly below the item's bottom margin. It extends dividerSize past both
     * horizontal margins so it meets the vertical lines at the corners.
     */
    private void drawBottom(View view, Canvas canvas, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int left = view.getLeft() - params.leftMargin - dividerSize;
        int right = view.getRight() + params.rightMargin + dividerSize;
        int top = view.getBottom() + params.bottomMargin;
        int bottom = top + dividerSize;
        canvas.drawRect(left, top, right, bottom, dividerPaint);
    }

    /**
     * Same as drawBottom, but placed just above the top margin.
     */
    private void drawTop(View view, Canvas canvas, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int left = view.getLeft() - params.leftMargin - dividerSize;
        int right = view.getRight() + params.rightMargin + dividerSize;
        int bottom = view.getTop() - params.topMargin;
        int top = bottom - dividerSize;
        canvas.drawRect(left, top, right, bottom, dividerPaint);
    }

    /**
     * Draws a vertical strip just left of the left margin. It extends dividerSize above and below
     * so the corners are covered.
     */
    private void drawLeft(View view, Canvas canvas, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int top = view.getTop() - params.topMargin - dividerSize;
        int bottom = view.getBottom() + params.bottomMargin + dividerSize;
        int right = view.getLeft() - params.leftMargin;
        int left = right - dividerSize;
        canvas.drawRect(left, top, right, bottom, dividerPaint);
    }

    /**
     * Same as drawLeft, but placed just right of the right margin.
     */
    private void drawRight(View view, Canvas canvas, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int top = view.getTop() - params.topMargin - dividerSize;
        int bottom = view.getBottom() + params.bottomMargin + dividerSize;
        int left = view.getRight() + params.rightMargin;
        int right = left + dividerSize;
        canvas.drawRect(left, top, right, bottom, dividerPaint);
    }

    /**
     * onDraw paints before the items themselves, so any part of a line that overlaps a child is
     * hidden under it. Only children currently attached to the RecyclerView are visited.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount(); //RecyclerView中子View的数量
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            boolean[] dividerSide = getDividerSides(position);
            if (dividerSide[0]) { //left
                drawLeft(child, c, parent);
            }
            if (dividerSide[1]) { //top
                drawTop(child, c, parent);
            }
            if (dividerSide[2]) { //right
                drawRight(child, c, parent);
            }
            if (dividerSide[3]) { //bottom
                drawBottom(child, c, parent);
            }
        }
    }

    /**
     * 获取指定位置对应Item的分割线边
     *
     * @param position Item的位置
     * @return 是否绘制指定边
     */
    public abstract boolean[] getDividerSides(int position);
}
