/*
 * Fills the video home feed cards, each sized for two columns: itemWidth is the screen width less
 * three 6dp gaps, halved. A bind loads the cover thumbnail scaled to the video's aspect ratio,
 * sets the title height to one or two 14dp lines from its measured width, and shows the uploader's
 * avatar and name. Binding the third item from the end asks loadMoreListener for more data.
 */
package com.cybevel.yidiannew.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.analysis.DownloadEventReporter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.ui.listener.VideoDataRequester;
import com.cybevel.yidiannew.ui.activity.PersonalHomepageActivity;

import java.util.List;

/**
 * 视频首页
 */
public class VideoHomeListAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    private VideoDataRequester loadMoreListener;
    /**
     * Example: a 1080px screen at density 3 makes 6dp 18px, so each card is (1080 - 54) / 2 =
     * 513px wide.
     */
    int itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(6) * 3) / 2;
    int titleWidth;

    public VideoHomeListAdapter(Context context, @Nullable List<VideoBean> data, VideoDataRequester loadMoreListener) {
        super(R.layout.fragment_video_home_list_item, data);
        this.loadMoreListener = loadMoreListener;
        // itemWidth is already set by its field initializer when this runs; with the 513px card
        // and 25dp = 75px, titles get 438px.
        titleWidth = itemWidth - DisplayUtils.dpToPx(25);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        convertVideo(helper, item);
    }

    protected void convertVideo(BaseViewHolder viewHolder, VideoBean item) {
        ImageView ivCover = viewHolder.getView(R.id.iv_cover);
        TextView tvVideoDesc = viewHolder.getView(R.id.tv_title);
        ImageView ivAvatar = viewHolder.getView(R.id.iv_avatar);
        TextView tvName = viewHolder.getView(R.id.tv_name);

        LinearLayout llUser = viewHolder.getView(R.id.ll_user);

        VideoBean.VideoJsonBean videoJson = item.getVideoJson();
        GlideUtil.loadVideoThumbnail(ivCover, videoJson.getCover());
        String avatar = item.getAvatar();
        // Only non-empty relative paths get the API base URL; full URLs are left as they are.
        if (!StringUtil.isEmpty(avatar) && StringUtil.isRelativeApiPath(avatar)) {
            avatar = ApiUrls.baseUrl + avatar;
        }
        //标题行数
        TextPaint paint = tvVideoDesc.getPaint();
        tvVideoDesc.setText(item.getTitle());
        int textWidth = (int) paint.measureText(item.getTitle());
        // With titleWidth 438 and a 1000px title, 1000 / 438 = 2 and the remainder 124 adds a
        // third line, which the cap below cuts back to 2.
        int titleLine = textWidth / titleWidth;
        if (titleLine == 0) titleLine = 1;
        int i = textWidth % titleWidth;
        if (i > 0) titleLine++;
        if (titleLine > 2) titleLine = 2;
        tvVideoDesc.setMaxLines(2);
        tvVideoDesc.setEllipsize(TextUtils.TruncateAt.END);
        // The title box gets a fixed height of lines times 14dp, and requestLayout makes the
        // changed params take effect.
        tvVideoDesc.getLayoutParams().height = titleLine * DisplayUtils.dpToPx(14);
        tvVideoDesc.requestLayout();

        tvName.setText(item.getNickName());
        // Fires when the row three from the end binds, so the next page is asked for before the
        // user reaches the bottom.
        if (viewHolder.getAdapterPosition() == getItemCount() - 3) {
            loadMoreListener.requestData();
        }
        int width = videoJson.getWidth();
        int height = videoJson.getHeight();
        int newWidth = itemWidth;
        int newHeight = newWidth;
        // The cover keeps the video's aspect ratio at card width: a 720x1280 video on a 513px card
        // gets 1280 / 720 * 513 = 912px. Without a positive width it stays square.
        if (width > 0) {
            newHeight = (int) (((float) height) / width * newWidth);
        }

        ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();
        layoutParams.width = newWidth;
        layoutParams.height = newHeight;
        ivCover.setLayoutParams(layoutParams);
        GlideUtil.loadDfaceImage(mContext, avatar, ivAvatar);
        llUser.setOnClickListener(v -> {
            DownloadEventReporter.reportEvent("yidian_video_headnickname_click",item.getUserId());
            PersonalHomepageActivity.start(mContext, item.getUserId());
        });
    }
}
