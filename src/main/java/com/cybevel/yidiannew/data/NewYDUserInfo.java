/*
 * Response holder pairing an int code with a NewYDUser counters payload; data is null until set.
 */
package com.cybevel.yidiannew.data;

public class NewYDUserInfo {

    /**
     * code : 0
     * data : {"attentionCount":0,"collectCount":0,"fansCount":0,"videoCount":0}
     */

    private int code;
    private NewYDUser data;

    public int getCode() {
        return code;
    }

    public NewYDUser getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(NewYDUser data) {
        this.data = data;
    }
}
