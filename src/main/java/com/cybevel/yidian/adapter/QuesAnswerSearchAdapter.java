/*
 * Binds one question-and-answer search result per row. The content and description are stripped of
 * HTML and get the current keyword highlighted, and an optional image is loaded with relative
 * paths made absolute. convert casts each list object to the search result type and passes it to
 * bindSearchItem. setKeyword supplies the term that every later bind uses.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spanned;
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
import com.cybevel.yidian.data.QuesAnswerSearchBean;
import com.cybevel.yidian.helper.KeywordHighlighter;

import java.util.List;

/**
 * 思考的问答Adapter
 */
public class QuesAnswerSearchAdapter extends CommonRecyclerAdapter {

    /**
     * Term highlighted in each bound row. It is read at bind time, so rows already on screen keep
     * their old highlighting until they are bound again.
     */
    private String keyword;

    public QuesAnswerSearchAdapter(Context context, int resId, @Nullable List datas) {
        super(context, resId, datas);
    }

    protected void bindSearchItem(BaseViewHolder holder, QuesAnswerSearchBean.QuesAnswerSearchData searchItem) {
        super.convert(holder, searchItem);
        TextView textQuesTitle = holder.getView(R.id.text_title);
        TextView tv_desc = holder.getView(R.id.text_desc);
        ImageView imgitem = holder.getView(R.id.rimg_item);

        String itemTitle = searchItem.getContent();
        if (!StringUtil.isEmpty(itemTitle)) {
            itemTitle = HtmlUtil.stripHtml(itemTitle);
            // HTML is removed before highlighting, so the keyword is matched against the visible
            // text and not against markup.
            CharSequence spanContent = KeywordHighlighter.highlightKeyword(itemTitle, keyword);
            textQuesTitle.setText(spanContent);
            textQuesTitle.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the title's space in the row. The description and
            // image below collapse instead when they are empty.
            textQuesTitle.setVisibility(View.INVISIBLE);
        }

        String itemDesc = searchItem.getDescribe();
        if (!StringUtil.isEmpty(itemDesc)) {
            itemDesc = HtmlUtil.stripHtml(itemDesc);
            CharSequence spanDesc = KeywordHighlighter.highlightKeyword(itemDesc, keyword);
            tv_desc.setText(spanDesc);
            tv_desc.setVisibility(View.VISIBLE);
        } else {
            tv_desc.setVisibility(View.GONE);
        }

        String itemImg = searchItem.getImg();
        if (!StringUtil.isEmpty(itemImg)) {
            String url = itemImg;
            // Server image paths may be relative; they are prefixed with ApiUrls.baseUrl before
            // loading.
            if (StringUtil.isRelativeApiPath(url)) {
                url = ApiUrls.baseUrl + url;
            }
            imgitem.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context, url, imgitem);
        } else {
            imgitem.setVisibility(View.GONE);
        }
    }

    /**
     * 设置关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The cast assumes every list item is a search result; any other type throws
        // ClassCastException here.
        bindSearchItem(baseViewHolder, (QuesAnswerSearchBean.QuesAnswerSearchData) o);
    }
}
