/*
 * Carries a changed VideoBean, so subscribers can update that one item.
 */
package com.cybevel.yidiannew.event;

import com.cybevel.yidiannew.data.VideoBean;

/**
 * 刷新小视频页面
 */

public class VideoItemUpdateEvent {
    public VideoBean bean;

    public VideoItemUpdateEvent(VideoBean bean) {
        this.bean = bean;
    }
}
