/*
 * Collects a user's editable profile values, from avatar and birthday to nickname, sex and uid,
 * through plain setters and getters. Every field starts at its default, ints 0 and strings null,
 * and no value is checked, so birthday is stored as given without parsing.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverUpdateUser {
    private String avatar;
    private String birthday;
    private String collegeName;
    private int identityType;
    private String introduce;
    private String majorName;
    private String nickname;
    private int sex;
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public int getIdentityType() {
        return identityType;
    }

    /**
     * The only getter that substitutes a value: a null introduce comes back as an empty string, so
     * callers never get null here, while every other String getter can return null.
     */
    public String getIntroduce() {
        if (introduce == null) {
            return "";
        }
        return introduce;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
