package com.cybevel.yidiannew.event;

/**
 * 刷新视频列表数据
 */

public class RefreshVideoListEvent {
}
