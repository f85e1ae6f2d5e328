/*
 * Binds rows of an article management list. Each article's review status sets a status badge, a
 * submit button and an edit button, and its type sets the title style. Status 0 hides the child
 * layout and offers a first submission. Status 1 and 2 show a pending or passed badge, a filled
 * submitted button and a view-only edit label. Status 3 shows a rejected badge, the reason link
 * and a resubmit button. Taps on submit, edit, more and reason are registered with the adapter's
 * item-child click handling, so the hosting screen decides what each one does.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.HtmlUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.ArticleManageData;

import java.util.List;

/**
 * 文章管理适配器
 */
public class ArticleManageAdapter extends CommonRecyclerAdapter<ArticleManageData.ArticleManageBean.ArticleManage> {

    public ArticleManageAdapter(Context context, int layoutResId, @Nullable List<ArticleManageData.ArticleManageBean.ArticleManage> data) {
        super(context, layoutResId, data);
    }

    protected void bindItem(BaseViewHolder helper, ArticleManageData.ArticleManageBean.ArticleManage item) {
        // A null item or holder leaves the row unbound.
        if(item == null){
            return;
        }

        if (helper == null) {
            return;
        }

        int status = item.getStatus();
        String statusText;
        int backgroundId;
        int textColorId;
        int bgEditId;
        int textColorEditId;
        // Shown again on every bind because case 0 hides it and rows are recycled; without this, a
        // row once used for a draft would stay hidden for status 1 to 3.
        helper.setVisible(R.id.item_yidian_child_layout, true);
        switch (status) {
            // Status 0: the child layout is hidden, and the submit button is styled as a fresh
            // submission next to an editable entry.
            case 0:
                //不需要父布局
                View view = helper.getView(R.id.item_yidian_child_layout);
                view.setVisibility(View.GONE);
                bgEditId = R.drawable.shape_big_white_blue;
                textColorEditId = R.color.y_bg_attention_blue;
                helper.setBackgroundRes(R.id.tv_submit, bgEditId);
                helper.setTextColor(R.id.tv_submit, ColorUtil.getColor(textColorEditId));
                helper.setText(R.id.tv_submit, "提交审核");
                helper.setText(R.id.tv_edit, "编辑");
                break;
            // Pending (1) and passed (2) differ only in the badge; both show the filled submit
            // button and switch the edit button to read-only viewing.
            case 1:
                statusText = "待审核";
                helper.setVisible(R.id.tv_check_reason, false);
                backgroundId = R.drawable.bg_button_yellow;
                textColorId = R.color.y_yellow;
                helper.setBackgroundRes(R.id.tv_status, backgroundId);
                helper.setTextColor(R.id.tv_status, ColorUtil.getColor(textColorId));
                helper.setText(R.id.tv_status, statusText);
                //提交按钮状态
                bgEditId = R.drawable.bg_button_blue_solid;
                textColorEditId = R.color.white;
                helper.setBackgroundRes(R.id.tv_submit, bgEditId);
                helper.setText(R.id.tv_submit, "已提审");
                helper.setTextColor(R.id.tv_submit, ColorUtil.getColor(textColorEditId));
                //编辑按钮状态
                helper.setText(R.id.tv_edit, "查看");
                break;
            case 2:
                statusText = "已通过";
                helper.setVisible(R.id.tv_check_reason, false);
                backgroundId = R.drawable.bg_button_blue;
                textColorId = R.color.y_bg_attention_blue;
                helper.setBackgroundRes(R.id.tv_status, backgroundId);
                helper.setTextColor(R.id.tv_status, ColorUtil.getColor(textColorId));
                helper.setText(R.id.tv_status, statusText);
                //提交按钮状态
                bgEditId = R.drawable.bg_button_blue_solid;
                textColorEditId = R.color.white;
                helper.setBackgroundRes(R.id.tv_submit, bgEditId);
                helper.setText(R.id.tv_submit, "已提审");
                helper.setTextColor(R.id.tv_submit, ColorUtil.getColor(textColorEditId));
                //编辑按钮状态
                helper.setText(R.id.tv_edit, "查看");
                break;
            // Rejected is the only status that shows the reason link, and both buttons return to
            // their editable look; a status outside 0 to 3 changes none of these views.
            case 3:
                statusText = "不通过";
                helper.setVisible(R.id.tv_check_reason, true);
                backgroundId = R.drawable.bg_button_red_radius;
                textColorId = R.color.y_ensure_red;
                helper.setBackgroundRes(R.id.tv_status, backgroundId);
                helper.setTextColor(R.id.tv_status, ColorUtil.getColor(textColorId));
                helper.setText(R.id.tv_status, statusText);
                bgEditId = R.drawable.shape_big_white_blue;
                helper.setBackgroundRes(R.id.tv_submit, bgEditId);
                helper.setText(R.id.tv_submit, "重新提审");
                textColorEditId = R.color.y_bg_attention_blue;
                helper.setTextColor(R.id.tv_submit, ColorUtil.getColor(textColorEditId));
                helper.setText(R.id.tv_edit, "编辑");
                break;
        }

        //卡片类型：3 为知识卡片，其余为文章
        TextView typeText = helper.getView(R.id.tvArticleCardType);
        typeText.setVisibility(View.VISIBLE);
        int type = item.getType();
        // Type 3 is labeled as a knowledge card; every other type, including unknown ones, is
        // labeled as an article.
        String typeStr = type == 3 ? "知识卡片" : "文章";
        typeText.setText(typeStr);

        String articleTitle = item.getTitle();
        String updateTime = item.getUpdateTime();
        String strip = HtmlUtil.stripHtml(item.getContent());

        TextView articleTitleText = helper.getView(R.id.tv_title);
        //知识卡片
        if (type == 3) {
            // Knowledge cards show their body with HTML tags stripped, on a single line; articles
            // show their title on up to three lines.
            articleTitleText.setSingleLine(true);
            articleTitleText.setMaxLines(1);
            articleTitleText.setText(StringUtil.isEmpty(strip) ? "" : strip);
        } else {
            articleTitleText.setSingleLine(false);
            articleTitleText.setMaxLines(3);
            articleTitleText.setText(StringUtil.isEmpty(articleTitle) ? "" : articleTitle);
        }

        // An empty time gives just the label; otherwise a space and the time are appended.
        helper.setText(R.id.tv_time, "最后编辑时间" + (StringUtil.isEmpty(updateTime) ? "" : (" " + updateTime)));
        // Each registered child view reports taps through the adapter's item-child click listener
        // rather than handling them here.
        helper.addOnClickListener(R.id.tv_submit);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_more);
        helper.addOnClickListener(R.id.tv_check_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleManageData.ArticleManageBean.ArticleManage item) {
        bindItem(helper, item);
    }
}
