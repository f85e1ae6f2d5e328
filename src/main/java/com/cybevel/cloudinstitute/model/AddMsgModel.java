/*
 * Posts a reply to a question thread, built from a DeliverAddMsg, and reports the outcome three
 * ways. The listener gets a callback, a toast is shown, and on success a ReplyCommentSuccessEvent
 * is posted on the default EventBus for any subscribers. The method is static and keeps no state
 * between calls.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverAddMsg;
import com.cybevel.cloudinstitute.event.ReplyCommentSuccessEvent;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import de.greenrobot.event.EventBus;

/**
 * 添加消息model层
 */
public class AddMsgModel {

    /**
     * 添加回复消息
     */
    public static void addMsg(DeliverAddMsg deliverAddMsg, final AddMsgListener listener){
        // No Context is passed in, so the application instance serves as the toast context for the
        // callbacks that run later.
        final BaseApplication baseApplication = BaseApplication.getInstance();
        HttpParamsMap paramsMap = new HttpParamsMap();
        int userId = BaseApplication.getInstance().getUserId();
        int questionId = deliverAddMsg.getQuestionId();
        String content = deliverAddMsg.getContent();
        int followId = deliverAddMsg.getFollowId();
        int to_user_id = deliverAddMsg.getTo_user_id();
        String to_user_name = deliverAddMsg.getTo_user_name();
        String first_id = deliverAddMsg.getFirst_id();
        paramsMap.put("question_id", String.valueOf(questionId));
        paramsMap.put("uid", String.valueOf(userId));
        paramsMap.put("content", content);
        // Optional fields are sent only when set. Zero ids and empty names are left out of the
        // request rather than sent as "0" or an empty string.
        if(followId !=0)
            paramsMap.put("followId", String.valueOf(followId));
        if (to_user_id != 0)
            paramsMap.put("to_user_id", String.valueOf(to_user_id));
        if (!StringUtil.isEmpty(to_user_name))
            paramsMap.put("to_user_name", to_user_name);
        if (!StringUtil.isEmpty(first_id))
            paramsMap.put("first_id", first_id);
        //回复请求
        HttpUtil.post(ApiUrls.addQuestionMsg, paramsMap, new HttpUtil.ResponseCallback<Base>(){
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.addMsgFailure();
                ToastUtils.showToast(baseApplication, "网络出错！");
            }

            @Override
            public void onResponse(Base base) {
                if(null == base || base.getCode() != 1){
                    listener.addMsgFailure();
                    ToastUtils.showToast(baseApplication, "请求出错！");
                    return;
                }
                if(base.getCode() == 1){
                    // The order is listener callback, then the EventBus event, then the toast.
                    listener.addMsgSuccess(base);
                    EventBus.getDefault().post(new ReplyCommentSuccessEvent());
                    ToastUtils.showToast(baseApplication, "发布成功！");
                }
            }
        });
    }

    public interface AddMsgListener{
        void addMsgSuccess(Base base);
        void addMsgFailure();
    }
}
