/*
 * Top-level response for a comment page, checked by its code. data carries the comments and their
 * total; question gives the id, title and type of the question they belong to.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * Comment list of a question: code 1 with data, 20004 when the question is gone.
 */
public class CommentBaseBean implements Serializable {
    /**
     * Unlike BaseCodeMsg, this class declares its own code and has no msg.
     */
    private int code;
    private CommentListData data;
    private Question question;

    public int getCode() {
        return code;
    }

    public CommentListData getData() {
        return data;
    }

    public Question getQuestion() {
        return question;
    }

    public static class Question implements Serializable {
        private int id;
        private String title;
        private int type;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
