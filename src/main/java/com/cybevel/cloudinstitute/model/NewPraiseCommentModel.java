/*
 * Likes or unlikes comments and items as the signed-in user. praiseComment picks an endpoint from
 * the comment type and the like flag, posts uid and msg_id, and reports to a listener and a
 * NewCommentPraiseEvent. praiseCommentBottom reads its type, id, flag and user from a
 * DeliverNewPraise, handles types 4 and 7 with other parameter names, and reports through a
 * NewPraiseBottomEvent that carries the user. Both methods finish each reply with a toast, and
 * both post their EventBus event only when the code is 1, so other screens learn of a change only
 * after the server accepts it.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.DeliverNewPraise;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.event.NewCommentPraiseEvent;
import com.cybevel.cloudinstitute.event.NewPraiseBottomEvent;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import de.greenrobot.event.EventBus;

/**
 * 点赞评论
 */
public class NewPraiseCommentModel {
    public interface NewCommentPraiseListener {
        void praiseSuccess(BaseCodeMsg baseCodeMsg);

        void praiseFailure();
    }
    /**
     * These constants select the endpoint family in praiseComment; types 6 and 7 appear there as
     * bare numbers.
     */
    private static final int COMMENT_DYNAMIC_TYPE = 1;// 动态评论
    private static final int COMMENT_NOTE_TYPE = 2;// 笔记
    private static final int COMMENT_TALK_TYPE = 3;
    private static final int COMMENT_NOTICE_TYPE = 4;// 资讯
    private static final int COMMENT_TEST_PAPER_TYPE = 5;// 试卷
    public static void praiseComment(int commentType, final int praiseId, final boolean likeOrCancel,
                                     final NewCommentPraiseListener listener) {
        final BaseApplication baseApplication = BaseApplication.getInstance();
        HttpParamsMap params = new HttpParamsMap();
        int uid = BaseApplication.getInstance().getUserId();
        // askMsgParise stays the URL for any commentType outside 1 to 7, whatever likeOrCancel is.
        String url = ApiUrls.askMsgParise;
        params.put("uid", String.valueOf(uid));
        params.put("msg_id", String.valueOf(praiseId));
        if (commentType == COMMENT_DYNAMIC_TYPE) {
            url = likeOrCancel ? ApiUrls.askMsgParise : ApiUrls.askMsgCancelParise;// 点赞评论 : 取消点赞评论
        } else if (commentType == COMMENT_NOTE_TYPE) {
            url = likeOrCancel ? ApiUrls.noteMsgParise : ApiUrls.noteMsgCancelParise;
        } else if (commentType == COMMENT_TALK_TYPE) {
            url = likeOrCancel ? ApiUrls.questionMsgParise : ApiUrls.questionMsgCancelParise;
        } else if (commentType == COMMENT_NOTICE_TYPE) {
            url = likeOrCancel ? ApiUrls.announcementMsgParise : ApiUrls.announcementMsgCancelParise;
        } else if (commentType == COMMENT_TEST_PAPER_TYPE || commentType == 6) {
            url = likeOrCancel ? ApiUrls.buyMsgParise : ApiUrls.buyMsgCancelParise;
        } else if (commentType == 7) {
            // Type 7 uses the same endpoint for like and cancel; the flag still decides the event
            // contents and the toast text.
            url = ApiUrls.drysalteryMsgGive;
        }
        HttpUtil.post(url, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg baseCodeMsg) {
                String showMsg;
                if (baseCodeMsg != null) {
                    int code = baseCodeMsg.getCode();
                    // The listener is called first, then the event carries the flag and praiseId
                    // so other lists can update that one item.
                    if (code == 1) {
                        listener.praiseSuccess(baseCodeMsg);
                        NewCommentPraiseEvent event = new NewCommentPraiseEvent(likeOrCancel, praiseId);
                        EventBus.getDefault().post(event);
                        showMsg = likeOrCancel ? "点赞成功" : "已取消点赞";
                    } else {
                        listener.praiseFailure();
                        showMsg = "请稍后再试！";
                    }
                } else {
                    listener.praiseFailure();
                    showMsg = "网络错误！";
                }
                ToastUtils.showToast(baseApplication, showMsg);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.praiseFailure();
                ToastUtils.showToast(baseApplication, "网络错误！");
            }
        });
    }

    /**
     * Acts on the item itself rather than on one of its comments. There is no listener, so the
     * outcome reaches callers only through the NewPraiseBottomEvent and the toast.
     */
    public static void praiseCommentBottom(DeliverNewPraise deliverNewPraise) {
        final BaseApplication baseApplication = BaseApplication.getInstance();
        HttpParamsMap params = new HttpParamsMap();
        int currentUid = BaseApplication.getInstance().getUserId();
        final User user = deliverNewPraise.getUser();
        final int commentType = deliverNewPraise.getCommentType();
        final int praiseId = deliverNewPraise.getPraiseId();
        final boolean likeOrCancel = deliverNewPraise.isLikeOrCancel();

        deliverNewPraise.getEssentialListBean();
        // Types other than 4 and 7 post to this default URL with only uid and no id parameter.
        String url = ApiUrls.announcementCancelParise;
        params.put("uid", String.valueOf(currentUid));
        if (commentType == COMMENT_NOTICE_TYPE) {
            // For type 4, true selects announcementCancelParise and false selects
            // announcementCancelParise1.
            url = likeOrCancel ? ApiUrls.announcementCancelParise : ApiUrls.announcementCancelParise1;
            params.put("announ_id", String.valueOf(praiseId));// 资讯中心评论id要传announ_id
        } else if (commentType == 7) {
            // Type 7 sends the id as essential_id to a single endpoint, whatever the flag is.
            params.put("essential_id", String.valueOf(praiseId));
            url = ApiUrls.drysalteryGive;
        }

        HttpUtil.post(url, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg baseCodeMsg) {
                String showMsg;
                if (baseCodeMsg != null) {
                    if (1 == baseCodeMsg.getCode()) {
                        // The event encodes the flag as 1 for like and 0 for cancel, and carries
                        // the user captured from the DeliverNewPraise.
                        NewPraiseBottomEvent newPraiseBottomEvent = new NewPraiseBottomEvent(praiseId, likeOrCancel ? 1 : 0);
                        newPraiseBottomEvent.setUser(user);
                        EventBus.getDefault().post(newPraiseBottomEvent);
                        showMsg = likeOrCancel ? "点赞成功" : "取消点赞";
                    } else {
                        showMsg = "请求出错";
                    }
                } else {
                    // A null reply toasts the network message, and no event is posted.
                    showMsg = "网络出错";
                }
                ToastUtils.showToast(baseApplication, showMsg);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(baseApplication, "网络出错");
            }
        });
    }
}
