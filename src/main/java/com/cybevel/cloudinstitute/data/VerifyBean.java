/*
 * Mutable holder for an integer code and a string key, which start as 0 and null.
 */
package com.cybevel.cloudinstitute.data;

public class VerifyBean {
    private int code;
    private String key;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
