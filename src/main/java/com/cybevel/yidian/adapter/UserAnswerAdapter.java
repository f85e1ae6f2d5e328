/*
 * Binds a user's answers to list rows. Each row shows the answer text without HTML, its creation
 * time, the question it answers and its agree count. convert casts the item and calls
 * convertAnswer, which runs the base binding before filling the views.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.HtmlUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.UserAnswerData;

import java.util.List;

/**
 * 用户回答列表的适配器
 */
public class UserAnswerAdapter extends CommonRecyclerAdapter {
    public UserAnswerAdapter(Context context, @LayoutRes int layoutResId, @Nullable List data) {
        super(context, layoutResId, data);
    }

    protected void convertAnswer(BaseViewHolder holder, UserAnswerData.UserAnswerBean.UserAnswer answerList) {
        super.convert(holder, answerList);
        // A null answer returns here after base binding has already run, so the row keeps only
        // what the base set.
        if (answerList == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        TextView tv_menu2 = (TextView) holder.getView(R.id.tv_menu2);
        TextView tv_menu1 = (TextView) holder.getView(R.id.tv_menu1);
        TextView tv_menu3 = (TextView) holder.getView(R.id.tv_menu3);
        String content = answerList.getContent();
        // Content goes through HtmlUtil.stripHtml; an empty value becomes an empty string so a
        // recycled row is cleared rather than keeping old text.
        if (!StringUtil.isEmpty(content)) {
            content = HtmlUtil.stripHtml(content);
        } else {
            content = "";
        }
        tv_menu2.setText(content);

        // An empty creation time is likewise replaced by an empty string before display.
        String createTime = answerList.getCreateTime();
        if (StringUtil.isEmpty(createTime)) {
            createTime = "";
        }
        tv_menu3.setText(createTime);

        // The question line shows only when the answer has a question entity with non-empty
        // content; otherwise it is set to GONE and takes no space.
        UserAnswerData.UserAnswerBean.UserAnswer.BAskEntity bAsk = answerList.getBAsk();
        if (bAsk != null) {
            String ask = bAsk.getContent();
            if (!StringUtil.isEmpty(ask)) {
                tv_menu1.setVisibility(View.VISIBLE);
                tv_menu1.setText(ask);
            } else {
                tv_menu1.setVisibility(View.GONE);
            }
        } else {
            tv_menu1.setVisibility(View.GONE);
        }

        TextView tv_count = (TextView) holder.getView(R.id.tv_count);
        // A count of zero hides the label; any other value shows it with 赞同 appended, e.g. 12
        // becomes "12赞同".
        if (answerList.getTopCount() == 0) {
            tv_count.setVisibility(View.GONE);
        } else {
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText(answerList.getTopCount() + "赞同");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be answer beans; any other type fails this cast.
        UserAnswerData.UserAnswerBean.UserAnswer answerList = (UserAnswerData.UserAnswerBean.UserAnswer) item;
        convertAnswer(helper, answerList);
    }
}
