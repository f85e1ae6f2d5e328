package com.cybevel.cloudinstitute.event;

/**
 * This event carries no data. Listeners refresh the home page when they receive it.
 */
public class LogoutEvent {
//    用于发送事件通知 用户退出登录之后 首页需要跟随更新
}
