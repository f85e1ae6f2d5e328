/*
 * Binds one saved-article row. The generic convert hook casts the item and passes it to
 * convertArticle, which fills in the title, the author nickname, a view count, an optional cover
 * taken from the first image, and a level badge. Each view that can be shown also has a branch
 * that hides it, so a recycled row does not keep a previous item's cover, count or badge.
 */
package com.cybevel.yidian.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.CollectArticleData;

/**
 * 我收藏的文章的adapter
 */

public class CollectArticleAdapter extends CommonRecyclerAdapter {

    protected void convertArticle(BaseViewHolder holder, CollectArticleData.CollectArticleBean.CollectArticle item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_title, item.getTitle());
        // The cover is shown only when the image list is non-null and non-empty, and only its
        // first URL is loaded, with img_bg as the placeholder.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            ImageView ivCover = holder.getView(R.id.iv_cover);
            ivCover.setVisibility(View.VISIBLE);
            GlideUtil.loadImageWithPlaceholder(context, item.getImgs().get(0), ivCover, R.drawable.img_bg);
        } else {
            // The cover view is hidden here and made visible again above when a later item has images.
            holder.getView(R.id.iv_cover).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_author, item.getUser().getNickName());

        // A count of zero hides the label rather than showing "0查看". Any other count, such as 15,
        // is shown as "15查看".
        if (item.getViewCount() == 0) {
            holder.setVisible(R.id.tv_reading_capacity, false);
        } else {
            holder.setVisible(R.id.tv_reading_capacity, true);
            holder.setText(R.id.tv_reading_capacity, item.getViewCount() + "查看");
        }

        // Only account level 103 shows the badge. Every other level hides it with GONE, so the
        // badge takes no space.
        if (item.getUser().getAccountLevel() == 103) {
            holder.setVisible(R.id.iv_lv, true);
        } else {
            holder.getView(R.id.iv_lv).setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The cast assumes every item in this adapter's data is a CollectArticle; any other type
        // throws ClassCastException here.
        convertArticle(holder, (CollectArticleData.CollectArticleBean.CollectArticle) item);
    }

    protected CollectArticleAdapter() {
        super(null, 0, null);
    }

}
