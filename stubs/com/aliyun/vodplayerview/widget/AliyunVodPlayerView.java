// Stand-in for com.aliyun.vodplayerview.widget.AliyunVodPlayerView (Aliyun player demo UI on the
// Aliyun VOD player SDK 3.x), not the module: video playback is a device this host lacks, so the
// view shows only its cover image, stays Idle, plays nothing and never calls its listeners.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.view.control.ControlView;

public class AliyunVodPlayerView extends FrameLayout {
    private final ImageView coverView;
    private final AliyunVodPlayer vodPlayer = new AliyunVodPlayer();

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getCoverView() {
        return coverView;
    }

    public AliyunVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    public IAliyunVodPlayer.PlayerState getPlayerState() {
        return IAliyunVodPlayer.PlayerState.Idle;
    }

    public boolean isPlaying() {
        return vodPlayer.isPlaying();
    }

    /**
     * The source is ignored here, so nothing loads; the Aliyun view passes it to its player to
     * prepare.
     */
    public void setLocalSourceNoTip(AliyunLocalSource source) {
    }

    /**
     * Auto-play, looping and play-cache settings are dropped here, whereas the Aliyun view
     * forwards each of them to its AliyunVodPlayer.
     */
    public void setAutoPlay(boolean autoPlay) {
    }

    public void setCirclePlay(boolean circlePlay) {
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    public void start() {
    }

    public void pause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void setOnLoadCover(OnLoadCoverListener listener) {
    }

    public void setOnControlListener(OnControlListener listener) {
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
    }

    public interface OnLoadCoverListener {
        void onLoadCover();
    }

    public interface OnControlListener {
        void onPlayStateChanged(ControlView.PlayState playState);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(IAliyunVodPlayer.PlayerState playerState);
    }
}
