/*
 * Holds one comment record as plain mutable fields with paired getters and setters and no logic
 * between them, so every value is whatever the last setter stored. It is Serializable and all
 * fields are primitives or Strings, so a whole instance serializes without extra work. Unset ints
 * read 0 and unset Strings read null.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class AskCommentData implements Serializable{

    /**
     * to_user_name sits beside to_user_id; the two are set separately and nothing keeps them
     * consistent.
     */
    private String to_user_name;

    private String img;

    private String content;

    private String user_name;

    private String user_img;

    /**
     * create_time is kept as a String, so no date parsing or time-zone handling happens here.
     */
    private String create_time;

    private int ask_id;

    private int status;

    /**
     * first_id, to_user_id and follow_id are stored as given; no accessor checks them against id
     * or user_id.
     */
    private int first_id;

    private int type;

    private int id;

    private int to_user_id;

    private int top_count;

    private int user_id;

    private int follow_id;

    /**
     * isVip, is_accept, isAssistant and isCertifiedTeacher are ints, not booleans, so callers
     * compare values themselves; nothing here limits them to 0 or 1.
     */
    private int isVip;

    /**
     * The only boolean field; it is read through is_zan() and written through setIs_zan, so the
     * two accessors do not share one name stem.
     */
    private boolean is_zan;

    private int is_accept;

    private int isAssistant;

    private int isCertifiedTeacher;

    /**
     * level has a getter and setter but, like is_zan, is left out of toString.
     */
    private int level;

    public int getAsk_id() {
        return ask_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getFirst_id() {
        return first_id;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsAssistant() {
        return isAssistant;
    }

    public int getIsCertifiedTeacher() {
        return isCertifiedTeacher;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getIs_accept() {
        return is_accept;
    }

    public int getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public int getTop_count() {
        return top_count;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_img() {
        return user_img;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Returns the flag as stored, false on a fresh instance.
     */
    public boolean is_zan() {
        return is_zan;
    }

    public void setAsk_id(int ask_id) {
        this.ask_id = ask_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFirst_id(int first_id) {
        this.first_id = first_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsAssistant(int isAssistant) {
        this.isAssistant = isAssistant;
    }

    public void setIsCertifiedTeacher(int isCertifiedTeacher) {
        this.isCertifiedTeacher = isCertifiedTeacher;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setIs_accept(int is_accept) {
        this.is_accept = is_accept;
    }

    public void setIs_zan(boolean is_zan) {
        this.is_zan = is_zan;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public void setTop_count(int top_count) {
        this.top_count = top_count;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Lists every field except level and is_zan, so those two never show up in this text; null
     * Strings print as 'null' inside quotes, e.g. to_user_name='null' on a fresh instance.
     */
    @Override
    public String toString() {
        return "AskCommentData{" +
                "to_user_name='" + to_user_name + '\'' +
                ", img='" + img + '\'' +
                ", content='" + content + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_img='" + user_img + '\'' +
                ", create_time='" + create_time + '\'' +
                ", ask_id=" + ask_id +
                ", status=" + status +
                ", first_id=" + first_id +
                ", type=" + type +
                ", id=" + id +
                ", to_user_id=" + to_user_id +
                ", top_count=" + top_count +
                ", user_id=" + user_id +
                ", follow_id=" + follow_id +
                ", isVip=" + isVip +
                ", is_accept=" + is_accept +
                ", isAssistant=" + isAssistant +
                ", isCertifiedTeacher=" + isCertifiedTeacher +
                '}';
    }
}
