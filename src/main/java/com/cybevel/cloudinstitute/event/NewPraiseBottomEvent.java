/*
 * Event carrying a praise id and a like value, plus an optional user and an optional essential
 * list item. The constructor fills only the id and the like value. The user and essentialItem
 * fields stay null until their setters are called, so receivers must handle null for both.
 */
package com.cybevel.cloudinstitute.event;

import com.cybevel.cloudinstitute.data.EssentialListData;
import com.cybevel.cloudinstitute.data.User;

/**
 * 精华部分的底部点赞之后发送事件
 */

public class NewPraiseBottomEvent {

    private int like;//0,1
    private int praiseId;
    private User user;
    private EssentialListData.DataBean.ListBean essentialItem;

    /**
     * The id comes first and the like value second, the reverse of the field order. Both are int,
     * so swapped arguments still compile without warning.
     */
    public NewPraiseBottomEvent(int praiseId, int like) {
        this.praiseId = praiseId;
        this.like = like;
    }

    public EssentialListData.DataBean.ListBean getEssentialItem() {
        return essentialItem;
    }

    public int getLike() {
        return like;
    }

    public int getPraiseId() {
        return praiseId;
    }

    public User getUser() {
        return user;
    }

    public void setEssentialItem(EssentialListData.DataBean.ListBean essentialItem) {
        this.essentialItem = essentialItem;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setPraiseId(int praiseId) {
        this.praiseId = praiseId;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
