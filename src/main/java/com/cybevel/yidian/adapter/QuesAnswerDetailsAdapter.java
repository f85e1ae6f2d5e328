/*
 * Binds recommended-reading rows on a question detail screen. The title and the content have HTML
 * stripped, and an optional image is loaded at the fixed grid size from ImageGridSizes. A row with
 * an empty title keeps its space, while a missing description or image is removed from the layout.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.HtmlUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.QuesAnswerDetailsData;
import com.cybevel.yidian.helper.ImageGridSizes;

import java.util.List;

/**
 * 应用实例-问答推荐阅读适配器
 */

public class QuesAnswerDetailsAdapter extends CommonRecyclerAdapter {

    /**
     * Read once per adapter instance: index 0 is the width and index 1 is the height.
     */
    private int imageWidth = ImageGridSizes.getGridImageSize()[0];
    private int imageHeight = ImageGridSizes.getGridImageSize()[1];

    public QuesAnswerDetailsAdapter(Context context, int layResId, @Nullable List data) {
        super(context, layResId, data);
    }

    private void loadImage(ImageView imageView, String imgUrl) {
        // Applies the grid size to the existing layout params and requests layout before the image
        // load begins.
        imageView.getLayoutParams().width = imageWidth;
        imageView.getLayoutParams().height = imageHeight;
        imageView.requestLayout();
        GlideUtil.loadImage(context, imgUrl, imageView);
    }

    protected void convertRecommend(BaseViewHolder holder, QuesAnswerDetailsData.QuesAnswerDetailsBean.RecommendReadBean item) {
        super.convert(holder, item);
        TextView tvTitle = holder.getView(R.id.text_title);
        TextView tvDesc = holder.getView(R.id.text_desc);
        ImageView imageView = holder.getView(R.id.rimg_item);
        String title = item.getTitle();
        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(HtmlUtil.stripHtml(title));
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the title's space, so rows without a title stay the same height.
            tvTitle.setVisibility(View.INVISIBLE);
        }

        String desc = item.getContent();
        // The description is shown whenever the raw content is non-empty, even if stripping HTML
        // leaves nothing.
        if (!StringUtil.isEmpty(desc)) {
            //去除html标签
            String plainText = HtmlUtil.stripHtml(desc);
            tvDesc.setText(plainText);
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        String imgUrl = item.getImg();

        if (!StringUtil.isEmpty(imgUrl)) {
            // Relative image paths get ApiUrls.baseUrl prepended before loading.
            if (StringUtil.isRelativeApiPath(imgUrl)) {
                imgUrl = ApiUrls.baseUrl + imgUrl;
            }
            imageView.setVisibility(View.VISIBLE);
            loadImage(imageView, imgUrl);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertRecommend(holder, (QuesAnswerDetailsData.QuesAnswerDetailsBean.RecommendReadBean) item);
    }

}
