/*
 * Binds the rows of the video play list: each row carries an Aliyun player with its cover and a
 * pause overlay, plus uploader info and praise, follow, comment and share controls. One
 * audio-focus manager is shared by all rows; focus is requested at construction and when the user
 * starts playback, and given up on pause, before loading share data and through abandonAudioFocus,
 * while focus changes pause or resume a bound player. Praise and follow post to the server, change
 * the VideoBean in place and post a VideoItemUpdateEvent on EventBus. Comments open through
 * VideoPlayListActivity, and shares go through the single ShareModel, whose activity results
 * arrive via handleActivityResult.
 */
package com.cybevel.yidiannew.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.analysis.DownloadEventReporter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.event.CollectionEvent;
import com.cybevel.yidiannew.data.VideoBean;
import com.cybevel.yidiannew.event.VideoItemUpdateEvent;
import com.cybevel.yidiannew.ui.activity.PersonalHomepageActivity;
import com.cybevel.yidiannew.ui.activity.VideoPlayListActivity;
import com.cybevel.yidiannew.utils.NumberFormatUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 视频播放页
 */
public class VideoPlayListAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    /**
     * Share payload from the last successful request; null when the ShareModel is built, and
     * replaced on each later success.
     */
    private ShareBean shareBean;

    int playPosition = 0;
    private VideoPlayListActivity activity;
    /**
     * One manager for the whole list, so every player row works with the same focus state.
     */
    private com.lzx.musiclibrary.manager.FocusAndLockManager audioFocusManager;
    private ShareModel shareModel;

    public VideoPlayListAdapter(VideoPlayListActivity activity, @Nullable List<VideoBean> data) {
        super(R.layout.activity_video_play_list_item, data);
        this.activity = activity;

        shareModel = new ShareModel(activity, shareBean, true);
        // This second instance replaces the one built on the line above and is the one every share
        // uses.
        shareModel = new ShareModel(this.activity, shareBean);
        shareModel.setDismiss(false);

        // Audio focus callbacks: a transient loss is only logged; a focus change finds a player and
        // pauses or resumes it.
        audioFocusManager = new com.lzx.musiclibrary.manager.FocusAndLockManager(activity, new com.lzx.musiclibrary.manager.FocusAndLockManager.AudioFocusChangeListener() {
            @Override
            public void onAudioFocusLossTransient() {
                LogUtil.logInfo("mFocusAndLockManager onAudioFocusLossTransient");
            }

            @Override
            public void onAudioFocusChange() {
                AliyunVodPlayerView videoView = null;
                // Stops at the first bound player that is playing. If none matches, videoView
                // ends up as the last one looked up, which may be null.
                for (int i = 0; i < getItemCount(); i++) {
                    videoView = (AliyunVodPlayerView) getViewByPosition(i, R.id.video_view);
                    if (videoView != null && videoView.isPlaying()) {
                        break;
                    }
                }
                if (videoView == null) return;
                // With focus state 0 (no focus), the player is paused. Otherwise it is started, but only
                // while this adapter's activity is the top activity.
                if (audioFocusManager.getCurrentAudioFocusState() == 0) {
                    videoView.pause();
                } else {
                    if (ActivityUtils.getTopActivity() == activity) {
                        videoView.start();
                    }
                }
            }
        });
        // Focus is requested as soon as the adapter exists, before any row is bound or played.
        audioFocusManager.requestAudioFocus();
    }

    /**
     * Releases audio focus first, then asks for the share payload of type "31" keyed by the video
     * id and the current user id. A code of 1 loads the payload into the ShareModel and opens the
     * share panel over the activity's decor view; other codes and network errors do nothing.
     */
    private void loadShareData(int id) {
        audioFocusManager.giveUpAudioFocus();
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("type", "31");
        paramsMap.put("keyId", String.valueOf(id));
        paramsMap.put("userId", String.valueOf(userId));
        shareModel.requestShareData(true, paramsMap, new HttpUtil.ResponseCallback<ShareBean>() {
            @Override
            public void onResponse(ShareBean response) {
                // The request is asynchronous, so the activity may be gone by the time it answers;
                // then no panel is shown.
                if (!ActivityStateUtil.isActivityAlive(mContext)) {
                    return;
                }
                if (1 == response.getCode()) {
                    response.setShareId(null);
                    shareModel.resetShareBean(response);
                    shareBean = response;
                    shareModel.show(activity.getWindow().getDecorView());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Logged-out users are sent to sign-in without a request. Otherwise the same request is sent
     * for follow and unfollow, and local state flips only on code 1; any other answer or a network
     * error leaves icon and item unchanged and shows a failure toast.
     */
    private void toggleFollow(VideoBean item, ImageView ivFollow) {
        BaseApplication baseApplication = BaseApplication.getInstance();
        if (!baseApplication.isLoggedIn()) {
            LoginUtil.startSignInActivity(mContext);
            return;
        }
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("atUserId", String.valueOf(item.getUserId()));
        paramsMap.put("userId", String.valueOf(baseApplication.getUserId()));
        HttpUtil.post(ApiEndpoints.attentionUserUrl, paramsMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg response) {
                if (response == null || response.getCode() != 1) {
                    ToastUtils.showToast(mContext, "关注失败");
                    return;
                }
                // The icon is picked from the state before the flip: isAtten 0 means the tap
                // followed, so the selected icon is shown, matching the bind rule where isAtten 1
                // shows it.
                ivFollow.setImageResource(item.getIsAtten() == 0 ? R.drawable.btn_vedio_addfriend_sel : R.drawable.btn_vedio_addfriend_nor);
                item.setIsAtten(item.getIsAtten() == 1 ? 0 : 1);
                List<VideoBean> itemList = getData();
                // Follow state belongs to the uploader, so every loaded video by the same user is
                // marked for update; one event carrying the tapped item is posted per match.
                for (int i1 = 0; i1 < itemList.size(); i1++) {
                    VideoBean item1 = itemList.get(i1);
                    if (item1.getUserId() == item.getUserId()) {
                        item1.setUpdateData(true);
                        EventBus.getDefault().post(new VideoItemUpdateEvent(item));
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(mContext, "关注失败");
            }
        });
    }

    /**
     * Optimistic update: icon and count change before the request and are confirmed or put back
     * when it answers. Logged-out users go to sign-in instead.
     */
    private void togglePraise(VideoBean item, ImageView ivPraise, TextView tvPraise) {
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(mContext);
            return;
        }
        // This adapter shows the _nor drawable for a liked video (see bindVideoInfo), so isPraise
        // 0 shows it now; a count of 10 reads 11 straight away.
        ivPraise.setImageResource(item.getIsPraise() == 0 ? R.drawable.icon_vedio_tab_praise_nor : R.drawable.icon_vedio_tab_praise_sel);
        tvPraise.setText(NumberFormatUtils.formatCount(item.getIsPraise() == 0 ? item.getPraiseNum() + 1 : item.getPraiseNum() - 1));
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("vid", String.valueOf(item.getId()));
        paramsMap.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        HttpUtil.post(ApiEndpoints.videoPraiseUrl, paramsMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg response) {
                if (response != null && response.getCode() == 1) {
                    // On success the same icon is set again, then the flag flips and the stored
                    // count follows it: isPraise 0 with 10 becomes 1 with 11, and 1 with 10
                    // becomes 0 with 9.
                    ivPraise.setImageResource(item.getIsPraise() == 0 ? R.drawable.icon_vedio_tab_praise_nor : R.drawable.icon_vedio_tab_praise_sel);

                    int tempNum = item.getPraiseNum();
                    item.setIsPraise(item.getIsPraise() == 1 ? 0 : 1);
                    item.setPraiseNum(item.getIsPraise() == 1 ? tempNum + 1 : tempNum - 1);
                    tvPraise.setText(NumberFormatUtils.formatCount(item.getPraiseNum()));

                    // The CollectionEvent carries the video id when now liked and 0 when unliked.
                    EventBus.getDefault().post(new CollectionEvent(2, item.getIsPraise() == 0 ? 0 : item.getId()));
                    EventBus.getDefault().post(new VideoItemUpdateEvent(item));
                } else {
                    // On failure the display is rebuilt from the unchanged item, undoing the
                    // optimistic change: isPraise 0 with 10 shows the _sel icon and 10 again.
                    ivPraise.setImageResource(item.getIsPraise() == 1 ? R.drawable.icon_vedio_tab_praise_nor : R.drawable.icon_vedio_tab_praise_sel);
                    tvPraise.setText(NumberFormatUtils.formatCount(item.getPraiseNum()));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ivPraise.setImageResource(item.getIsPraise() == 1 ? R.drawable.icon_vedio_tab_praise_nor : R.drawable.icon_vedio_tab_praise_sel);
                tvPraise.setText(NumberFormatUtils.formatCount(item.getPraiseNum()));
            }
        });
    }

    /**
     * Blocks only the uploader's own unaudited video: with audit 0 and uploader 5, user 5 gets the
     * toast and false, while user 7, or anyone once audit is 1, passes.
     */
    private boolean checkAudited(VideoBean bean) {
        boolean isAudited = bean.getAudit() == 1 || BaseApplication.getInstance().getUserId() != bean.getUserId();
        if (!isAudited) {
            ToastUtils.showToast(activity, "请视频通过审核后再操作");
            return false;
        }
        return true;
    }

    public void abandonAudioFocus() {
        audioFocusManager.giveUpAudioFocus();
    }

    /**
     * The hosting activity has to pass its results here for the ShareModel to receive them.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        shareModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        convertVideo(helper, item);
    }

    protected void convertVideo(BaseViewHolder viewHolder, VideoBean bean) {
        final AliyunVodPlayerView videoView = viewHolder.getView(R.id.video_view);
        final ImageView ivPlay = viewHolder.getView(R.id.iv_play);

        VideoBean.VideoJsonBean videoJson = bean.getVideoJson();
        // Made visible on every bind, so a recycled player shows this video's cover.
        videoView.getCoverView().setVisibility(View.VISIBLE);
        final String cover = videoJson.getCover();
        GlideUtil.loadVideoThumbnail(videoView.getCoverView(), cover);
        videoView.setOnLoadCover(() -> {
            GlideUtil.loadVideoThumbnail(videoView.getCoverView(), cover);
        });
        // The overlay starts hidden; it appears only after the user pauses from the play-state
        // button.
        ivPlay.setVisibility(View.GONE);
        videoView.setOnControlListener(playState -> {
            if (playState == ControlView.PlayState.Playing) {
                ivPlay.setVisibility(View.GONE);
            }
        });
        // The state is the one in effect at the tap: Started means the tap pauses, so the overlay
        // shows and focus is released; Paused or Prepared means it plays, so the overlay hides and
        // focus is requested. Other states change nothing.
        videoView.setOnPlayStateBtnClickListener(playerState -> {
            if (playerState == IAliyunVodPlayer.PlayerState.Started) {
                DownloadEventReporter.reportEvent("yidian_videodetails_pausebutton_click");
                ivPlay.setVisibility(View.VISIBLE);
                audioFocusManager.giveUpAudioFocus();
            } else if (playerState == IAliyunVodPlayer.PlayerState.Paused || playerState == IAliyunVodPlayer.PlayerState.Prepared) {
                DownloadEventReporter.reportEvent("yidian_videodetails_playbutton_click");
                ivPlay.setVisibility(View.GONE);
                audioFocusManager.requestAudioFocus();
            }
        });
        bindVideoInfo(viewHolder, bean);
    }

    public void bindVideoInfo(BaseViewHolder viewHolder, VideoBean bean) {
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvContent = viewHolder.getView(R.id.tv_content);
        ImageView ivAvatar = viewHolder.getView(R.id.iv_avatar);
        TextView tvSource = viewHolder.getView(R.id.tv_src);

        tvName.setOnClickListener(v -> {
            DownloadEventReporter.reportEvent("yidian_videodetails_headnickname_click", bean.getUserId());
            // When getRecomType() returns 2 the tap closes this screen rather than opening another
            // homepage.
            if (activity.getRecomType() == 2) {
                activity.finish();
            } else {
                PersonalHomepageActivity.start(mContext, bean.getUserId());
            }
        });
        ivAvatar.setOnClickListener(v -> {
            DownloadEventReporter.reportEvent("yidian_videodetails_headnickname_click", bean.getUserId());
            if (activity.getRecomType() == 2) {
                activity.finish();
            } else {
                PersonalHomepageActivity.start(mContext, bean.getUserId());
            }
        });
        tvName.setText(bean.getNickName());
        tvContent.setText(bean.getTitle());

        String avatar = bean.getAvatar();
        if (!StringUtil.isEmpty(avatar) && StringUtil.isRelativeApiPath(avatar)) {
            avatar = ApiUrls.baseUrl + avatar;
        }
        GlideUtil.loadDfaceImage(mContext, avatar, ivAvatar);
        // Renders as "视频来源：" followed by the source name and source username joined by " · ".
        tvSource.setText("视频来源：" + bean.getSrcName() + " · " + bean.getSrcUsername());

        TextView tvZan = viewHolder.getView(R.id.tv_zan);
        TextView tvComment = viewHolder.getView(R.id.tv_comment);
        ImageView ivZan = viewHolder.getView(R.id.iv_icon_zan);
        ImageView ivFollow = viewHolder.getView(R.id.iv_follow);
        View llFollow = viewHolder.getView(R.id.ll_follow);

        tvZan.setText(NumberFormatUtils.formatCount(bean.getPraiseNum()));
        tvComment.setText(NumberFormatUtils.formatCount(bean.getCommentNum()));
        // Liked and logged in shows _nor, anything else _sel, the same mapping togglePraise uses.
        ivZan.setImageResource(bean.getIsPraise() == 1 && BaseApplication.getInstance().isLoggedIn() ? R.drawable.icon_vedio_tab_praise_nor : R.drawable.icon_vedio_tab_praise_sel);

        // The selected follow icon needs both a stored follow and a logged-in viewer.
        ivFollow.setImageResource(bean.getIsAtten() == 1 && BaseApplication.getInstance().isLoggedIn() ? R.drawable.btn_vedio_addfriend_sel : R.drawable.btn_vedio_addfriend_nor);
        ivZan.setOnClickListener(v -> {
            // The event name is chosen from the praise state before this tap toggles it.
            DownloadEventReporter.reportEvent(bean.getIsPraise() == 1 ? "yidian_videodetails_likedicon_click" : "yidian_videodetails_doticon_click", bean.getId());
            if (!checkAudited(bean)) return;
            togglePraise(bean, ivZan, tvZan);
        });
        llFollow.setOnClickListener(v -> {
            // Unlike praise, comment and share, follow is not gated by checkAudited.
            DownloadEventReporter.reportEvent(bean.getIsAtten() == 1 ? "yidian_videodetails_focusedicon_click" : "yidian_videodetails_attentionicon_click", bean.getUserId());
            toggleFollow(bean, ivFollow);
        });
        viewHolder.getView(R.id.ll_comment).setOnClickListener(v -> {
            DownloadEventReporter.reportEvent("yidian_videodetails_commenticon_click", bean.getId());
            if (!checkAudited(bean)) return;
            activity.showComments(bean);
        });
        viewHolder.getView(R.id.ll_share).setOnClickListener(v -> {
            DownloadEventReporter.reportEvent("yidian_videodetails_shareicon_click", bean.getId());
            if (!checkAudited(bean)) return;
            loadShareData(bean.getId());

        });
        // The menu is set on every bind, so whichever row was bound last decides whether it is
        // visible; the screen sets it again for the shown video when the menu opens.
        if (BaseApplication.getInstance().getUserId() == bean.getUserId()) {
            activity.setMenuVisible(true);
            ivFollow.setVisibility(View.GONE);
        } else {
            activity.setMenuVisible(false);
            ivFollow.setVisibility(View.VISIBLE);
        }
    }
}
