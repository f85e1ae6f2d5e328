/*
 * Gathers what a user's home page shows: the User itself, a MsgPageData page, a response code, an
 * attention status and several totals. Fields are independent and default to 0 or null. Nothing
 * copies totals between this object and the nested User, which has its own fansCount, dynamicCount
 * and attenAskCount.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

/**
 * 获取用户主页信息
 */
public class UserHomeData implements Serializable {
    private User user;
    private MsgPageData msgPage;
    /**
     * Kept as an int with no range check.
     */
    private int attStatus;
    private int askCount;// 发布问题的总数
    private int code;
    private int msgCount;// 留言总数

    private int dynamicCount;//我的动态
    private int attsCount;//关注
    /**
     * Separate from user.getFansCount(). The two can differ because neither setter updates the
     * other.
     */
    private int fansCount;// 粉丝总数
    private int attenAskCount;//关注问题数量

    public int getAskCount() {
        return askCount;
    }

    public int getAttStatus() {
        return attStatus;
    }

    public int getAttenAskCount() {
        return attenAskCount;
    }

    public int getAttsCount() {
        return attsCount;
    }

    public int getCode() {
        return code;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public MsgPageData getMsgPage() {
        return msgPage;
    }

    public User getUser() {
        return user;
    }

    public void setAskCount(int askCount) {
        this.askCount = askCount;
    }

    public void setAttStatus(int attStatus) {
        this.attStatus = attStatus;
    }

    public void setAttenAskCount(int attenAskCount) {
        this.attenAskCount = attenAskCount;
    }

    public void setAttsCount(int attsCount) {
        this.attsCount = attsCount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setMsgPage(MsgPageData msgPage) {
        this.msgPage = msgPage;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Embeds user through User.toString, so the output contains the full user dump.
        // dynamicCount and attenAskCount are not printed.
        return "UserHomeData{" +
                "msgPage=" + msgPage +
                ", attStatus=" + attStatus +
                ", askCount=" + askCount +
                ", code=" + code +
                ", msgCount=" + msgCount +
                ", user=" + user +
                ", attsCount=" + attsCount +
                ", fansCount=" + fansCount +
                '}';
    }


}
