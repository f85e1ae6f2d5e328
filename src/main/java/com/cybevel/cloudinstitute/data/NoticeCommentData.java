/*
 * Mutable record for one comment: its text and time, the author's id, nick name, avatar, levels
 * and identity type, and an optional addressed user given by at_user_id and at_nick_name. It also
 * holds the message id it belongs to, counters and several int flags. Each field has a plain
 * getter and setter with no checks. Ints default to 0 and Strings to null until set. The class
 * implements Serializable and holds only strings and ints, so instances serialize as a whole.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class NoticeCommentData implements Serializable {
    /**
     * Paired with at_user_id, but each is set on its own; nothing here keeps the name and the id
     * matched.
     */
    private String at_nick_name;
    private String content;
    private String create_time;
    private String avatar;
    private String nick_name;
    /**
     * Held as a String, not a number, so any numeric comparison has to parse it first.
     */
    private String levels;
    private int at_user_id;
    private int identity_type;
    private int id;
    private int msg_id;
    /**
     * top_count and is_top_count are two separate ints; setting one leaves the other unchanged.
     */
    private int top_count;
    private int is_top_count;
    /**
     * Int flag with no range enforced; any int value is stored as given.
     */
    private int is_parise;
    private int user_id;
    private int isCertifiedTeacher;
    private int isAssistant;

    public String getAt_nick_name() {
        return at_nick_name;
    }

    public int getAt_user_id() {
        return at_user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIdentity_type() {
        return identity_type;
    }

    public int getIsAssistant() {
        return isAssistant;
    }

    public int getIsCertifiedTeacher() {
        return isCertifiedTeacher;
    }

    public int getIs_parise() {
        return is_parise;
    }

    public int getIs_top_count() {
        return is_top_count;
    }

    public String getLevels() {
        return levels;
    }

    public int getMsg_id() {
        return msg_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getTop_count() {
        return top_count;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAt_nick_name(String at_nick_name) {
        this.at_nick_name = at_nick_name;
    }

    public void setAt_user_id(int at_user_id) {
        this.at_user_id = at_user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity_type(int identity_type) {
        this.identity_type = identity_type;
    }

    public void setIsAssistant(int isAssistant) {
        this.isAssistant = isAssistant;
    }

    public void setIsCertifiedTeacher(int isCertifiedTeacher) {
        this.isCertifiedTeacher = isCertifiedTeacher;
    }

    public void setIs_parise(int is_parise) {
        this.is_parise = is_parise;
    }

    public void setIs_top_count(int is_top_count) {
        this.is_top_count = is_top_count;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setTop_count(int top_count) {
        this.top_count = top_count;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
