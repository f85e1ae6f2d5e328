/*
 * Carries one path string set at construction and read back through getVideoPath; nothing here
 * checks it for null.
 */
package com.cybevel.cloudinstitute.event;

/**
 * Posted when a timeline post has been sent; videoPath is set for a video post.
 */
public class DynamicSendSuccessEvent {
    private String videoPath;

    public DynamicSendSuccessEvent(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
