package com.cybevel.cloudinstitute.event;

/**
 * 支付成功事件通知
 */
public class GoodsPaySuccedEvent {

}
