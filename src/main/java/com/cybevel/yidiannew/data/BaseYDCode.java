/*
 * Response holder in which both the code and the data payload are plain ints, each defaulting to
 * 0.
 */
package com.cybevel.yidiannew.data;

public class BaseYDCode {
    /**
     * code : 0
     * data : 0
     */

    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(int data) {
        this.data = data;
    }
}
