/*
 * Holds one user entry as eight fields, each with a getter and setter and no other logic. It
 * implements Serializable, and since every field is an int or a String, Java object serialization
 * of an instance needs nothing more.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class TimelineRecommendUserBean implements Serializable{
    /**
     * followed and follow below are two separate ints. Nothing here derives one from the other, so
     * each must be set on its own.
     */
    private int followed;
    private int id;
    private String second_category;
    private int follow;
    /**
     * Kept as given; it stays null when never set, as no default is assigned.
     */
    private String avatar;
    private String college_name;
    private String nick_name;
    private String major_name;

    public String getAvatar() {
        return avatar;
    }

    public String getCollege_name() {
        return college_name;
    }

    public int getFollow() {
        return follow;
    }

    public int getFollowed() {
        return followed;
    }

    public int getId() {
        return id;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getSecond_category() {
        return second_category;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSecond_category(String second_category) {
        this.second_category = second_category;
    }
}
