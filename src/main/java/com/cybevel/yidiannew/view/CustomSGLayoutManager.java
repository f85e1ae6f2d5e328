package com.cybevel.yidiannew.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * Scales horizontal scroll distance by scrollRatio before handing it to the staggered grid.
 */
public class CustomSGLayoutManager extends StaggeredGridLayoutManager {


    private double scrollRatio;

    public CustomSGLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public CustomSGLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // scrollRatio is never assigned here, so it stays 0.0 and the scaled distance is 0 unless
        // it is set elsewhere.
        int scrolled = super.scrollHorizontallyBy((int) (scrollRatio * dx), recycler, state);
        int scrollRange = (int) (scrollRatio * dx);
        // When the grid consumed the whole scaled distance, report the full dx so RecyclerView
        // does not treat the rest as overscroll; e.g. ratio 0.5, dx 40 scrolls 20 but returns 40.
        if (scrolled == scrollRange) {
            scrolled = dx;
        }
        return scrolled;
    }
}
