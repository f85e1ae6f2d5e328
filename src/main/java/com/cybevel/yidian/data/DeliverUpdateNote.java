/*
 * Serializable holder for an edit to a note: the note id, the id of its content, the new text and
 * a show status kept as a plain int. No serialVersionUID is declared, so Java derives one from the
 * class shape, and adding, removing or retyping a field changes it.
 */
package com.cybevel.yidian.data;

import java.io.Serializable;

public class DeliverUpdateNote implements Serializable {
    private int note_id;
    private int contentId;
    private String content;
    private int showStatus;

    public int getNote_id() {
        return note_id;
    }

    public void setNote_id(int note_id) {
        this.note_id = note_id;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }
}
