/*
 * Holds four per-user counters: attention, collect, fans and videos. Each is an int that reads 0
 * when it has not been set, and no accessor validates or derives values from another.
 */
package com.cybevel.yidiannew.data;

public class NewYDUser {

    /**
     * attentionCount : 0
     * collectCount : 0
     * fansCount : 0
     * videoCount : 0
     */

    private int attentionCount;
    private int collectCount;
    private int fansCount;
    private int videoCount;

    public int getAttentionCount() {
        return attentionCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }
}
