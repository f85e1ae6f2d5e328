/*
 * Serializable pair of a user id and an avatar string with plain accessors; a new instance holds 0
 * and null until the setters run.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class TimelineLikeUserBean implements Serializable {
    private int userId;
    private String avatar;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
