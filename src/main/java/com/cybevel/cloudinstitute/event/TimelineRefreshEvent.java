package com.cybevel.cloudinstitute.event;

/**
 * 我的和个人动态页面刷新事件
 */

public class TimelineRefreshEvent {
//    是否是个人动态页
    public boolean tab;
}
