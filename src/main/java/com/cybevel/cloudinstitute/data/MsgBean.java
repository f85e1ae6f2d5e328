/*
 * Response with a code and a MsgPageBean payload, reached through getMsgPage.
 */
package com.cybevel.cloudinstitute.data;

public class MsgBean {
    private int code;
    private MsgPageBean msgPage;

    public int getCode() {
        return code;
    }

    public MsgPageBean getMsgPage() {
        return msgPage;
    }
}
