/*
 * Holds a single int, code, with a getter and no setter.
 */
package com.cybevel.cloudinstitute.data;

/**
 * Reads only the code of any response body (session checks in GsonRequest).
 */
public class CookiesBean {
    private int code;

    public int getCode() {
        return code;
    }
}
