/*
 * Commenter's public details, a nickname and an avatar string, both read-only.
 */
package com.cybevel.yidiannew.data;

public class VideoCommentUserBean {
    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
