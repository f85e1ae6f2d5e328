/*
 * Holds the parameters of one user search page: refresh flag, type, nickname and page number.
 * Instances come only from createDeliverSearchUser, since both constructors are private, and with
 * getters but no setters the values stay as passed.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverSearchUser {
    private boolean flagRefresh;
    private String type;
    private String nickname;
    private int pageNum;

    private DeliverSearchUser() {
    }

    private DeliverSearchUser(boolean flagRefresh, String type, String nickname, int pageNum) {
        this.flagRefresh = flagRefresh;
        this.type = type;
        this.nickname = nickname;
        this.pageNum = pageNum;
    }

    public static DeliverSearchUser createDeliverSearchUser(boolean flagRefresh, String type, String nickname, int pageNum) {
        return new DeliverSearchUser(flagRefresh, type, nickname, pageNum);
    }

    public String getNickname() {
        return nickname;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getType() {
        return type;
    }

    public boolean isFlagRefresh() {
        return flagRefresh;
    }
}
