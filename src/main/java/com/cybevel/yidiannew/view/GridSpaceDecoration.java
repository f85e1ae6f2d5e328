/*
 * Gives each RecyclerView item a gap of a fixed number of dp on its right-hand side.
 */
package com.cybevel.yidiannew.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.View;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private int spacing; //间距尺寸

    public GridSpaceDecoration(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }

    /**
     * The dp spacing is converted to pixels on every call using the current display density, so 8
     * dp at density 2 becomes 16 px. Only the right side is set; the other sides are left as
     * passed in.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        //设置右侧间距
        outRect.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                spacing, context.getResources().getDisplayMetrics());
    }

}
