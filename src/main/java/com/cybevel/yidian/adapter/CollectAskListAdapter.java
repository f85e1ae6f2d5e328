/*
 * Binds one saved-question row into a layout that also carries author and divider views. The
 * question text goes into the title slot and the author and centre line are hidden. The first
 * image, if there is one, becomes the cover, and a positive answer count is shown as "N个回答". The
 * row wrapper is registered as a child click target, so whoever owns the adapter handles taps on
 * it through the item-child click callback.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.CollectAskListData;

import java.util.List;

/**
 * 我收藏的问答的adapter
 */

public class CollectAskListAdapter extends CommonRecyclerAdapter {

    public CollectAskListAdapter(Context context, int layResId, @Nullable List data) {
        super(context, layResId, data);
    }

    protected void convertAskList(BaseViewHolder holder, CollectAskListData.CollectAskListBean.CollectAskList item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_title, item.getContent());
        // The question row has no author or divider, so both are hidden on every bind; nothing in
        // this adapter ever shows them again.
        holder.getView(R.id.tv_author).setVisibility(View.GONE);
        holder.getView(R.id.view_center_line).setVisibility(View.GONE);
        if (item.getImg() != null && item.getImg().size() > 0) {
            ImageView ivCover = holder.getView(R.id.iv_cover);
            ivCover.setVisibility(View.VISIBLE);
            GlideUtil.loadImageWithPlaceholder(context, item.getImg().get(0), ivCover, R.drawable.img_bg);
        } else {
            holder.getView(R.id.iv_cover).setVisibility(View.GONE);
        }
        // Counts of zero or less hide the label. A count of 3 is shown as "3个回答".
        if (item.getAskMsgCount() > 0) {
            holder.setVisible(R.id.tv_reading_capacity, true);
            holder.setText(R.id.tv_reading_capacity, item.getAskMsgCount() + "个回答");
        } else {
            holder.getView(R.id.tv_reading_capacity).setVisibility(View.GONE);
        }
        // Only the registration happens here. The action taken on a tap belongs to the child-click
        // listener set on this adapter elsewhere.
        holder.addOnClickListener(R.id.rl_wrap);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertAskList(holder, (CollectAskListData.CollectAskListBean.CollectAskList) item);
    }
}
