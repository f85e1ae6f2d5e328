/*
 * Pairs a response code with one User object, using plain getters and setters and a toString that
 * nests the user's own output.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    private int code;//返回码
    private User user;

    public int getCode() {
        return this.code;
    }

    public User getUser() {
        return this.user;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // A null user prints as user=null; otherwise the whole User.toString text appears inside
        // the braces.
        return "UserInfo{" +
                "code=" + code +
                ", user=" + user +
                '}';
    }
}
