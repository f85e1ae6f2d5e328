package com.cybevel.cloudinstitute.event;

/**
 * 用户登出成功事件
 */
public class LogoutSuccessEvent {

}
