/*
 * Search-result variant of the feed adapter: it binds each item exactly as the feed does, then
 * replaces the title text with a copy in which the search keyword is highlighted.
 */
package com.cybevel.yidian.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.YidianHomeChildItemBean;
import com.cybevel.yidian.helper.KeywordHighlighter;

public class YidianHomeChildSearchAdapter extends YidianHomeChildAdapter {
    /**
     * Keyword passed to the highlighter; it stays null until setKeyword is called.
     */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, YidianHomeChildItemBean itemData) {
        super.convertItem(holder, itemData);
        int titleId = R.id.tv_title;
        // Card rows show their text in tvCardContent, so there the highlighted title replaces the
        // content the parent chose.
        if (holder.getItemViewType() == YidianHomeChildItemBean.VIEW_TYPE_CARD) {
            titleId = R.id.tvCardContent;
        }
        TextView tv_title = holder.getView(titleId);
        String title = itemData.getAritcleTitle();
        CharSequence highlightKeywordTitle = KeywordHighlighter.highlightKeyword(title, keyword);
        if (tv_title == null) {
            return;
        }
        // A null result from the highlighter becomes an empty string; the text color the parent
        // set is kept.
        tv_title.setText(highlightKeywordTitle == null ? "" : highlightKeywordTitle);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        YidianHomeChildItemBean itemBean = (YidianHomeChildItemBean) item;
        convertItem(helper, itemBean);
    }

    protected YidianHomeChildSearchAdapter() {
        // Starts with a null data list.
        super(null);
    }
}
