/*
 * Holds the note id, follow id and text of a comment on a note; nothing is set at construction, so
 * the ints start at 0 and content at null until the setters run.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverNoteComment {
    //笔记ID
    private int note_id;
    private int follow_id;
    private String content;

    public String getContent() {
        return content;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public int getNote_id() {
        return note_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public void setNote_id(int note_id) {
        this.note_id = note_id;
    }
}
