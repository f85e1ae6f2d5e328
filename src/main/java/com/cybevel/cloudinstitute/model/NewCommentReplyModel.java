/*
 * Posts a reply to a comment as the signed-in user and reports the result three ways: to a
 * CommentReplyListener, as a toast, and on success as a ReplyCommentSuccessEvent on the EventBus.
 * The askId and followId are attached only when typeMessage is 1, and each only when it is
 * positive. Empty content is left out of the request. On success the listener is called before the
 * toast and the event.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.event.ReplyCommentSuccessEvent;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import de.greenrobot.event.EventBus;

/**
 * 回复评论
 */
public class NewCommentReplyModel {
    public interface CommentReplyListener {
        void replySuccess();

        void replyFailure();
    }

    public static void replyComment(final int typeMessage, int askMsgId, int followId,
                                    String content, final CommentReplyListener listener) {
        // The application instance is captured as final so the asynchronous callback can use it as
        // the toast context.
        final BaseApplication baseApplication = BaseApplication.getInstance();
        int uid = BaseApplication.getInstance().getUserId();

        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(uid));
        if (!StringUtil.isEmpty(content)) {
            params.put("content", content);
        }
        // Any other typeMessage sends only uid and content; for example, typeMessage 2 with
        // askMsgId 5 sends no askId.
        if (typeMessage == 1) {
            if (askMsgId > 0) {
                params.put("askId", String.valueOf(askMsgId));
            }
            if (followId > 0) {
                params.put("followId", String.valueOf(followId));
            }
        }
        // The full address is built here as baseUrl plus the addAskMsg path.
        HttpUtil.post(ApiUrls.baseUrl + ApiUrls.addAskMsg, params, new HttpUtil.ResponseCallback<Base>() {
            @Override
            public void onResponse(Base base) {
                if (base != null) {
                    int code = base.getCode();
                    if (code == 1) {
                        listener.replySuccess();
                        ToastUtils.showToast(baseApplication, "发布成功！");
                        EventBus.getDefault().post(new ReplyCommentSuccessEvent());
                    } else if (code == 20004) {
                        listener.replyFailure();
                        ToastUtils.showToast(baseApplication, "数据已删除或失效！");
                    } else {
                        listener.replyFailure();
                        ToastUtils.showToast(baseApplication, "请求出错！");
                    }
                } else {
                    listener.replyFailure();
                    ToastUtils.showToast(baseApplication, "请求出错！");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport errors use a different toast from server-side failures.
                listener.replyFailure();
                ToastUtils.showToast(baseApplication, "网络出错！");
            }
        });
    }
}
