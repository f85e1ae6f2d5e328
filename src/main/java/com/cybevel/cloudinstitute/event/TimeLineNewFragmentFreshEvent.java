/*
 * Event carrying a private selection type string, set only by its constructor.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 扫码操作,直接进行刷新话题页
 */

public class TimeLineNewFragmentFreshEvent {

    private String selType;

    public TimeLineNewFragmentFreshEvent(String selType) {
        this.selType = selType;
    }
}
