/*
 * Event carrying a numeric message type and its text label. The no-argument constructor leaves
 * type at 0 and typeStr null, and 0 is none of the listed type codes.
 */
package com.cybevel.cloudinstitute.event;

public class AddMsgEvent {

    private int type; //1 添加问答 2 意见反馈 3 关注他
    private String typeStr;

    public AddMsgEvent() {
    }

    public AddMsgEvent(int type, String typeStr) {
        this.type = type;
        this.typeStr = typeStr;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    @Override
    public String toString() {
        // Unlike AddAskOrMsgEvent, typeStr is printed here without quotes.
        return "AddMsgEvent{" +
                "type=" + type +
                ", typeStr=" + typeStr +
                '}';
    }
}
