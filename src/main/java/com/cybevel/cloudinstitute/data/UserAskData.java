/*
 * Holds one question entry as plain fields with matching getters and setters: its id, content,
 * image reference, item name, creation time and two counters. toString prints a bracketed summary
 * of most of them.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * 用户问题
 */
public class UserAskData implements Serializable {
    private int id;
    /**
     * attentionCount and ask_count are separate counters; setting one leaves the other at its
     * previous value, 0 by default.
     */
    private int attentionCount;
    private String testitemsName;
    private int ask_count;
    private String content;
    private String img;
    private String create_time;

    public int getAsk_count() {
        return ask_count;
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

    public String getTestitemsName() {
        return testitemsName;
    }

    public void setAsk_count(int ask_count) {
        this.ask_count = ask_count;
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

    public void setTestitemsName(String testitemsName) {
        this.testitemsName = testitemsName;
    }

    @Override
    public String toString() {
        // Writes fields in its own order rather than declaration order and leaves out create_time.
        // For id 5 with nothing else set, the text starts UserAskData [id=5, attentionCount=0,
        // ask_count=0, content=null.
        return "UserAskData [id=" + id + ", attentionCount=" + attentionCount
                + ", ask_count=" + ask_count + ", content=" + content
                + ", img=" + img + ", testitemsName=" + testitemsName + "]";
    }


}
