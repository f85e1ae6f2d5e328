package com.cybevel.cloudinstitute.event;

/**
 * 微信分组事件
 */
public class GroupPayEvent {


}
