/*
 * Binds video search results: each row shows the uploader's name and avatar, the title with the
 * search keyword highlighted, and the cover image. Tapping the uploader opens their home page.
 * Tapping the video reports the click, opens a play list over the whole result data starting at
 * this row, and reports the search with the current keyword.
 */
package com.cybevel.yidian.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.SearchEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.helper.KeywordHighlighter;
import com.cybevel.yidiannew.api.VideoActionReporter;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.ui.activity.PersonalHomepageActivity;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class YidianHomeChildSearchVideoAdapter extends BaseQuickAdapter {
    private String keyword;

    public YidianHomeChildSearchVideoAdapter(@Nullable List data) {
        super(R.layout.item_search_video_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        VideoBean video = (VideoBean) item;
        bindVideo(helper, video);
    }

    protected void bindVideo(BaseViewHolder helper, final VideoBean video) {
        if (video == null) {
            return;
        }
        TextView tvTitle = (TextView) helper.getView(R.id.tv_video_title);
        RoundedImageView roundCover = (RoundedImageView) helper.getView(R.id.iv_avatar);
        ImageView ivBlur = (ImageView) helper.getView(R.id.imgVideo);
        LinearLayout linearUser = (LinearLayout) helper.getView(R.id.ll_user);
        TextView tvUserName = (TextView) helper.getView(R.id.tvName);

        VideoBean.VideoJsonBean videoJson = video.getVideoJson();
        String userName = video.getNickName();
        String imgUser = video.getAvatar();
        if (!StringUtil.isEmpty(imgUser) && StringUtil.isRelativeApiPath(imgUser)) {
            imgUser = ApiUrls.baseUrl + imgUser;
        }
        // A missing nickname is shown as an empty string, so a recycled row does not keep an old
        // name.
        userName = StringUtil.isEmpty(userName) ? "" : userName;
        tvUserName.setText(userName);
        GlideUtil.loadDfaceImage(mContext, imgUser, roundCover);

        // Without video JSON the bind stops after the user info, so the title, cover and click
        // handlers are not set for that row.
        if (videoJson == null) {
            return;
        }

        String title = video.getTitle();
        CharSequence highlighted = KeywordHighlighter.highlightKeyword(title, keyword);
        if (null != tvTitle) {
            // A null highlight result becomes an empty title, so the row does not keep old text.
            if (highlighted == null) {
                highlighted = "";
            }
            tvTitle.setText(highlighted);
        }
        String cover = videoJson.getCover();
        if (!StringUtil.isEmpty(cover) && StringUtil.isRelativeApiPath(cover)) {
            cover = ApiUrls.baseUrl + cover;
        }
        GlideUtil.loadDefaultImage(mContext, cover, ivBlur);

        linearUser.setOnClickListener(v -> PersonalHomepageActivity.start(mContext, video.getUserId()));

        final RelativeLayout relVideo = (RelativeLayout) helper.getView(R.id.relVideo);
        relVideo.setOnClickListener(v -> {
            SearchEventReporter.reportSearchEvent("yidian_searchvideo_videofile_click", video.getId());
            // Subtracting the header count turns the adapter position into an index into mData;
            // e.g. with one header, the row at adapter position 3 starts playback at item 2.
            VideoPlayListActivity.startPlayList(mContext, mData, helper.getAdapterPosition() - getHeaderLayoutCount(), true);
            VideoActionReporter.reportVideoSearch(mContext, video.getId(), keyword);
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
