// Stand-in for com.aliyun.vodplayer.media.IAliyunVodPlayer (Aliyun VOD player SDK 3.x), not the SDK: the player's interface and its states.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {

    void setMaxBufferDuration(int seconds);

    boolean isPlaying();

    long getDuration();

    /**
     * The SDK also has Stopped, Completed and Error states.
     */
    enum PlayerState {
        Idle, Prepared, Started, Paused
    }
}
