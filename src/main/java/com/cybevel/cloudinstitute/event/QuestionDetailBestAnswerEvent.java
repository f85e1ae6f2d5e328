/*
 * Event holding an int type code and a message string, both set at construction.
 */
package com.cybevel.cloudinstitute.event;

public class QuestionDetailBestAnswerEvent {
    private int type;
    private String msg;

    public QuestionDetailBestAnswerEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
