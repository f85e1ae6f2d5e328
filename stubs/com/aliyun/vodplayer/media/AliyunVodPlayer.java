// Stand-in for com.aliyun.vodplayer.media.AliyunVodPlayer (Aliyun VOD player SDK 3.x), not the
// SDK: video decoding is a device this host lacks, so the player never plays and has no duration.
package com.aliyun.vodplayer.media;

public class AliyunVodPlayer implements IAliyunVodPlayer {

    /**
     * Ignored here, while the SDK limits its buffering with it.
     */
    @Override
    public void setMaxBufferDuration(int seconds) {
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    /** In milliseconds; nothing is ever loaded, so 0. */
    @Override
    public long getDuration() {
        return 0;
    }
}
