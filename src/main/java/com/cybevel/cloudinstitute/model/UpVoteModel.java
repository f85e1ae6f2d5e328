/*
 * Sends like and unlike requests for four kinds of comment items, and also handles accepting a
 * best answer. Each request is a Volley POST built from the current user id and the item id.
 * Results come back through AddLikeListener or CencelikeListener, which receive the same item,
 * UpVoteView and UserLinkBean the caller passed in, so the caller can update the tapped view
 * without keeping its own state. saveUserLinkBean stores the shared user-link list locally.
 * acceptBestAnswer reports only through toasts and an EventBus event, not through a listener.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.AskCommentData;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.data.CommentData;
import com.cybevel.cloudinstitute.data.EvaluateMsg;
import com.cybevel.cloudinstitute.data.NoticeCommentData;
import com.cybevel.cloudinstitute.data.UserLinkBean;
import com.cybevel.cloudinstitute.event.QuestionDetailBestAnswerEvent;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.UpVoteView;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点赞model
 */

public class UpVoteModel {
    /**
     * Used for the toasts and for the SharedPreferences write in saveUserLinkBean; it is held for
     * the model's whole life.
     */
    private Context mContext;

    public UpVoteModel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Callback for the four addLike overloads, with one success method per item type. Failure
     * messages are always empty, except on the EvaluateMsgBean path, which can pass on a server
     * message.
     */
    public interface AddLikeListener {
        void addLikeSuccess(AskCommentData askCommentData, UpVoteView upVoteView, UserLinkBean userLinkBean, Base base);

        void addLikeSuccess(CommentData commentData, UpVoteView upVoteView, UserLinkBean userLinkBean, Base base);

        void addLikeSuccess(EvaluateMsg.EvaluateMsgBean evaluateMsgBean, UpVoteView upVoteView, UserLinkBean userLinkBean, BaseCodeMsg base);

        void addLikeSuccess(NoticeCommentData noticeCommentData, UpVoteView upVoteView, UserLinkBean userLinkBean, BaseCodeMsg baseCodeMsg);

        void addLikeFailure(String msg);

    }

    /**
     * Callback for cencelLike; only NoticeCommentData items can be un-liked through this model.
     */
    public interface CencelikeListener {
        void cencelLikeSuccess(NoticeCommentData noticeCommentData, UpVoteView upVoteView, UserLinkBean userLinkBean, BaseCodeMsg baseCodeMsg);

        void cencelLikeFailure(String msg);

    }

