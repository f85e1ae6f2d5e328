/*
 * GridLayoutManager subclass whose only change is to switch off vertical scrolling; span count,
 * orientation and reversal pass straight to the parent constructor.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for a picture list inside a scrolling page: the grid takes the height of all its rows and
 * leaves vertical scrolling to the page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops this RecyclerView from scrolling vertically, so vertical drags are
        // left to the scrolling parent.
        return false;
    }
}
