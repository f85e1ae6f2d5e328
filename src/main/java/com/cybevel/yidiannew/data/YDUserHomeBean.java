/*
 * Response holder pairing an int code with a YDUserHomeData payload; data is null until set.
 */
package com.cybevel.yidiannew.data;

public class YDUserHomeBean {

    private int code;
    private YDUserHomeData data;

    public int getCode() {
        return code;
    }

    public YDUserHomeData getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(YDUserHomeData data) {
        this.data = data;
    }
}
