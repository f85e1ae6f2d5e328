/*
 * Binds question-and-answer list rows. HTML is stripped from the title and the description, the
 * title is greyed for items already read, and an optional image loads at the grid size given by
 * ImageGridSizes. Every branch sets visibility on the title, the description and the image, so a
 * recycled row's visibility always matches the current item.
 */
package com.cybevel.yidian.adapter;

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
import com.cybevel.yidian.data.QuesAnswerBean;
import com.cybevel.yidian.helper.ImageGridSizes;

/**
 * 应用实例-问答通用适配参考器
 */

public class QuesAnswerAdapter extends CommonRecyclerAdapter {

    /**
     * Both sizes are read once per adapter instance: index 0 is the width and index 1 is the
     * height.
     */
    private int imageWidth = ImageGridSizes.getGridImageSize()[0];
    private int imageHeight = ImageGridSizes.getGridImageSize()[1];

    protected QuesAnswerAdapter() {
        super(null, 0, null);
    }

    private void loadImage(ImageView imageView, String imgUrl) {
        // The fixed grid size is written into the view's layout params, and a layout is requested
        // before Glide starts, so the image fills a cell of the grid size.
        imageView.getLayoutParams().width = imageWidth;
        imageView.getLayoutParams().height = imageHeight;
        imageView.requestLayout();
        GlideUtil.loadImage(context, imgUrl, imageView);
    }

    protected void convertQuestion(BaseViewHolder holder, QuesAnswerBean item) {
        super.convert(holder, item);
        TextView tvTitle = holder.getView(R.id.text_title);
        TextView tvDesc = holder.getView(R.id.text_desc);
        ImageView imageView = holder.getView(R.id.rimg_item);
        String title = item.getQuestionTitle();
        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(HtmlUtil.stripHtml(title));
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the title's space, so a row without a title keeps the same height.
            tvTitle.setVisibility(View.INVISIBLE);
        }
        //文章是否已读状态
        tvTitle.setTextColor(context.getResources().getColor(item.isReadFlag() ? R.color.y_gray : R.color.black));

        String desc = item.getQuestionNote();
        if (!StringUtil.isEmpty(desc)) {
            //去除html标签
            String plainText = HtmlUtil.stripHtml(desc);
            // A description made only of markup strips to an empty string and is hidden; for
            // example, "<p></p>" hides the view.
            if (!StringUtil.isEmpty(plainText)) {
                tvDesc.setVisibility(View.VISIBLE);
            } else {
                tvDesc.setVisibility(View.GONE);
            }
            tvDesc.setText(plainText);
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        String imgUrl = item.getQuestion_img();

        if (!StringUtil.isEmpty(imgUrl)) {
            // Relative image paths get ApiUrls.baseUrl prepended, and full URLs are used as they
            // are.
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
        // The cast assumes every item is a QuesAnswerBean; any other type throws
        // ClassCastException here.
        convertQuestion(holder, (QuesAnswerBean) item);
    }
}
