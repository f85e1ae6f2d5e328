/*
 * Built with no argument it leaves delete null; given an AudioBean, it names the single download
 * that was removed.
 */
package com.cybevel.yidiannew.event;

import com.cybevel.yidiannew.data.AudioBean;

/**
 * 下载完成和单独删除下载音频事件
 */
public class DownloadFinishEvent {

    public AudioBean delete;

    public DownloadFinishEvent() {
    }

    public DownloadFinishEvent(AudioBean delete) {
        this.delete = delete;
    }
}
