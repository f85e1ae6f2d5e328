/*
 * Publishes comments on announcements and information items, and issues deletions of announcement
 * comments. addComment posts a new comment or reply to an announcement, including the replied-to
 * message id and the mentioned user. addMsg posts a comment on an information item to a different
 * endpoint with different parameter names, and logs an analytics event first. On success both call
 * the listener, show a toast and post a ReplyCommentSuccessEvent so other screens can refresh.
 * Both are static and use the application instance, so they need no model object.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.DeliverNoticeComment;
import com.cybevel.cloudinstitute.event.ReplyCommentSuccessEvent;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.PushEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;

import de.greenrobot.event.EventBus;

public class NoticeCommentModel {
    public interface OnCommentChangeListener {
        void addNoticeCommentSuccess(BaseCodeMsg baseCodeMsg);

        void addNoticeCommentFailure();
    }

    /**
     * Set by the constructor; the static methods take their context from BaseApplication instead.
     */
    private Context context;

    public NoticeCommentModel(Context context) {
        this.context = context;
    }


    /**
     * 发布评论，回复评论
     */
    public static void addComment(DeliverNoticeComment deliverNoticeComment,
                                  final NoticeCommentModel.OnCommentChangeListener listener) {
        final BaseApplication baseApplication = BaseApplication.getInstance();
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        int announceId = deliverNoticeComment.getAnnounceId();
        String content = deliverNoticeComment.getContent();
        params.put("uid", String.valueOf(uid));
        // vtype is always sent as 1. msg_id and at_user_id are sent as given, even when zero,
        // whereas addMsg omits a zero followId.
        params.put("vtype", String.valueOf(1));
        params.put("announ_id", String.valueOf(announceId));
        params.put("content", content);
        params.put("msg_id", String.valueOf(deliverNoticeComment.getMsgId()));
        params.put("at_user_id", String.valueOf(deliverNoticeComment.getAtUserId()));
        HttpUtil.post(ApiUrls.announcementMsgAdd, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg baseCodeMsg) {
                // A null reply gets the network toast here, and a non-1 code gets the
                // request-error toast.
                if (baseCodeMsg != null) {
                    if (baseCodeMsg.getCode() == 1) {
                        listener.addNoticeCommentSuccess(baseCodeMsg);
                        ToastUtils.showToast(baseApplication, "发布成功！");
                        EventBus.getDefault().post(new ReplyCommentSuccessEvent());
                    } else {
                        listener.addNoticeCommentFailure();
                        ToastUtils.showToast(baseApplication, "请求出错！");
                    }
                } else {
                    listener.addNoticeCommentFailure();
                    ToastUtils.showToast(baseApplication, "网络出错！");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.addNoticeCommentFailure();
                ToastUtils.showToast(baseApplication, "网络出错！");
            }
        });
    }

    public static void addMsg(DeliverNoticeComment deliverNoticeComment,
                              final OnCommentChangeListener listener) {
        final BaseApplication baseApplication = BaseApplication.getInstance();
        HttpParamsMap params = new HttpParamsMap();
        int userId = BaseApplication.getInstance().getUserId();
        // getAnnounceId supplies the information item's id here. The request keys are
        // informationId and userId instead of announ_id and uid.
        int informationId = deliverNoticeComment.getAnnounceId();
        String content = deliverNoticeComment.getContent();
        int followId = deliverNoticeComment.getFollowId();

        params.put("informationId", String.valueOf(informationId));
        params.put("userId", String.valueOf(userId));
        params.put("content", content);
        // The event is logged with the item id before the request goes out, so it is recorded
        // whether or not the post succeeds.
        PushEventReporter.logEventValue("youliao_newsdetail_comment_click", informationId);
        // A followId of 0 is left out of the request; any other value, including a negative one,
        // is sent.
        if (followId != 0) {
            params.put("followId", String.valueOf(followId));
        }
        HttpUtil.post(ApiEndpoints.informationCommentUrl, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg baseCodeMsg) {
                // showMsg starts as the error text, so a null reply or a non-1 code calls the
                // failure callback and then toasts this text.
                String showMsg = "请求出错！";
                if (baseCodeMsg != null && baseCodeMsg.getCode() == 1) {
                    if (baseCodeMsg.getCode() == 1) {
                        listener.addNoticeCommentSuccess(baseCodeMsg);
                        showMsg = "发布成功！";
                        EventBus.getDefault().post(new ReplyCommentSuccessEvent());
                    }
                }else {
                    listener.addNoticeCommentFailure();
                }
                ToastUtils.showToast(baseApplication, showMsg);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.addNoticeCommentFailure();
                ToastUtils.showToast(baseApplication, "网络出错！");
            }
        });
    }


    /**
     * 删除评论回复
     */
    public void deleteComment(int msgId, final OnCommentChangeListener listener) {
        // The delete request identifies the comment by msg_id and the caller by the session uid.
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(uid));
        params.put("msg_id", String.valueOf(msgId));
        HttpUtil.post(ApiUrls.announcementMsgDel, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg baseCodeMsg) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
}