    /**
     * Likes a question comment. A response code of 1 counts as success; any other code, a null
     * body or a network error becomes addLikeFailure("").
     */
    public void addLike(AskCommentData askCommentData, final UpVoteView upVoteView, final UserLinkBean userLinkBean, final AddLikeListener addLikeListener) {
        int id = askCommentData.getId();
        // A final copy is needed because the anonymous callback below captures it and the
        // parameter is not final.
        final AskCommentData askComment = askCommentData;
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap httpParamsMap = new HttpParamsMap();
        httpParamsMap.put("uid", String.valueOf(userId));
        // The id parameter name differs per endpoint: msgId here, id for CommentData, and msg_id
        // for the two BaseCodeMsg endpoints.
        httpParamsMap.put("msgId", String.valueOf(id));
        // This path and questionMsgTop are appended to ApiUrls.baseUrl, while buyMsgTopCount and
        // the announcement URLs are posted as they are.
        HttpUtil.post(ApiUrls.baseUrl + ApiUrls.askTopCount, httpParamsMap, new HttpUtil.ResponseCallback<Base>() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                addLikeListener.addLikeFailure("");
            }

            @Override
            public void onResponse(Base response) {
                if (response != null && 1 == response.getCode()) {
                    addLikeListener.addLikeSuccess(askComment, upVoteView, userLinkBean, response);
                }else{
                    addLikeListener.addLikeFailure("");
                }
            }
        });
    }

    public void addLike(CommentData commentData, final UpVoteView upVoteView, final UserLinkBean userLinkBean, final AddLikeListener addLikeListener) {
        int id = commentData.getId();
        final CommentData comment = commentData;
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap httpParamsMap = new HttpParamsMap();
        httpParamsMap.put("uid", String.valueOf(userId));
        httpParamsMap.put("id", String.valueOf(id));
        HttpUtil.post(ApiUrls.baseUrl + ApiUrls.questionMsgTop, httpParamsMap, new HttpUtil.ResponseCallback<Base>() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                addLikeListener.addLikeFailure("");
            }

            @Override
            public void onResponse(Base response) {
                if (response != null && 1 == response.getCode()) {
                    addLikeListener.addLikeSuccess(comment, upVoteView, userLinkBean, response);
                }else{
                    addLikeListener.addLikeFailure("");
                }
            }
        });
    }

    public void addLike(EvaluateMsg.EvaluateMsgBean evaluateMsgBean, final UpVoteView upVoteView, final UserLinkBean userLinkBean, final AddLikeListener addLikeListener) {
        int id = evaluateMsgBean.getId();
        final EvaluateMsg.EvaluateMsgBean evaluateMsg = evaluateMsgBean;
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap httpParamsMap = new HttpParamsMap();
        httpParamsMap.put("uid", String.valueOf(userId));
        httpParamsMap.put("msg_id", String.valueOf(id));
        // Parsed as BaseCodeMsg, which carries a message as well as the code, so the server's text
        // can reach the listener.
        HttpUtil.post(ApiUrls.buyMsgTopCount, httpParamsMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                addLikeListener.addLikeFailure("");
            }

            @Override
            public void onResponse(BaseCodeMsg cModel) {
                // Code 1 returns right after success, so the trailing empty-message failure call
                // is reached only on a null body or a non-1 code with an empty message.
                if (cModel != null) {
                    int code = cModel.getCode();
                    String msg = cModel.getMsg();
                    if (1 == code) {
                        addLikeListener.addLikeSuccess(evaluateMsg, upVoteView, userLinkBean, cModel);
                        return;
                    } else {
                        // Only a non-empty server message is passed through StringUtil.shiftBytes
                        // before it is handed to addLikeFailure.
                        if(!StringUtil.isEmpty(msg)){
                            msg = StringUtil.shiftBytes(msg);
                            addLikeListener.addLikeFailure(msg);
                            return;
                        }
                    }
                }
                addLikeListener.addLikeFailure("");

            }
        });
    }

    public void addLike(NoticeCommentData noticeCommentData, final UpVoteView upVoteView, final UserLinkBean userLinkBean, final AddLikeListener addLikeListener) {
        int id = noticeCommentData.getId();
        final NoticeCommentData noticeCommentinfo = noticeCommentData;
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap httpParamsMap = new HttpParamsMap();
        httpParamsMap.put("uid", String.valueOf(userId));
        httpParamsMap.put("msg_id", String.valueOf(id));
        HttpUtil.post(ApiUrls.announcementMsgParise, httpParamsMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                addLikeListener.addLikeFailure("");
            }

            @Override
            public void onResponse(BaseCodeMsg cModel) {
                // Same success rule as the question comment path, but there is no message
                // handling: every non-success ends in an empty failure message.
                if (cModel != null && 1 == cModel.getCode()) {
                    addLikeListener.addLikeSuccess(noticeCommentinfo, upVoteView, userLinkBean, cModel);
                    return;
                }else{
                    addLikeListener.addLikeFailure("");
                }

            }
        });
    }

    /**
     * Un-likes a notice comment, sending the same uid and msg_id fields as the like request, to
     * announcementMsgCancelParise.
     */
    public void cencelLike(final NoticeCommentData noticeCommentData, final UpVoteView upVoteView, final UserLinkBean userLinkBean, final CencelikeListener cencelikeListener){
        int id = noticeCommentData.getId();
        final NoticeCommentData noticeCommentinfo = noticeCommentData;
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap httpParamsMap = new HttpParamsMap();
        httpParamsMap.put("uid", String.valueOf(userId));
        httpParamsMap.put("msg_id", String.valueOf(id));
        HttpUtil.post(ApiUrls.announcementMsgCancelParise, httpParamsMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                cencelikeListener.cencelLikeFailure("");
            }

            @Override
            public void onResponse(BaseCodeMsg cModel) {
                if (cModel != null) {
                    if (1 == cModel.getCode()) {
                        cencelikeListener.cencelLikeSuccess(noticeCommentinfo, upVoteView, userLinkBean, cModel);
                    } else {
                        // The server message is both toasted here and passed to the listener, so a
                        // listener that also shows it will display it twice.
                        ToastUtils.showToast(mContext, cModel.getMsg());
                        cencelikeListener.cencelLikeFailure(cModel.getMsg());
                    }
                }else{
                    cencelikeListener.cencelLikeFailure("");
                }

            }
        });
    }

    /**
     * Marks the bean clicked and adds it to the list held by UserLinkModel, then writes that whole
     * list as Gson JSON under "USER_LINK_STRING". The stored value therefore mirrors the full
     * in-memory list, and serializing before the add would leave the new bean out.
     */
    public void saveUserLinkBean(UserLinkBean userLinkBean) {
        userLinkBean.setClick(true);
        //更新数据源
        UserLinkModel.addUserLinkBean(userLinkBean);
        //保存到本地
        String jsonStr = new Gson().toJson(UserLinkModel.getmUsers());
        SharedPrefsHelper.putString2(mContext, "USER_LINK_STRING", jsonStr);
    }

    //悬赏
    public void acceptBestAnswer(int msgId) {
        // Marks msgId as the accepted answer for the current user; the outcome is shown only as a
        // toast.
        int uid = BaseApplication.getInstance().getUserId();

        HttpParamsMap httpParamsMap = new HttpParamsMap();
        httpParamsMap.put("msgId", String.valueOf(msgId));
        httpParamsMap.put("uid", String.valueOf(uid));

        HttpUtil.post(ApiUrls.acceptMsg, httpParamsMap, new HttpUtil.ResponseCallback<String>() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network error only shows the no-internet string; no event is posted.
                String message = mContext.getResources().getString(R.string.tip_no_internet);
                ToastUtils.showToast(mContext, message);
            }

            @Override
            public void onResponse(String response) {
                if (!StringUtil.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optInt returns 0 when "code" is missing or not a number, so a body like
                        // {} lands in case 0 and shows the failure toast.
                        int code = jsonObject.optInt("code");
                        // Only case 1 posts QuestionDetailBestAnswerEvent(1, "") for other screens
                        // to react to; codes not listed get no toast and no event.
                        switch (code) {
                            case 1:
                                ToastUtils.showToast(mContext, "悬赏成功");
                                //发送事件
                                EventBus.getDefault().post(new QuestionDetailBestAnswerEvent(1, ""));
                                break;
                            case 30001:
                                ToastUtils.showToast(mContext, "参数为空");
                                break;
                            case 30008:
                                ToastUtils.showToast(mContext, "悬赏金额为0");
                                break;
                            case 30009:
                                ToastUtils.showToast(mContext, "提问与被悬赏者相同");
                                break;
                            case 20003:
                                ToastUtils.showToast(mContext, "提问已悬赏");
                                break;
                            case 0:
                                ToastUtils.showToast(mContext, "悬赏失败");
                                break;
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON is only logged, and the user sees nothing.
                        e.printStackTrace();
                    }
                }

            }
        });
    }
}
