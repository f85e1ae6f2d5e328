/*
 * Fills each row of the followed-questions list with its answer count, content and creation time.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.adapter.CommonListAdapter;
import com.cybevel.cloudinstitute.base.adapter.ViewHolder;
import com.cybevel.cloudinstitute.data.UserAttentionData;
import com.cybevel.cloudinstitute.util.StringUtil;

import java.util.List;

/**
 * 用户关注提问
 *
 */
public class UserAttentionAdapter2 extends CommonListAdapter<UserAttentionData> {
    public UserAttentionAdapter2(Context context, List<UserAttentionData> mData, int mItemLayoutId) {
        super(context, mData, mItemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, UserAttentionData item) {
        // Unlike UserAskAdapter, the count label ends with a full-width colon, for example "3回答：".
        // The time goes through StringUtil.getFirstWord.
        holder.setText(R.id.answer_count, item.getAsk_count() + "回答：");
        holder.setText(R.id.content, item.getContent());
        holder.setText(R.id.attention_time, StringUtil.getFirstWord(item.getCreate_time()));
    }
}
