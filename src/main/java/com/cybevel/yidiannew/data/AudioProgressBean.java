/*
 * Stores a playback position, progress out of maxProgress, for the track named by songId. A row id
 * is kept as a boxed Long. The four-argument constructor and the setters write the fields
 * directly, with no check that progress stays within maxProgress.
 */
package com.cybevel.yidiannew.data;

/**
 * Description: 存放音乐的播放进度
 */

public class AudioProgressBean {
    private Long id;
    /**
     * These three fields have package access, so code in the same package can read or write them
     * without going through the accessors.
     */
    String songId;
    long progress;
    long maxProgress;

    public AudioProgressBean(Long id, String songId, long progress,
            long maxProgress) {
        this.id = id;
        this.songId = songId;
        this.progress = progress;
        this.maxProgress = maxProgress;
    }

    public AudioProgressBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getMaxProgress() {
        return this.maxProgress;
    }

    public void setMaxProgress(long maxProgress) {
        this.maxProgress = maxProgress;
    }

    public long getProgress() {
        return this.progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getSongId() {
        return this.songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

}
