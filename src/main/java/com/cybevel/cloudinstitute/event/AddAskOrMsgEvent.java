/*
 * Event carrying an integer code and a string saying where the event came from. Both are set in
 * the constructor and can be changed through the setters, and toString prints them for logging.
 */
package com.cybevel.cloudinstitute.event;

public class AddAskOrMsgEvent {

    private int code;
    private String fromWhere;

    public AddAskOrMsgEvent(int code, String fromWhere) {
        this.code = code;
        this.fromWhere = fromWhere;
    }

    public int getCode() {
        return code;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    @Override
    public String toString() {
        // fromWhere is wrapped in single quotes, so a null source prints as 'null'.
        return "AddAskOrMsgEvent{" +
                "code=" + code +
                ", fromWhere='" + fromWhere + '\'' +
                '}';
    }
}
