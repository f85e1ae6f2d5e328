/*
 * Binds tutor detail entries, each with a name and a content text, to list rows. convert casts the
 * item and hands it to convertDetail, which runs the common base binding and then sets both texts.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.TutorDetailData;

import java.util.List;

//导师详情列表适配器
public class TutorDetailAdapter extends CommonRecyclerAdapter {

    public TutorDetailAdapter(Context context, @LayoutRes int layoutResId, @Nullable List data) {
        super(context, layoutResId, data);
    }

    private void bindDetail(BaseViewHolder holder, TutorDetailData.DataBean.YTutorVoListBean voListBean) {
        String name = voListBean.getName();
        String content = voListBean.getContent();
        // Each text is set only when non-empty; an empty name or content leaves the text a
        // recycled row had before.
        if (!StringUtil.isEmpty(name)) {
            holder.setText(R.id.tvItemName, name);
        }
        if (!StringUtil.isEmpty(content)) {
            holder.setText(R.id.tvItemContent, content);
        }
    }

    protected void convertDetail(BaseViewHolder holder, TutorDetailData.DataBean.YTutorVoListBean voListBean) {
        // Base binding runs before the detail texts are set.
        super.convert(holder, voListBean);
        bindDetail(holder, voListBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be detail list beans; any other type fails this cast.
        TutorDetailData.DataBean.YTutorVoListBean voListBean = (TutorDetailData.DataBean.YTutorVoListBean) item;
        convertDetail(helper, voListBean);
    }
}
