package com.cybevel.cloudinstitute.event;

/**
 * 发布问答后切换到精华分区的事件
 */

public class SelectedToEssentialEvent {
}
