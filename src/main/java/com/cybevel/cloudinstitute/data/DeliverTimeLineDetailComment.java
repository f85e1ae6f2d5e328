/*
 * Holds data for a comment on a timeline entry: follow id, reply target name, main id and the list
 * bean of the entry. All four start at their defaults, ints 0 and references null, and are filled
 * only through setters; the class checks nothing.
 */
package com.cybevel.cloudinstitute.data;

/**
 * 动态流评论
 */
public class DeliverTimeLineDetailComment {
    private int followId;
    private String toUserName;
    private int mainId;
    private TimeLineNewDataBean.DataBean.ListBean listBean;

    public int getFollowId() {
        return followId;
    }

    public TimeLineNewDataBean.DataBean.ListBean getListBean() {
        return listBean;
    }

    public int getMainId() {
        return mainId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }

    public void setListBean(TimeLineNewDataBean.DataBean.ListBean listBean) {
        this.listBean = listBean;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
