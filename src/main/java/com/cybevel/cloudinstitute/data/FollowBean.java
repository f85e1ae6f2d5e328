/*
 * Holds a response with a code, an attentionStatus at the top level, another attentionStatus
 * inside FollowData, and an empty MsgBean. The two attentionStatus values are separate fields, and
 * nothing keeps them equal.
 */
package com.cybevel.cloudinstitute.data;

public class FollowBean {

    private FollowData data;

    public static class MsgBean {
    }

    private MsgBean msg;
    private int code;
    private int attentionStatus;

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public int getCode() {
        return code;
    }

    public FollowData getData() {
        return data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(FollowData data) {
        this.data = data;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Inner class, so each instance needs an enclosing FollowBean to be created.
     */
    public class FollowData {
        private int attentionStatus;

        public int getAttentionStatus() {
            return attentionStatus;
        }

        public void setAttentionStatus(int attentionStatus) {
            this.attentionStatus = attentionStatus;
        }
    }
}
