/*
 * Holds one entry of a follow relationship: the user ids on each side, an avatar string, a
 * nickname and a follow flag. Each getter and setter reads or writes its field directly, with no
 * checks or conversion.
 */
package com.cybevel.yidiannew.data;

public class AttentionFollowItem {

    /**
     * attentionUserId : 0
     * avatar :
     * isFollow : 0
     * nickName :
     * userId : 0
     */

    private int attentionUserId;
    private String avatar;
    /**
     * An int rather than a boolean; no value set is defined here, and it reads 0 until it is set.
     */
    private int isFollow;
    private String nickName;
    private int userId;

    public int getAttentionUserId() {
        return attentionUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setAttentionUserId(int attentionUserId) {
        this.attentionUserId = attentionUserId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
