/*
 * Shows the avatars of users who liked a post, one row per TimelineLikeUserBean. Tapping an avatar
 * reports an analytics event and opens UserHomeActivity for that user.
 */
package com.cybevel.cloudinstitute.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.TimelineLikeUserBean;
import com.cybevel.cloudinstitute.ui.activity.UserHomeActivity;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 点赞adapter
 *
 */
public class TimelineLikeUserAdapter extends BaseAdapter {

    private Context context;
    private List<TimelineLikeUserBean> beans;

    public TimelineLikeUserAdapter(Context context, List<TimelineLikeUserBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row; convertView is not used.
        View item = LayoutInflater.from(context).inflate(R.layout.timeline_like_item, null);
        final TimelineLikeUserBean bean = beans.get(position);
        RoundedImageView imageView = item.findViewById(R.id.iv_like_user);
        String avatar = bean.getAvatar();
        // Server-relative "/api" paths get ApiUrls.baseUrl prepended, and full http URLs stay
        // unchanged. startsWith needs a non-null avatar.
        if (!avatar.startsWith("http") && avatar.startsWith("/api")) {
            avatar = ApiUrls.baseUrl + avatar;
        }
        GlideUtil.loadDfaceImage(context, avatar, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 埋点相关
                CommentEventReporter.onEvent("bkt_community_dynamic_details_likeheadportrait_click");
                // The liker's id is passed under the "uid" extra for UserHomeActivity to read.
                Intent intent = new Intent(context, UserHomeActivity.class);
                intent.putExtra("uid", bean.getUserId());
                context.startActivity(intent);
            }
        });
        return item;
    }
}
