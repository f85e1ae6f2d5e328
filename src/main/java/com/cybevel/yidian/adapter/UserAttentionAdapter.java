/*
 * Binds followed questions to list rows. convert casts each item, and convertAttention sets the
 * answer count, the question content and the time label after the base binding.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.AskAttentionList;

import java.util.List;

public class UserAttentionAdapter extends CommonRecyclerAdapter {

    public UserAttentionAdapter(Context context, @LayoutRes int layoutResId, @Nullable List data) {
        super(context, layoutResId, data);
    }

    protected void convertAttention(BaseViewHolder holder, AskAttentionList.AskAttentionData.AskAttention attentionList) {
        super.convert(holder, attentionList);
        // The count is shown with 条回答 appended, e.g. 3 becomes "3条回答".
        holder.setText(R.id.answer_count, attentionList.getAskMsgCount() + "条回答");
        holder.setText(R.id.content, attentionList.getContent());
        String createTime = attentionList.getCreateTime();
        // The time view is filled with the first word of the creation time and then set to GONE,
        // so it takes no space in the row.
        holder.setText(R.id.attention_time, StringUtil.getFirstWord(createTime));
        TextView tv_attention_time = (TextView) holder.getView(R.id.attention_time);
        tv_attention_time.setVisibility(View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be attention beans; any other type fails this cast.
        AskAttentionList.AskAttentionData.AskAttention attentionList = (AskAttentionList.AskAttentionData.AskAttention) item;
        convertAttention(helper, attentionList);
    }

}
