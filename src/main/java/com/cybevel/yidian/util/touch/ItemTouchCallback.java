/*
 * Lets grid items be dragged in all four directions and reordered by the adapter, while swiping
 * stays off.
 */
package com.cybevel.yidian.util.touch;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Drag-to-reorder for a grid. Drags are started by the adapter (no long-press start here), and
 * each move is handed to the adapter when it implements OnItemMoveListener; the adapter decides
 * whether the target accepts it. No swipe.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public interface OnItemMoveListener {
        boolean onItemMove(int fromPosition, int toPosition);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // An adapter that does not implement OnItemMoveListener gets no movement flags, so its
        // items cannot be dragged at all.
        if (!(recyclerView.getAdapter() instanceof OnItemMoveListener)) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, which is why onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The adapter's answer is returned as is. True tells ItemTouchHelper that the items moved;
        // false keeps the dragged item over the target without a swap.
        return adapter instanceof OnItemMoveListener
                && ((OnItemMoveListener) adapter).onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags begin only when code calls startDrag on the ItemTouchHelper.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
