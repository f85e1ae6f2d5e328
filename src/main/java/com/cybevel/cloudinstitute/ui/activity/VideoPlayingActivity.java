/*
 * Full-screen player that builds its VideoView in code and plays the "url" extra with a standard
 * MediaController, closing itself when playback completes. It pauses in onPause and releases
 * playback in onDestroy.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.util.StringUtil;

/**
 * 视频预览: 播放本地路径或网络地址的视频
 */
public class VideoPlayingActivity extends BaseActivity {

    private VideoView videoView;

    /**
     * @param thumbnail 视频封面
     * @param url       视频的本地路径或网络地址
     * @param id        所属内容的id, 本地视频为-1
     */
    public static void start(Context context, String thumbnail, String url, int id) {
        Intent intent = new Intent(context, VideoPlayingActivity.class);
        intent.putExtra("thumbnail", thumbnail);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);
        String url = getIntent().getStringExtra("url");
        // With nothing to play, the activity finishes and returns before the controller or
        // listeners are set up.
        if (StringUtil.isEmpty(url)) {
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setOnCompletionListener(mp -> finish());
        videoView.setVideoPath(url);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // stopPlayback releases the underlying MediaPlayer. It runs before super.onDestroy while
        // the view is still attached.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
