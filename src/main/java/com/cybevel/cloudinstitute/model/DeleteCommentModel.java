/*
 * Deletes a comment of one of several kinds. deleteType picks both the endpoint and the name of
 * the id parameter. The result goes to the listener with a toast, and a successful delete also
 * posts a DeleteCommentSuccessEvent carrying the id. The method is static and keeps no state
 * between calls.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.event.DeleteCommentSuccessEvent;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import de.greenrobot.event.EventBus;

/**
 * 删除评论消息model层
 */
public class DeleteCommentModel {

    /**
     * Types 1 to 5 are named here. Types 6 and 8 share buyMsgDel with type 5, and type 7 uses
     * drysalteryDelMsg.
     */
    private static final int DELETE_DYNAMIC_COMMENT_TYPE = 1;
    private static final int DELETE_NOTE_COMMENT_TYPE = 2;
    private static final int DELETE_TALK_COMMENT_TYPE = 3;
    private static final int DELETE_NOTICE_COMMENT_TYPE = 4;
    private static final int DELETE_TESTPAPER_TYPE = 5;

    /**
     * 删除
     */
    public static void deleteComment(final int deleteType, final int deleteId,final DeleteCommentListener listener) {
        // A type of zero or less fails at once, with no request and no toast.
        if(deleteType <= 0){
            listener.deleteCommentFailure();
            return;
        }

        final BaseApplication baseApplication = BaseApplication.getInstance();

        // delAskMsg is the default. A type above 8 matches no branch: for example, type 9 posts to
        // delAskMsg with only "uid" and no id parameter.
        String url = ApiUrls.delAskMsg;
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));
        // The id key differs by endpoint. Type 1 sends "msgId", type 3 sends "id", and all the
        // others send "msg_id".
        if(deleteType == DELETE_DYNAMIC_COMMENT_TYPE){
            url = ApiUrls.delAskMsg;
            paramsMap.put("msgId", String.valueOf(deleteId));
        }else if(deleteType == DELETE_NOTE_COMMENT_TYPE){
            url = ApiUrls.delNoteMsg;
            paramsMap.put("msg_id", String.valueOf(deleteId));
        }else if(deleteType == DELETE_TALK_COMMENT_TYPE){
            url = ApiUrls.delQuestionMsg;
            paramsMap.put("id", String.valueOf(deleteId));
        }else if(deleteType == DELETE_NOTICE_COMMENT_TYPE){
            url = ApiUrls.announcementMsgDel;
            paramsMap.put("msg_id", String.valueOf(deleteId));
        } else if (deleteType == DELETE_TESTPAPER_TYPE || deleteType == 6) {
            url = ApiUrls.buyMsgDel;
            paramsMap.put("msg_id", String.valueOf(deleteId));
        } else if (deleteType == 7) {
            url = ApiUrls.drysalteryDelMsg;
            paramsMap.put("msg_id", String.valueOf(deleteId));
        } else if (deleteType == 8) {
            url = ApiUrls.buyMsgDel;
            paramsMap.put("msg_id", String.valueOf(deleteId));
        }
        HttpUtil.post(url, paramsMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.deleteCommentFailure();
                ToastUtils.showToast(baseApplication, "删除失败，网络错误！");
            }

            @Override
            public void onResponse(BaseCodeMsg baseCodeMsg) {
                if (null != baseCodeMsg) {
                    if (baseCodeMsg.getCode() == 1) {
                        listener.deleteCommentSuccess(deleteId);
                        ToastUtils.showToast(baseApplication, "删除评论成功！");
                        EventBus.getDefault().post(new DeleteCommentSuccessEvent(deleteId));
                        return;
                    } else {
                        ToastUtils.showToast(baseApplication, "删除失败！");
                    }
                } else {
                    //数据返回为空
                    ToastUtils.showToast(baseApplication, "删除失败，网络错误！");
                }
                listener.deleteCommentFailure();
            }
        });
    }

    /**
     * 删除评论的回调
     */
    public interface DeleteCommentListener{
        /**
         * Returns the deleteId that was passed in, so the caller can tell which item was removed.
         */
        void deleteCommentSuccess(int deleteId);
        void deleteCommentFailure();
    }
}
