/*
 * Fills each row of the user's question list with its answer count, content and creation time.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.adapter.CommonListAdapter;
import com.cybevel.cloudinstitute.base.adapter.ViewHolder;
import com.cybevel.cloudinstitute.data.UserAskData;
import com.cybevel.cloudinstitute.util.StringUtil;

import java.util.List;

/**
 * 用户回答
 *
 */
public class UserAskAdapter extends CommonListAdapter<UserAskData> {
    public UserAskAdapter(Context context, List<UserAskData> mData, int mItemLayoutId) {
        super(context, mData, mItemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, UserAskData item) {
        // Appends "回答" to the count, for example 3 becomes "3回答". The time goes through
        // StringUtil.getFirstWord.
        holder.setText(R.id.answer_count, item.getAsk_count() + "回答");
        holder.setText(R.id.content, item.getContent());
        holder.setText(R.id.attention_time, StringUtil.getFirstWord(item.getCreate_time()));
    }
}
