/*
 * Binds a grid of a user's videos. Each cell loads its cover, marks the current user's own videos
 * with an audit-status tag, and opens VideoPlayListActivity on tap. The host Context decides which
 * analytics event a tap reports. For a null entity, or one without video JSON, only the base
 * binding runs, so such cells get no cover and no click handler.
 */
package com.cybevel.yidiannew.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.FollowEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.ui.activity.PersonalHomepageActivity;
import com.cybevel.yidiannew.ui.activity.VideoPageActivity;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivity;

import java.util.List;

public class UserVideoAdapter extends CommonRecyclerAdapter<VideoBean> {
    public UserVideoAdapter(Context context, int layoutResId, @Nullable List<VideoBean> data) {
        // The caller supplies the layout, so the views looked up below must exist in it.
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        convertItem(helper, item);
    }

    protected void convertItem(BaseViewHolder helper, final VideoBean entity) {
        super.convert(helper, entity);
        if (entity == null) {
            return;
        }

        FrameLayout flTag = helper.getView(R.id.flTag);
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        TextView tvVideoTag = helper.getView(R.id.tvVideoTag);

        VideoBean.VideoJsonBean videoJson = entity.getVideoJson();
        if (videoJson != null) {
            String imgUrl = videoJson.getCover();
            // Relative cover paths get ApiUrls.baseUrl in front; absolute ones are used unchanged.
            if (!StringUtil.isEmpty(imgUrl) && StringUtil.isRelativeApiPath(imgUrl)) {
                imgUrl = ApiUrls.baseUrl + imgUrl;
            }
            GlideUtil.loadDefaultImage(context, imgUrl, iv_bg);
            // Tags change only for videos whose owner id equals the logged-in user's id; for other
            // users' videos the tag views are left as they are.
            if (entity.getUserId() == BaseApplication.getInstance().getUserId()) { //自己
                if (entity.getAudit() == 0) {//待审核 0：pending；1：pass；2：fail
                    tvVideoTag.setVisibility(View.VISIBLE);
                    flTag.setVisibility(View.VISIBLE);
                    tvVideoTag.setText("审核中");
                    tvVideoTag.setTextColor(ColorUtil.getColor(R.color.text_15));
                } else if (entity.getAudit() == 1) {
                    tvVideoTag.setVisibility(View.GONE);
                    flTag.setVisibility(View.GONE);
                } else if (entity.getAudit() == 2) {
                    tvVideoTag.setVisibility(View.VISIBLE);
                    flTag.setVisibility(View.VISIBLE);
                    tvVideoTag.setTextColor(ColorUtil.getColor(R.color.text_14));
                    tvVideoTag.setText("不通过");
                }
            }

            RelativeLayout rlContent = helper.getView(R.id.rl_content);
            rlContent.setOnClickListener((View v) -> {
                // Only PersonalHomepageActivity and VideoPageActivity report an event; other hosts
                // open the player without one.
                if (context instanceof PersonalHomepageActivity) {
                    FollowEventReporter.onEvent("yidian_homepage_videpaging_video_click", entity.getId());
                } else if (context instanceof VideoPageActivity) {
                    FollowEventReporter.onEvent("yidian_myvideo_video_click", entity.getId());
                }

                // Subtracting the header count turns the adapter position into an index into
                // items: with one header, the row at adapter position 3 starts playback at item 2.
                VideoPlayListActivity.startRecommendPlayList(context, items, helper.getAdapterPosition() - getHeaderLayoutCount(), false, 2);
            });
        }
    }
}
