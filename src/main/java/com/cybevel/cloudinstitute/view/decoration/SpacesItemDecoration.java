/*
 * Gives every item the same right and bottom gap, whatever its position in the grid.
 */
package com.cybevel.cloudinstitute.view.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap (px) to the right of and below every item of a grid.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items in the last column or row get the gap too, so the grid ends with one extra space
        // on those sides.
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }
}
