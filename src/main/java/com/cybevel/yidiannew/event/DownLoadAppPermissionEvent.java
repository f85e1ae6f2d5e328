package com.cybevel.yidiannew.event;

/**
 * 下载app权限变化事件
 */

public class DownLoadAppPermissionEvent {
}
