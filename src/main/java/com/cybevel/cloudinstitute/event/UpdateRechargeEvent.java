package com.cybevel.cloudinstitute.event;

/**
 * 更新充值的事件
 */
public class UpdateRechargeEvent {
}
