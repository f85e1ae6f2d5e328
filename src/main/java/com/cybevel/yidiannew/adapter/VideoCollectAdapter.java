/*
 * Binds the user's favorite videos from a collection list, handling only entries of type 4 that
 * carry video JSON. Each such cell loads its cover. A tap either opens VideoPlayListActivity over
 * a separate video list set through setVideoList or, for an entry flagged as deleted, shows a
 * dialog. The dialog's confirm button sends a request and, on success code 1, posts a
 * CollectionEvent on EventBus for listeners.
 */
package com.cybevel.yidiannew.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.NoticeEventReporter;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.dialog.CustomDialog;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.MyCollectListData;
import com.cybevel.yidian.event.CollectionEvent;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class VideoCollectAdapter extends CommonRecyclerAdapter<MyCollectListData.CollectItemBean> {

    /**
     * Play list handed to VideoPlayListActivity; it is indexed by row position minus headers, so
     * it must hold the same videos in the same order as the adapter rows.
     */
    private List<VideoBean> videoList;

    public VideoCollectAdapter(Context context, int layoutResId, @Nullable List data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectListData.CollectItemBean item) {
        convertItem(helper, item);
    }

    protected void convertItem(BaseViewHolder helper, final MyCollectListData.CollectItemBean entity) {
        super.convert(helper, entity);
        if (entity == null) {
            return;
        }
        // Entries of any other type keep only the base binding, with no cover and no click
        // handler.
        if (entity.getType() != 4) {
            return;
        }

        VideoBean.VideoJsonBean videoJson = entity.getVideoJson();
        if (videoJson != null) {
            ImageView iv_bg = helper.getView(R.id.iv_bg);
            String imgUrl = videoJson.getCover();
            if (!StringUtil.isEmpty(imgUrl) && StringUtil.isRelativeApiPath(imgUrl)) {
                imgUrl = ApiUrls.baseUrl + imgUrl;
            }

            GlideUtil.loadDefaultImage(context, imgUrl, iv_bg);
            RelativeLayout rlContent = helper.getView(R.id.rl_content);
            rlContent.setOnClickListener((View v) -> {
                // An isDel of 1 leads to the dialog instead of playback, and no analytics event is
                // reported for that tap.
                if (entity.getIsDel() == 1) {
                    showDeletedDialog(entity.getId());
                } else {
                    NoticeEventReporter.onEvent("yidian_favoritevideo_video_click", entity.getId());
                    // With one header, a tap on adapter position 2 opens the play list at index 1.
                    VideoPlayListActivity.startPlayList(context, getVideoList(), helper.getAdapterPosition() - getHeaderLayoutCount(), false);
                }
            });
        }

    }

    /**
     * 视频被删除提示窗
     */
    private void showDeletedDialog(final int videoId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("该视频已被删除");
        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request is sent before the dialog is dismissed, and dismissal does not wait
                // for the response.
                deleteVideo(videoId);
                dialog.dismiss();
            }

        });
        CustomDialog alertDialog = builder.create();
        // The button color is set after create() but before show().
        builder.setRightTextColor(R.color.tab_main_text_orange1);
        alertDialog.show();
    }

    /**
     * 视频被删除，点击关闭，删除已收藏视频
     */
    private void deleteVideo(final int videoId) {
        HttpParamsMap map = new HttpParamsMap();
        // Both values are sent as strings: the collected video's id and the logged-in user's id.
        map.put("vid", String.valueOf(videoId));
        map.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        HttpUtil.post(ApiEndpoints.videoPraiseUrl, map, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg responseData) {
                if (responseData != null) {
                    // Only a non-null response with code 1 posts the event; any other response
                    // does nothing here.
                    if (responseData.getCode() == 1) {
                        EventBus.getDefault().post(new CollectionEvent(2, videoId));
                    }
                }
            }

            // Network errors produce no visible result in this adapter.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoBean> list) {
        videoList = list;
    }
}
