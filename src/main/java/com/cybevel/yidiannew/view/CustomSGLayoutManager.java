/*
 * Scales horizontal scroll distances by scrollRatio before the staggered grid applies them. When
 * the scaled distance is fully consumed, it reports back the unscaled distance.
 */
package com.cybevel.yidiannew.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

public class CustomSGLayoutManager extends StaggeredGridLayoutManager {


    private double scrollRatio = 1.0;

    public CustomSGLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public CustomSGLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // scrollRatio defaults to 1.0, so the scaled distance equals dx unless the ratio is
        // changed.
        int scrolled = super.scrollHorizontallyBy((int) (scrollRatio * dx), recycler, state);
        int scrollRange = (int) (scrollRatio * dx);
        // With a ratio of 0.5 and dx of 100, the grid is asked for 50. If it moved 50, 100 is
        // returned so the caller sees the whole gesture consumed. If it stopped at an edge after
        // 30, 30 is returned.
        if (scrolled == scrollRange) {
            scrolled = dx;
        }
        return scrolled;
    }
}
