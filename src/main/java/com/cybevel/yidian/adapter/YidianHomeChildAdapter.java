/*
 * Binds feed items of four view types, each with its own layout, in one convertItem pass. The pass
 * first picks the nickname, divider, read-count and title views for the row's type. It then fills
 * the author line, read count and title color, builds the image list from covers when needed, sets
 * the knowledge-point tag, and finally loads cover images. Every cover is sized from one grid size
 * read in the constructor, and subclasses can override convertItem to change the text after it
 * runs.
 */
package com.cybevel.yidian.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.HtmlUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.view.CImageSpan;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.YidianHomeChildItemBean;
import com.cybevel.yidian.helper.ImageGridSizes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Multi-type feed adapter. VIEW_TYPE_CARD is a card, VIEW_TYPE_TOP is a pinned item,
 * VIEW_TYPE_LESS has one image and VIEW_TYPE_MORE has three images. Unknown types are bound like
 * VIEW_TYPE_TOP/LESS/MORE in the text step.
 */
public class YidianHomeChildAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Width and height every cover view is set to before loading, taken from elements 0 and 1 of
     * the grid image size.
     */
    private int itemWidth;
    private int itemHeight;

    public YidianHomeChildAdapter(@Nullable List data) {
        super(data);
        //CARD类型
        addItemType(YidianHomeChildItemBean.VIEW_TYPE_CARD, R.layout.item_card_layout);
        //置顶栏目
        addItemType(YidianHomeChildItemBean.VIEW_TYPE_TOP, R.layout.fragment_yidian_child_item_top);
        //一张图
        addItemType(YidianHomeChildItemBean.VIEW_TYPE_LESS, R.layout.fragment_yidian_child_item_pic01);
        //三张图
        addItemType(YidianHomeChildItemBean.VIEW_TYPE_MORE, R.layout.fragment_yidian_child_item_pic3);
        // The size is copied once here, so the adapter keeps these values for its whole life.
        itemWidth = ImageGridSizes.getGridImageSize()[0];
        itemHeight = ImageGridSizes.getGridImageSize()[1];
    }

    /**
     * Sets the view's layout params and requests a new layout before Glide loads, so each image is
     * fitted to the fixed grid cell.
     */
    private void loadCover(ImageView iv_cover, String imgUrl) {
        iv_cover.getLayoutParams().width = itemWidth;
        iv_cover.getLayoutParams().height = itemHeight;
        iv_cover.requestLayout();
        GlideUtil.loadImage(mContext, imgUrl, iv_cover);
    }

    protected void convertItem(BaseViewHolder holder, YidianHomeChildItemBean item) {
        List<String> imgs = item.getImgs();
        String title = item.getAritcleTitle();
        // Content is stripped of HTML first; only the card layout uses it, preferring it over the
        // title.
        String content = HtmlUtil.stripHtml(item.getContent());
        int view_count = item.getReadCount();
        int accountLevel = item.getAccountLevel();
        TextView cardNick = null;
        TextView tvAuthor = null;
        View viewCenterLine = null;
        TextView tvTitle = null;
        TextView viewLook = null;
        switch (holder.getItemViewType()) {
            // Card rows show the content and fall back to the title, with an empty title becoming
            // an empty string. Pinned, image and unknown types use the title as is.
            case YidianHomeChildItemBean.VIEW_TYPE_CARD:
                cardNick = holder.getView(R.id.tvCardNick);
                viewCenterLine = holder.getView(R.id.viewMiddleCard);
                viewLook = holder.getView(R.id.tvCardLook);
                tvTitle = holder.getView(R.id.tvCardContent);
                if (!StringUtil.isEmpty(content)) {
                    tvTitle.setText(content);
                } else {
                    title = StringUtil.isEmpty(title) ? "" : title;
                    tvTitle.setText(title);
                }
                break;
            case YidianHomeChildItemBean.VIEW_TYPE_TOP:
            case YidianHomeChildItemBean.VIEW_TYPE_LESS:
            case YidianHomeChildItemBean.VIEW_TYPE_MORE:
            default:
                tvAuthor = holder.getView(R.id.tv_author);
                viewCenterLine = holder.getView(R.id.view_center_line);
                viewLook = holder.getView(R.id.tv_reading_capacity);
                tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setText(title);
                break;
        }

        TextView tvNick = null;
        // tvNick points at whichever nickname view the first switch found for this row type.
        if (holder.getItemViewType() == YidianHomeChildItemBean.VIEW_TYPE_CARD) {
            tvNick = cardNick;
        } else {
            tvNick = tvAuthor;
        }

        // When the account level is 103, the nickname starts with an icon: the single placeholder
        // character is covered by an image span and a space follows. Otherwise the text is cleared
        // so a recycled row loses an earlier icon.
        if (accountLevel == 103) {
            CImageSpan imageSpan = new CImageSpan(mContext, R.drawable.icon_lv);
            SpannableString spannableString = new SpannableString("\uFFFC");
            spannableString.setSpan(imageSpan, 0, spannableString.length(), 256);
            tvNick.setText(spannableString);
            tvNick.append(" ");
        } else {
            tvNick.setText("");
        }
        String author = item.getAuthorNickname();
        // The nickname is shortened by StringUtil.ellipsize with a limit of 8 and then appended
        // after any icon.
        if (!StringUtil.isEmpty(author)) {
            author = StringUtil.ellipsize(8, author);
            tvNick.append(author);
        }

        // An empty author hides both the nickname and the divider, but the read-count step below
        // sets the divider last. With no author and 5 reads the divider is VISIBLE; with 0 reads
        // it is INVISIBLE whatever the author.
        if (!StringUtil.isEmpty(author)) {
            tvNick.setVisibility(View.VISIBLE);
            viewCenterLine.setVisibility(View.VISIBLE);
        } else {
            tvNick.setVisibility(View.GONE);
            viewCenterLine.setVisibility(View.GONE);
        }
        // Read counts above zero show as "N 查看", e.g. 120 gives "120 查看". INVISIBLE, unlike GONE,
        // keeps the space these views take in the row.
        if (view_count > 0) {
            viewLook.setText(item.getReadCount() + " 查看");
            viewLook.setVisibility(View.VISIBLE);
            viewCenterLine.setVisibility(View.VISIBLE);
        } else {
            viewLook.setVisibility(View.INVISIBLE);
            viewCenterLine.setVisibility(View.INVISIBLE);
            viewLook.setText("");
        }

        int color;
        // Non-card titles turn gray once the item is marked read and are black otherwise; card
        // titles are always black.
        if (holder.getItemViewType() != YidianHomeChildItemBean.VIEW_TYPE_CARD) {
            color = mContext.getResources().getColor(
                    item.isReadFlag() ? R.color.y_gray : R.color.black);
        } else {
            color = ColorUtil.getColor(R.color.black);
        }
        tvTitle.setTextColor(color);
        String covers = item.getCovers();
        // When the item has no image list but has a covers string, the list is filled by splitting
        // covers on commas, e.g. "a.jpg,b.jpg" gives two images.
        if (!TextUtils.isEmpty(covers)) {
            if (imgs == null || imgs.size() == 0) {
                if (imgs == null) {
                    imgs = new ArrayList<>();
                }
                String[] split = covers.split(",");
                if (split.length > 0) {
                    imgs.addAll(Arrays.asList(split));
                }
            }
        }

        // The tag is bound only for pinned, one-image and three-image rows. Pinned rows always
        // show the pinned label in pink. The others show the knowledge-point count when it is
        // above zero and remove the tag otherwise; the inner break skips the color and visibility
        // steps.
        switch (holder.getItemViewType()) {
            case YidianHomeChildItemBean.VIEW_TYPE_MORE:
            case YidianHomeChildItemBean.VIEW_TYPE_LESS:
            case YidianHomeChildItemBean.VIEW_TYPE_TOP:
                TextView tvLoreCount = (TextView) holder.getView(R.id.tv_lore_count);
                int loreCount = item.getLoreCount();
                int loreColor;
                if (holder.getItemViewType() == YidianHomeChildItemBean.VIEW_TYPE_TOP) {
                    tvLoreCount.setText("置顶");
                    tvLoreCount.setBackgroundResource(R.drawable.rect_yidian_top);
                    loreColor = Color.parseColor("#ff90a6");
                } else {
                    if (loreCount > 0) {
                        tvLoreCount.setText(loreCount + "个知识点");
                        tvLoreCount.setBackgroundResource(R.drawable.rect_yidian);
                        loreColor = mContext.getResources().getColor(R.color.y_bg_main_blue);
                    } else {
                        tvLoreCount.setVisibility(View.GONE);
                        break;
                    }
                }
                tvLoreCount.setTextColor(loreColor);
                tvLoreCount.setVisibility(View.VISIBLE);
                break;
        }

        // Cards load no images. Unknown types match no case here, so their image views are left
        // untouched.
        switch (holder.getItemViewType()) {
            case YidianHomeChildItemBean.VIEW_TYPE_CARD:
                break;
            case YidianHomeChildItemBean.VIEW_TYPE_TOP:
            case YidianHomeChildItemBean.VIEW_TYPE_LESS:
                ImageView iv_cover = (ImageView) holder.getView(R.id.iv_cover);
                // VIEW_TYPE_TOP and VIEW_TYPE_LESS show only the first image, and hide the cover when
                // there are none.
                if (imgs == null || imgs.size() == 0) {
                    //没有图
                    iv_cover.setVisibility(View.GONE);
                } else {
                    //一张图片
                    iv_cover.setVisibility(View.VISIBLE);
                    loadCover(iv_cover, imgs.get(0));
                }
                break;
            case YidianHomeChildItemBean.VIEW_TYPE_MORE:
                // VIEW_TYPE_MORE needs at least two images. With fewer, the three views keep whatever
                // a previous bind left in them. With exactly two, the third slot stays INVISIBLE so
                // the spacing is kept.
                if (imgs != null && imgs.size() >= 2) {
                    ImageView imageView1 = holder.getView(R.id.iv_cover_1);
                    ImageView imageView2 = holder.getView(R.id.iv_cover_2);
                    ImageView imageView3 = holder.getView(R.id.iv_cover_3);
                    // The first two covers load from the list in order; entries past the third are
                    // ignored.
                    loadCover(imageView1, imgs.get(0));
                    loadCover(imageView2, imgs.get(1));
                    imageView3.setVisibility(View.INVISIBLE);
                    if (imgs.size() >= 3) {
                        loadCover(imageView3, imgs.get(2));
                        imageView3.setVisibility(View.VISIBLE);
                    } else {
                        imageView3.setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be feed item beans; any other type fails this cast.
        YidianHomeChildItemBean itemBean = (YidianHomeChildItemBean) item;
        convertItem(helper, itemBean);
    }
}
