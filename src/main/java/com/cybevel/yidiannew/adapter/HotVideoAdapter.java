/*
 * Binds a home-screen strip of hot videos, capped at eleven cells, into item_hot_video. Each cell
 * loads its cover through Glide and shows its title. When more than one cell shows, the last cell
 * becomes a "more" tile with its own image, icon and label. Tapping that tile posts a
 * MainIndexEvent on EventBus; tapping any other cell opens VideoPlayListActivity with the whole
 * backing list and the tapped position.
 */
package com.cybevel.yidiannew.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.event.MainIndexEvent;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.AdEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HotVideoAdapter extends CommonRecyclerAdapter<VideoBean> {
    public HotVideoAdapter(Context context, @Nullable List<VideoBean> data) {
        super(context, R.layout.item_hot_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        convertItem(helper, item);
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return super.getItemCount();
        // A list of fifteen videos shows eleven cells; a null list uses the base count.
        return Math.min(11, items.size());
    }

    protected void convertItem(BaseViewHolder helper, final VideoBean entity) {
        super.convert(helper, entity);

        RoundedImageView iv_bg = helper.getView(R.id.imgVideo);//视频封面
        ImageView iv_play = helper.getView(R.id.iv_play);//播放按钮
        TextView tv_desc = helper.getView(R.id.tv_desc);//title
        TextView tv_more = helper.getView(R.id.tv_more);//查看更多
        View iv_shadow = helper.getView(R.id.iv_shadow);

        VideoBean.VideoJsonBean videoJson = entity.getVideoJson();
        String cover;
        // Missing video JSON leaves the cover empty, and a relative cover path is prefixed with
        // ApiUrls.baseUrl to form a full URL.
        if (videoJson == null)
            cover = "";
        else
            cover = videoJson.getCover();
        if (!StringUtil.isEmpty(cover) && StringUtil.isRelativeApiPath(cover))
            cover = ApiUrls.baseUrl + cover;
        // Placeholder and error use the same drawable, and RGB_565 decoding uses two bytes per
        // pixel instead of four.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.pic_placeholder_home_vedio)
                .dontAnimate()
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(R.drawable.pic_placeholder_home_vedio);

        Glide.with(iv_bg)
                .setDefaultRequestOptions(options)
                .load(cover)
                .apply(new RequestOptions().override(400, 400))
                .into(iv_bg);

        String title = entity.getTitle();
        if (!StringUtil.isEmpty(title)) {
            tv_desc.setText(title);
            tv_desc.setVisibility(View.VISIBLE);
        } else {
            tv_desc.setVisibility(View.INVISIBLE);
        }
        // Eleven or more items make index 10 the "more" tile; a single item gives 0, and the
        // position > 0 check keeps that lone video playable.
        int position = Math.min(11, items.size()) - 1;
        if (helper.getAdapterPosition() == position && position > 0) {
            iv_play.setImageResource(R.drawable.btn_home_vedio_more);
            tv_desc.setVisibility(View.GONE);
            tv_more.setVisibility(View.VISIBLE);
            // On the tile, the video cover is swapped for a shape background and the title gives
            // way to the "more" label.
            GlideUtil.loadImage(context, R.drawable.shape_more_video_bg, iv_bg);
            iv_shadow.setVisibility(View.INVISIBLE);

        } else {
            // This branch restores the play icon, title and shadow and hides the label, because a
            // recycled cell may have been the tile before.
            iv_play.setImageResource(R.drawable.btn_vedio_play);
            tv_desc.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.GONE);
            iv_shadow.setVisibility(View.VISIBLE);
        }


        helper.getConvertView().setOnClickListener((View v) -> {
            if (helper.getAdapterPosition() == position && position > 0) {
                AdEventReporter.onEvent("yidian_home_hotvideo_viewmore_click");
                MainIndexEvent indexEvent = new MainIndexEvent(3);
                EventBus.getDefault().post(indexEvent);
            } else {
                AdEventReporter.onEvent("yidian_home_hotvideo_video_click", entity.getId());
                // The full backing list is passed, not only the eleven cells shown, with the
                // adapter position as the start index.
                VideoPlayListActivity.startRecommendPlayList(context, items, helper.getAdapterPosition(), true, 1);
            }
        });

    }
}
