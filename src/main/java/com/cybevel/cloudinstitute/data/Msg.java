/*
 * Holds only a read-only int code; not Serializable.
 */
package com.cybevel.cloudinstitute.data;

public class Msg {
    private int code;

    public int getCode() {
        return code;
    }
}
