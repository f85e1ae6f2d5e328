/*
 * Holds four values read and written through plain accessors: an int code, a message, an out-trade
 * number and a sign string.
 */
package com.cybevel.cloudinstitute.data;

public class AliPayRequestBean {

    private int code;
    private String msg;
    private String outTradeNo;
    /**
     * Kept as one opaque string; nothing here parses, builds or checks it, and the class has no
     * toString override.
     */
    private String signStr;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }
}
