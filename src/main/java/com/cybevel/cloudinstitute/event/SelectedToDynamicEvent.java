package com.cybevel.cloudinstitute.event;

/**
 * 评论后切换到动态的事件
 */

public class SelectedToDynamicEvent {
}
