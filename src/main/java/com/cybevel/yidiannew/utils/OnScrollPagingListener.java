/*
 * Turns RecyclerView scroll events into hooks that subclasses override: reaching the top or
 * bottom, load-more, and a debounced direction signal. The shared isLoadingMore flag is set by
 * upward drags and cleared by downward drags in onScrolled. onScrollStateChanged reads and flips
 * the flag each time scrolling stops. onScrolled is final, so subclasses react only through the
 * empty hooks.
 */
package com.cybevel.yidiannew.utils;

import android.support.v7.widget.RecyclerView;

public class OnScrollPagingListener extends RecyclerView.OnScrollListener {
    private long lastDownTime;
    private long lastUpTime;
    /**
     * Public, so other code can read or reset it as well.
     */
    public boolean isLoadingMore = false;

    public void onReachBottom() {
    }

    public void onReachTop() {
    }

    public void onLoadMore() {
    }

    public void onScrollUp() {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is SCROLL_STATE_IDLE. With the flag set, onLoadMore fires only if the list can
        // still scroll down, and the flag is cleared. Otherwise onScrollUp fires unless the list
        // is at the top, and the flag is set. Consecutive stops therefore alternate between the
        // two branches.
        if (newState == 0) {
            if (this.isLoadingMore) {
                if (recyclerView.canScrollVertically(1)) {
                    onLoadMore();
                }
                this.isLoadingMore = false;
                return;
            }
            if (recyclerView.canScrollVertically(-1)) {
                onScrollUp();
            }
            this.isLoadingMore = true;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The top check comes first, so a list too short to scroll reports top and never bottom.
        if (!recyclerView.canScrollVertically(-1)) {
            onReachTop();
        } else if (!recyclerView.canScrollVertically(1)) {
            onReachBottom();
        } else if (dy < -10) {
            // Repeated movements in the same direction within 400 ms are ignored
            if (System.currentTimeMillis() - this.lastUpTime < 400) {
                this.lastUpTime = System.currentTimeMillis();
                return;
            }
            this.lastUpTime = System.currentTimeMillis();
            this.isLoadingMore = true;
        } else if (dy > 10) {
            // Positive dy above 10 clears the flag and calls onScrollUp, with the same 400 ms
            // debounce; movements of 10 px or less in either direction are ignored.
            if (System.currentTimeMillis() - this.lastDownTime < 400) {
                this.lastDownTime = System.currentTimeMillis();
                return;
            }
            this.lastDownTime = System.currentTimeMillis();
            this.isLoadingMore = false;
            onScrollUp();
        }
    }
}
