package com.cybevel.cloudinstitute.event;

/**
 * 我的中当前还在会员中心使用的事件
 */

public class MyMemberShipBaseEvent {

}
