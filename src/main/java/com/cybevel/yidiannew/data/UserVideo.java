/*
 * Response holder pairing an int code with a UserVideoData payload; data is null until set.
 */
package com.cybevel.yidiannew.data;

/**
 * 点点用户作品实体类
 */

public class UserVideo {
    private int code;
    private UserVideoData data;

    public int getCode() {
        return code;
    }

    public UserVideoData getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(UserVideoData data) {
        this.data = data;
    }
}
