/*
 * Wraps a list of MsgData. The outer class is not Serializable but each MsgData is, so single
 * entries can go into an Intent or Bundle while the whole page cannot.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class MsgPageBean {
    private List<MsgData> msgPage;

    public List<MsgData> getMsgPage() {
        return msgPage;
    }

    /**
     * One entry with two sets of text and time fields, msg-prefixed and plain, plus the id, title
     * and type of its question; every field is read-only.
     */
    public static class MsgData implements Serializable {
        private String msgContent;
        private String msgCreateTime;
        private String askContent;
        private String content;
        private String create_time;
        private int question_id;
        private String question_title;
        private int question_type;

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgCreateTime() {
            return msgCreateTime;
        }

        public String getAskContent() {
            return askContent;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public String getQuestion_title() {
            return question_title;
        }

        public int getQuestion_type() {
            return question_type;
        }
    }
}
