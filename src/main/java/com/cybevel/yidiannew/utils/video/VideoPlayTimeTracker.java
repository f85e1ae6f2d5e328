/*
 * Measures how long a video plays and reports it as an analytics event. A repeating timer task
 * calls startTracking while the player is playing, which counts ticks for the current video in
 * static fields shared by all instances; switchVideo reports the count for the outgoing video and
 * then installs the new player and video. stopTracking only cancels the timer and reports nothing.
 */
package com.cybevel.yidiannew.utils.video;

import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.analysis.PaySuccessEventReporter;
import com.cybevel.yidiannew.data.VideoBean;
import com.lzx.musiclibrary.manager.TimerTaskManager;

import java.util.HashMap;

public class VideoPlayTimeTracker {
    private static int currentVideoId;
    private static long playDuration;
    private static String videoDuration;
    private AliyunVodPlayerView playerView;
    private VideoBean previousVideo;
    private VideoBean currentVideo;
    private TimerTaskManager progressMonitor = new TimerTaskManager();

    public VideoPlayTimeTracker() {
        progressMonitor.setUpdateProgressTask(() -> {
            if (playerView != null && playerView.isPlaying()) {
                startTracking();
            }
        });
        progressMonitor.scheduleSeekBarUpdate();
    }

    public void stopTracking() {
        progressMonitor.onRemoveUpdateProgressTask();
    }

    public void switchVideo(AliyunVodPlayerView playerView, VideoBean currentVideo) {
        this.previousVideo = this.currentVideo;
        // reportPlayTime must run before the fields are replaced, because it reads the outgoing
        // video and player.
        reportPlayTime();
        this.playerView = null;
        this.playerView = playerView;
        this.currentVideo = currentVideo;
    }

    /**
     * 跟踪视频播放时长
     */
    public synchronized void startTracking() {
        if (currentVideo == null) {
            return;
        }
        // A different video is ignored while another one has a non-zero count, so ticks are not
        // mixed until a report resets the fields; otherwise tracking switches to this video.
        if (currentVideo.getId() == currentVideoId) {
            playDuration++;
        } else if (currentVideoId != 0 && playDuration != 0) {
            return;
        } else {
            currentVideoId = currentVideo.getId();
            VideoBean.VideoJsonBean videoJsonBean = currentVideo.getVideoJson();
            if (videoJsonBean == null) return;
            videoDuration = videoJsonBean.getDuration();
            // 重置播放时长
            playDuration = 0L;
        }
    }

    /**
     * 报告播放时长
     */
    public synchronized void reportPlayTime() {
        // Time is dropped without a report when the counted video is no longer current or no
        // player is set; a missing VodPlayer returns with the count kept for a later attempt.
        if (currentVideo == null || currentVideo.getId() != currentVideoId) {
            // 重置数据供下次播放使用
            videoDuration = "";
            currentVideoId = 0;
            playDuration = 0L;
            return;
        }
        if (playerView == null) {
            // 重置数据供下次播放使用
            videoDuration = "";
            currentVideoId = 0;
            playDuration = 0L;
            return;
        }
        AliyunVodPlayer vodPlayer = playerView.getVodPlayer();
        if (vodPlayer == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("videoId", String.valueOf(currentVideoId));
        params.put("playDuration", String.valueOf(playDuration));

        // The player's duration is divided by 1000 and truncated, so 125400 becomes a
        // totalDuration of 125.
        long secondsVideoDuration = vodPlayer.getDuration() / 1000;
        params.put("totalDuration", String.valueOf(secondsVideoDuration));
        PaySuccessEventReporter.reportEvent("yidian_videodetails_video_playtime", params);
        LogUtil.logInfo("VIDEO_ID:" + currentVideoId + " DURATION：" + playDuration + "  total:" + vodPlayer.getDuration());
        // 重置数据供下次播放使用
        videoDuration = "";
        currentVideoId = 0;
        playDuration = 0L;
    }

}
