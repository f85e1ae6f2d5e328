// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not the library: the row-type
// contract read by BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
