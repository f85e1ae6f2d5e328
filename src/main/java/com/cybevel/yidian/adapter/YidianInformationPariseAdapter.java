/*
 * Binds a list of praise entries to rows showing each person's nickname and avatar, and hides the
 * follow button that the row layout contains.
 */
package com.cybevel.yidian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.data.InformationPariseBeanList;

import java.util.List;

public class YidianInformationPariseAdapter extends CommonRecyclerAdapter {
    public YidianInformationPariseAdapter(Context context, int layoutId, @Nullable List data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be PariseItem, or the cast throws.
        InformationPariseBeanList.InformationPariseBean.PariseItem pariseItem
                = (InformationPariseBeanList.InformationPariseBean.PariseItem) item;
        bindPariseItem(helper, pariseItem);
    }

    protected void bindPariseItem(BaseViewHolder helper, InformationPariseBeanList.InformationPariseBean.PariseItem pariseItem) {
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        String name = pariseItem.getNickname();
        tvName.setText(name);

        ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);
        String avatar = pariseItem.getAvatar();
        // Any avatar that StringUtil does not treat as a URL is prefixed with the base URL, so a
        // path such as /api/a.png becomes an absolute address.
        if (!StringUtil.isUrl(avatar)) {
            avatar = ApiUrls.baseUrl + avatar;
        }
        GlideUtil.loadDfaceImage(context, avatar, ivAvatar);

        TextView tvFollow = (TextView) helper.getView(R.id.tv_my_follow);
        // Hidden on every bind, since these rows have no follow action.
        tvFollow.setVisibility(View.GONE);
    }
}
