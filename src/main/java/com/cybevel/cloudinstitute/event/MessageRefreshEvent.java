/*
 * Event carrying the unread message count. The count is set in the constructor and exposed through
 * an underscore-named getter and setter.
 */
package com.cybevel.cloudinstitute.event;

public class MessageRefreshEvent {

    private int message_count;//未读消息数量

    public MessageRefreshEvent(int message_count) {
        this.message_count = message_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }
}
