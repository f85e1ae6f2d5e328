/*
 * Carries the VideoBean that was deleted, so subscribers can tell which item to drop.
 */
package com.cybevel.yidiannew.event;

import com.cybevel.yidiannew.data.VideoBean;

/**
 * 刷新小视频页面
 */

public class VideoDeleteEvent {
    public VideoBean bean;

    public VideoDeleteEvent(VideoBean bean) {
        this.bean = bean;
    }
}
