/*
 * Holds the fields of a comment on an announcement: target announcement, reply target name and
 * user id, follow id, message id and text. There is only the implicit no-argument constructor, so
 * every id starts at 0 and both strings at null until set, and no setter checks its value.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverNoticeComment {
    private int announceId;
    private String toUserName;
    private String content;
    private int atUserId;
    private int followId;
    private int msgId;

    public int getAnnounceId() {
        return announceId;
    }

    public int getAtUserId() {
        return atUserId;
    }

    public String getContent() {
        return content;
    }

    public int getFollowId() {
        return followId;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setAnnounceId(int announceId) {
        this.announceId = announceId;
    }

    public void setAtUserId(int atUserId) {
        this.atUserId = atUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
