/*
 * Binds rows of a question management list. Each item's audit status picks the badge's text,
 * background and color, and decides whether the reason link shows. The content fills the title and
 * the creation time fills the time text. Unlike the article list, here 0 is pending, 1 passed and
 * 2 rejected.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.AskManageBean;

import java.util.List;

public class AskManageAdapter extends CommonRecyclerAdapter<AskManageBean.AskManageData.AskManage> {

    public AskManageAdapter(Context context, int layoutResId, @Nullable List<AskManageBean.AskManageData.AskManage> data) {
        super(context, layoutResId, data);
    }

    protected void bindItem(BaseViewHolder helper, AskManageBean.AskManageData.AskManage item) {
        super.convert(helper, item);

        // These checks come after the base class binding, so a null item still gets that binding
        // before the method stops.
        if (item == null) {
            return;
        }

        if (helper == null) {
            return;
        }

        int status = item.getAuditStatus();
        String content = item.getContent();
        String createTime = item.getCreateTime();

        String statusText;
        int backgroundId;
        int textColorId;
        // Status values outside 0 to 2 leave the badge and reason link as the recycled row had
        // them.
        switch (status) {
            case 0:
                statusText = "待审核";
                helper.setVisible(R.id.tv_check_reason, false);
                backgroundId = R.drawable.bg_button_yellow;
                textColorId = R.color.y_yellow;
                helper.setBackgroundRes(R.id.tv_status, backgroundId);
                helper.setTextColor(R.id.tv_status, ColorUtil.getColor(textColorId));
                helper.setText(R.id.tv_status, statusText);
                break;
            case 1:
                statusText = "已通过";
                helper.setVisible(R.id.tv_check_reason, false);
                backgroundId = R.drawable.bg_button_blue;
                textColorId = R.color.y_bg_attention_blue;
                helper.setBackgroundRes(R.id.tv_status, backgroundId);
                helper.setTextColor(R.id.tv_status, ColorUtil.getColor(textColorId));
                helper.setText(R.id.tv_status, statusText);
                break;
            case 2:
                statusText = "不通过";
                helper.setVisible(R.id.tv_check_reason, true);
                backgroundId = R.drawable.bg_button_red_radius;
                textColorId = R.color.y_ensure_red;
                helper.setBackgroundRes(R.id.tv_status, backgroundId);
                helper.setTextColor(R.id.tv_status, ColorUtil.getColor(textColorId));
                helper.setText(R.id.tv_status, statusText);
                break;
        }

        // Empty content or time is shown as an empty string, so old text from a recycled row is
        // cleared.
        helper.setText(R.id.tv_title, StringUtil.isEmpty(content) ? "" : item.getContent());
        helper.setText(R.id.tv_time, StringUtil.isEmpty(createTime) ? "" : item.getCreateTime());
        // Taps on the reason link and the content area go to the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_check_reason);
        helper.addOnClickListener(R.id.ll_item_content);
        // The child button area is hidden for every question row.
        View childView = helper.getView(R.id.item_yidian_child_button);
        childView.setVisibility(View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskManageBean.AskManageData.AskManage item) {
        bindItem(helper, item);
    }
}
