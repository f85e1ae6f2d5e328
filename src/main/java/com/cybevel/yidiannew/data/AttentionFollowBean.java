/*
 * Pairs an integer response code with an AttentionFollowData payload; both fields stay 0 and null
 * until a setter or mapper fills them.
 */
package com.cybevel.yidiannew.data;

public class AttentionFollowBean {

    private int code;
    private AttentionFollowData data;

    public int getCode() {
        return code;
    }

    public AttentionFollowData getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(AttentionFollowData data) {
        this.data = data;
    }

}
