package com.cybevel.yidiannew.event;

/**
 * 从下载页面中跳转回播放页面， 允许它继续添加新的任务
 */
public class DownloadingAddTaskEvent {
}
