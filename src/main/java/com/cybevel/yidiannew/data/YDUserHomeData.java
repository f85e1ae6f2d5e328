/*
 * Holds the data for a user's home page: a nested UserBean with the user's id, role id and display
 * strings, plus integer counts of videos, followed users and fans, and a follow flag. It is a
 * plain mutable bean with no logic of its own. Each int field starts at zero and each object field
 * at null until a setter fills it, so readers must allow for a null user or null strings.
 */
package com.cybevel.yidiannew.data;

public class YDUserHomeData {

    private UserBean user;
    private int videoCount;
    /**
     * The follow flag is stored as an int, not a boolean, and no values are defined here, so the
     * code that writes it and the code that reads it must agree on what each number means.
     */
    private int isAttention;

    private int attentionCount;
    private int fansCount;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public static class UserBean {

        private int id;
        /**
         * bRoleId has two accessor pairs, getbRoleId/setbRoleId and getBRoleId/setBRoleId. Both
         * pairs read and write this one field, so either pair can be used.
         */
        private int bRoleId;

        private String nickName;
        private String avatar;
        private String collegeName;
        /**
         * levels is held as a String rather than a number, so any numeric comparison needs parsing
         * first.
         */
        private String levels;
        private String introduce;
        private String mobile;

        public String getMobile() { return mobile; }

        public void setMobile(String mobile) { this.mobile = mobile; }

        public int getbRoleId() { return bRoleId; }

        public void setbRoleId(int bRoleId) { this.bRoleId = bRoleId; }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBRoleId() {
            return bRoleId;
        }

        public void setBRoleId(int bRoleId) {
            this.bRoleId = bRoleId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCollegeName() {
            return collegeName;
        }

        public void setCollegeName(String collegeName) {
            this.collegeName = collegeName;
        }

        public String getLevels() {
            return levels;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
