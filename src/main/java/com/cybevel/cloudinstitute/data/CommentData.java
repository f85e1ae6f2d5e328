/*
 * Serializable record of one comment: its author, text, time, like count and reply target. Every
 * field is read through a getter, and only top_count can be changed.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * One comment or reply of a question. A reply has to_user_id > 0; first_id is the id of the
 * comment the thread starts from.
 */
public class CommentData implements Serializable {
    private int id;
    private int user_id;
    private String user_name;
    private String user_img;
    private String content;
    private String create_time;
    /**
     * The only field with a setter; setTop_count lets a caller change the count on an object it
     * already holds.
     */
    private int top_count;
    /**
     * Stored as a String while id is an int, so comparing the two needs a conversion.
     */
    private String first_id;
    private int to_user_id;
    private String to_user_name;
    /**
     * isVip, isAssistant and isCertifiedTeacher are int flags rather than booleans; this class
     * gives them no meaning beyond the number.
     */
    private int isVip;
    private int isAssistant;
    private int isCertifiedTeacher;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_img() {
        return user_img;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getTop_count() {
        return top_count;
    }

    public void setTop_count(int top_count) {
        this.top_count = top_count;
    }

    public String getFirst_id() {
        return first_id;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getIsAssistant() {
        return isAssistant;
    }

    public int getIsCertifiedTeacher() {
        return isCertifiedTeacher;
    }
}
