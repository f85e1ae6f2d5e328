/*
 * Event payload made of two private fields, an integer code and a text message.
 */
package com.cybevel.cloudinstitute.event;

/**
 * 支付宝充值返回的消息类
 */

public class ALiPaySuccessEvent {
    private int code;
    private String msg;
}
