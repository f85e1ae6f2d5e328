/*
 * Holds the reply to a WeChat prepay request: the payment configuration, order id, handouts flag
 * and group name, added to the code and message inherited from BaseCodeMsg. It has no setters or
 * constructor, so each field keeps its Java default (null or 0) unless set from outside the class.
 */
package com.cybevel.yidian.wxapi;

import com.cybevel.cloudinstitute.data.BaseCodeMsg;

/**
 * WeChat prepay answer: payConfig feeds the PayReq; orderId, isHandouts and groupName are kept
 * for the result screen.
 */
public class PayResponse extends BaseCodeMsg {
    private PayConfig payConfig;
    private String orderId;
    private int isHandouts;
    private String groupName;

    public PayConfig getPayConfig() {
        return payConfig;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getIsHandouts() {
        return isHandouts;
    }

    public String getGroupName() {
        return groupName;
    }
}
