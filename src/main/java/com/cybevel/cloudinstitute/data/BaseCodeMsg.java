/*
 * Holds only the two envelope fields, each with a getter and no setter; subclasses add their
 * payload and read code and msg through these getters.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * The {code, msg, data} envelope of the yidian backend: code 1 is success, msg the server's
 * message. Subclasses declare their own "data" field with the payload type.
 */
public class BaseCodeMsg implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
