/*
 * Serializable pair of a user id and a Date, both fixed in the constructor with no setters. The
 * Date is stored by reference, so changing the passed Date afterwards also changes this object.
 */
package com.cybevel.yidian.data;

import java.io.Serializable;
import java.util.Date;

/**
 * The day a user last checked in, kept in the cache to skip a second request that day.
 */
public class SignInDateObject implements Serializable {
    private int uid;
    private Date date;

    public SignInDateObject(int uid, Date date) {
        this.uid = uid;
        this.date = date;
    }

    public int getUid() {
        return uid;
    }

    public Date getDate() {
        return date;
    }
}
