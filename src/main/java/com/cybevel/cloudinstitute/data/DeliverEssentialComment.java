/*
 * Mutable holder for a comment on an essential item: the item id, the message id, the name of the
 * user replied to and the text. With only the default constructor, each value is 0 or null until
 * its setter runs.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverEssentialComment {
    private int essential_id;
    private int msg_id;
    private String toUserName;
    private String content;

    public String getContent() {
        return content;
    }

    public int getEssential_id() {
        return essential_id;
    }

    public int getMsg_id() {
        return msg_id;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEssential_id(int essential_id) {
        this.essential_id = essential_id;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
