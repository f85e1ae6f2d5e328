/*
 * Holds one followed-question entry through plain getters and setters: its own id, the ask_id of
 * the question, content, image, creation time and counters. toString lists the counters and text
 * fields in a bracketed form.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * 用户关注的问题
 */
public class UserAttentionData implements Serializable {
    private int id;
    private int attentionCount;
    /**
     * ask_id is a field distinct from id; the class does not tie the two together.
     */
    private int ask_id;
    /**
     * askCount and ask_count below are two independent fields with their own accessors. Setting
     * one leaves the other at its previous value, 0 by default.
     */
    private int askCount;
    private int ask_count;
    private String content;
    private String img;
    private String create_time;

    public int getAskCount() {
        return askCount;
    }

    public int getAsk_count() {
        return ask_count;
    }

    public int getAsk_id() {
        return ask_id;
    }

    public int getAttentionCount() {
        return attentionCount;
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

    public String getImg() {
        return img;
    }

    public void setAskCount(int askCount) {
        this.askCount = askCount;
    }

    public void setAsk_count(int ask_count) {
        this.ask_count = ask_count;
    }

    public void setAsk_id(int ask_id) {
        this.ask_id = ask_id;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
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

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public String toString() {
        // Prints askCount and ask_count side by side, so a record with only one of them filled
        // shows, for example, askCount=4, ask_count=0. create_time is not printed.
        return "UserAttentionData [id=" + id + ", attentionCount="
                + attentionCount + ", ask_id=" + ask_id + ", askCount="
                + askCount + ", ask_count=" + ask_count + ", content="
                + content + ", img=" + img + "]";
    }


}
