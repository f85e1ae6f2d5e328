package com.cybevel.cloudinstitute.event;

/**
 * 修改头像成功的事件
 */

public class ModifyUserHeaderSuccessEvent {
}
