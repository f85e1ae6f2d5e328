/*
 * Holds the public id and myanswer, reachable directly or through accessors. InputData extends it,
 * so both fields are also part of every InputData.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class MyAnswerBean implements Serializable {
    public int id;
    public String myanswer;

    public int getId() {
        return id;
    }

    public String getMyanswer() {
        return myanswer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMyanswer(String myanswer) {
        this.myanswer = myanswer;
    }
}
