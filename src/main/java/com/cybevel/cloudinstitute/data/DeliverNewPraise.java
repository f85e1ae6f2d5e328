/*
 * Carries one like or unlike action: who acted, the comment type and praise id it targets, and
 * whether it adds or removes the like. The four-argument constructor fills those fields, and the
 * essential-post bean is attached separately through its setter.
 */
package com.cybevel.cloudinstitute.data;

public class DeliverNewPraise {
    //点赞人
    private User user;
    private int commentType;
    private int praiseId;
    private boolean likeOrCancel; // true 点赞  false 取消点赞
    // 精华帖对象
    private EssentialListData.DataBean.ListBean essentialListBean;

    /**
     * Leaves every field at its default: user and the essential bean null, both ints 0 and
     * likeOrCancel false, which by the field's own comment means cancel.
     */
    public DeliverNewPraise() {
    }

    /**
     * Does not set the essential-post bean; it stays null until setEssentialListBean is called.
     */
    public DeliverNewPraise(User user, int commentType, int praiseId, boolean likeOrCancel) {
        this.user = user;
        this.commentType = commentType;
        this.praiseId = praiseId;
        this.likeOrCancel = likeOrCancel;
    }

    public int getCommentType() {
        return commentType;
    }

    public EssentialListData.DataBean.ListBean getEssentialListBean() {
        return essentialListBean;
    }
    public int getPraiseId() {
        return praiseId;
    }

    public User getUser() {
        return user;
    }

    public boolean isLikeOrCancel() {
        return likeOrCancel;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setEssentialListBean(EssentialListData.DataBean.ListBean essentialListBean) {
        this.essentialListBean = essentialListBean;
    }

    public void setLikeOrCancel(boolean likeOrCancel) {
        this.likeOrCancel = likeOrCancel;
    }

    public void setPraiseId(int praiseId) {
        this.praiseId = praiseId;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
