package com.cybevel.cloudinstitute.event;

/**
 * 分享界面消失的事件通知
 */
public class ShareDismissEvent {

}
