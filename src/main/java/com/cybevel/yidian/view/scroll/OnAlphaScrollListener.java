/*
 * Subclasses receive a ratio recomputed on every scroll event from the list's absolute offset, not
 * from that event's dy.
 */
package com.cybevel.yidian.view.scroll;

import android.support.v7.widget.RecyclerView;

/**
 * Turns the scroll offset of a list into an alpha for a title bar that fades in: 0 at the top,
 * 1 after FADE_DISTANCE_DP of scrolling, and above 1 further down.
 */
public abstract class OnAlphaScrollListener extends RecyclerView.OnScrollListener {

    private static final int FADE_DISTANCE_DP = 150;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Example: at density 3 the distance is 450 px, so an offset of 225 px gives 0.5 and 900
        // px gives 2.
        float distance = FADE_DISTANCE_DP * recyclerView.getResources().getDisplayMetrics().density;
        onAlphaChanged(recyclerView.computeVerticalScrollOffset() / distance);
    }

    public abstract void onAlphaChanged(float alpha);
}
