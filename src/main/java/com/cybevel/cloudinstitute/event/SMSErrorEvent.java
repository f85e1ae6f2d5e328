package com.cybevel.cloudinstitute.event;

/**
 * 发送验证码失败事件通知
 */
public class SMSErrorEvent {

}
