/*
 * Holds several integer message counts and a recentType value, extending Base and implementing
 * Serializable, with plain getters and setters that do no checks.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class TotalCountBean extends Base implements Serializable{

    /**
     * Every field starts at 0, the default for int, until its setter is called.
     */
    private int askAttentionCount;
    private int askMsgCount;
    /**
     * recentType is stored and returned as given, with no range check.
     */
    private int recentType;
    private int sysMsgCount;
    private int testpaperMsgCount;
    private int vipAskMsgCount;

    public int getAskAttentionCount() {
        return askAttentionCount;
    }

    public int getAskMsgCount() {
        return askMsgCount;
    }

    public int getRecentType() {
        return recentType;
    }

    public int getSysMsgCount() {
        return sysMsgCount;
    }

    public int getTestpaperMsgCount() {
        return testpaperMsgCount;
    }

    public int getVipAskMsgCount() {
        return vipAskMsgCount;
    }

    public void setAskAttentionCount(int askAttentionCount) {
        this.askAttentionCount = askAttentionCount;
    }

    public void setAskMsgCount(int askMsgCount) {
        this.askMsgCount = askMsgCount;
    }

    public void setRecentType(int recentType) {
        this.recentType = recentType;
    }

    public void setSysMsgCount(int sysMsgCount) {
        this.sysMsgCount = sysMsgCount;
    }

    public void setTestpaperMsgCount(int testpaperMsgCount) {
        this.testpaperMsgCount = testpaperMsgCount;
    }

    public void setVipAskMsgCount(int vipAskMsgCount) {
        this.vipAskMsgCount = vipAskMsgCount;
    }

    /**
     * Lists only the five counts. It leaves out recentType and anything inherited from Base, so
     * printed output does not show them.
     */
    @Override
    public String toString() {
        return "TotalCountBean{" +
                "askAttentionCount=" + askAttentionCount +
                ", askMsgCount=" + askMsgCount +
                ", sysMsgCount=" + sysMsgCount +
                ", testpaperMsgCount=" + testpaperMsgCount +
                ", vipAskMsgCount=" + vipAskMsgCount +
                '}';
    }
}
