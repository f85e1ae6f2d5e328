/*
 * Builds form parameters for posting questions, notes, dynamics and answers, and for loading
 * share-related topics, then sends each as a POST through HttpUtil and turns the result into
 * exactly one of two listener calls per callback. Every posting method reads the current user id
 * from BaseApplication at call time; loadCorrelationTopic sends no user id. A posting request
 * counts as successful only when the parsed response is non-null and its code is 1, while
 * loadCorrelationTopic accepts any non-null response. A VolleyError always goes to the listener's
 * failure method, and no request state is kept between calls.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverDynamic;
import com.cybevel.cloudinstitute.data.DeliverExamPointAddAnswer;
import com.cybevel.cloudinstitute.data.DeliverPublishNote;
import com.cybevel.cloudinstitute.data.DynamicData;
import com.cybevel.cloudinstitute.data.ShareCorrelationData;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.DeliverYiDianAnswer;

/**
 * 统一的动态操作model
 */
public class DynamicModel {

    private Context mContext;

    public DynamicModel(Context context) {
        mContext = context;
    }

    /**
     * Callback pair for addAsk; success passes on the parsed Base so the caller can read the
     * server's reply.
     */
    public interface AddQuestionAddAskListener {
        void addQuestionAddAskSuccess(Base json);

        void addQuestionAddAskFailure();
    }

    /**
     * Posts a question to ApiUrls.addAsk with categoryId, type and testitemsId fixed at zero; only
     * the reward, content and image come from the argument, e.g. a reward of 10 is sent as "10".
     */
    public void addAsk(DeliverExamPointAddAnswer deliverAddAnswerAsk, final AddQuestionAddAskListener listener) {
        HttpParamsMap params = new HttpParamsMap();
        int uid = BaseApplication.getInstance().getUserId();
        String content = deliverAddAnswerAsk.getContent();
        String img = deliverAddAnswerAsk.getImg();
        int rewardGold = deliverAddAnswerAsk.getReward();
        params.put("uid", String.valueOf(uid));
        params.put("categoryId", String.valueOf(0));
        params.put("type", String.valueOf(0));
        params.put("testitemsId", "0");
        params.put("rewardGold", String.valueOf(rewardGold));
        if (!StringUtil.isEmpty(content)) {
            params.put("content", content);
        }
        if (!StringUtil.isEmpty(img)) {
            params.put("img", img);
        }

        HttpUtil.post(ApiUrls.addAsk, params, new HttpUtil.ResponseCallback<Base>() {

            @Override
            public void onResponse(Base jsonBase) {
                // A missing body or any code other than 1, e.g. 0, is reported as failure, the
                // same as a network error.
                if ((null != jsonBase) && (1 == jsonBase.getCode())) {
                    listener.addQuestionAddAskSuccess(jsonBase);
                } else {
                    listener.addQuestionAddAskFailure();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.addQuestionAddAskFailure();
            }
        });
    }

    /**
     * Unlike the other listeners, success carries no data, so the parsed response is dropped.
     */
    public interface PublishNoteListener {
        void publishNoteSuccess();

        void publishNoteFailure();
    }

    /**
     * 发布笔记
     */
    public void publishNote(DeliverPublishNote note,
                            final PublishNoteListener listener) {
        HttpParamsMap params = new HttpParamsMap();
        int userId = BaseApplication.getInstance().getUserId();
        params.put("uid", String.valueOf(userId));
        params.put("categoryId", String.valueOf(0));
        // These three values go through String.valueOf and are put on every call whatever their
        // value, unlike content and image.
        params.put("questionId", String.valueOf(note.getQuestionId()));
        params.put("testitemsId", String.valueOf(note.getTestItemsId()));
        params.put("showStatus", String.valueOf(note.getShowStatus()));
        // Content and image are sent only when non-empty.
        if (!StringUtil.isEmpty(note.getContent())) {
            params.put("content", note.getContent());
        }
        if (!StringUtil.isEmpty(note.getImg())) {
            params.put("img", note.getImg());
        }
        // Posted to ApiUrls.addNote and parsed as Base; only the code decides which listener
        // method runs.
        HttpUtil.post(ApiUrls.addNote, params, new HttpUtil.ResponseCallback<Base>() {
            @Override
            public void onResponse(Base jsonBase) {
                if ((null != jsonBase) && (1 == jsonBase.getCode())) {
                    listener.publishNoteSuccess();
                } else {
                    listener.publishNoteFailure();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.publishNoteFailure();
            }
        });
    }

    /**
     * Shorthand overload that passes an empty class name and type 5, so the request carries type
     * "5".
     */
    public void sendDynamic(DeliverDynamic deliverDynamic, final SendDynamicListener listener) {
        sendDynamic("", 5, deliverDynamic, listener);
    }

    /**
     * 统一结构的发帖方法
     */
    public void sendDynamic(String className, int type, DeliverDynamic deliverDynamic, final SendDynamicListener listener) {
        // All fields are read from the DeliverDynamic up front and the user id is taken from
        // BaseApplication at the moment of the call.
        String img = deliverDynamic.getImg();
        String videoInfo = deliverDynamic.getVideoInfo();
        String at = deliverDynamic.getAt();
        String topicIds = deliverDynamic.getTopicIds();
        String content = deliverDynamic.getContent();
        int shareId = deliverDynamic.getShareId();
        int shareType = deliverDynamic.getShareType();
        String shareTitle = deliverDynamic.getShareTitle();
        String shareSummary = deliverDynamic.getShareSummary();
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(uid));
        params.put("categoryId", String.valueOf(0));
        // shareId and shareType are ints, so they are always sent, e.g. a post with no share sends
        // shareId "0" and shareType "0".
        params.put("type", String.valueOf(type));
        params.put("shareId", String.valueOf(shareId));
        params.put("shareType", String.valueOf(shareType));
        if (!StringUtil.isEmpty(content)) {
            params.put("content", content);
        }
        // Request keys differ from the getter names: img goes out as img_info, videoInfo as
        // video_info and topicIds as topicList.
        if (!StringUtil.isEmpty(img))
            params.put("img_info", img);
        if (!StringUtil.isEmpty(videoInfo))
            params.put("video_info", videoInfo);
        if (!StringUtil.isEmpty(at))
            params.put("at", deliverDynamic.getAt());
        if (!StringUtil.isEmpty(topicIds)) {
            params.put("topicList", topicIds);
        }
        if (!StringUtil.isEmpty(shareTitle)) {
            params.put("shareTitle", shareTitle);
        }
        if (!StringUtil.isEmpty(shareSummary)) {
            params.put("shareSummary", shareSummary);
        }
        // Uses the same ApiUrls.addAsk endpoint as addAsk, but parses the reply as DynamicData so
        // the created item can be handed to the listener.
        HttpUtil.post(ApiUrls.addAsk, params, new HttpUtil.ResponseCallback<DynamicData>() {
            @Override
            public void onResponse(DynamicData dynamicData) {
                // Same success rule as the other posting methods, written as the failure test:
                // null or a code other than 1 fails.
                if (null == dynamicData || 1 != dynamicData.getCode()) {
                    listener.sendDynamicFailure();
                } else {
                    listener.sendDynamicSuccess(dynamicData);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.sendDynamicFailure();
            }
        });
    }

    /**
     * Callback pair for loadCorrelationTopic; success carries the parsed ShareCorrelationData.
     */
    public interface LoadShareCorrelationListener {
        void loadShareCorrelationFailure();

        void loadShareCorrelationSuccess(ShareCorrelationData data);
    }

    /**
     * Sends keyId and type as given with categoryId 0 and no user id.
     */
    public void loadCorrelationTopic(int keyId, int type, final LoadShareCorrelationListener listener) {
        HttpParamsMap params = new HttpParamsMap();
        params.put("categoryId", String.valueOf(0));
        params.put("type", String.valueOf(type));
        params.put("keyId", String.valueOf(keyId));
        HttpUtil.post(ApiUrls.shareLogTopic, params, new HttpUtil.ResponseCallback<ShareCorrelationData>() {
            @Override
            public void onResponse(ShareCorrelationData data) {
                // Only null is checked here, so a parsed response with any code, including one
                // other than 1, is reported as success.
                if (null != data) {
                    listener.loadShareCorrelationSuccess(data);
                } else {
                    listener.loadShareCorrelationFailure();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.loadShareCorrelationFailure();
            }
        });
    }

    /**
     * Shared by both sendDynamic overloads and sendAddAnswerAsk, so one listener type handles all
     * three posting paths.
     */
    public interface SendDynamicListener {
        void sendDynamicSuccess(DynamicData data);

        void sendDynamicFailure();
    }

    /**
     * 发布动态
     */
    public void sendAddAnswerAsk(final DeliverYiDianAnswer deliverDynamic,
                                 final SendDynamicListener listener) {
        // The type comes from the DeliverYiDianAnswer object rather than from a parameter.
        String content = deliverDynamic.getContent();
        int type = deliverDynamic.getType();
        String describe = deliverDynamic.getDescribe();
        String imgInfo = deliverDynamic.getImgInfo();
        int userId = BaseApplication.getInstance().getUserId();

        HttpParamsMap params = new HttpParamsMap();
        // This endpoint takes the user id under "userId" rather than "uid" and sends no
        // categoryId.
        params.put("userId", String.valueOf(userId));
        params.put("type", String.valueOf(type));
        if (!StringUtil.isEmpty(content)) {
            params.put("content", content);
        }
        if (!StringUtil.isEmpty(describe)) {
            // For a non-null describe, String.valueOf returns the same text, so the value is sent
            // unchanged.
            params.put("describe", String.valueOf(describe));
        }
        if (!StringUtil.isEmpty(imgInfo)) {
            params.put("imgInfo", imgInfo);
        }
        // Posted to ApiEndpoints.askAddUrl, not ApiUrls, and parsed as DynamicData like
        // sendDynamic.
        HttpUtil.post(ApiEndpoints.askAddUrl, params, new HttpUtil.ResponseCallback<DynamicData>() {
            @Override
            public void onResponse(DynamicData dynamicData) {
                if (null == dynamicData || 1 != dynamicData.getCode()) {
                    listener.sendDynamicFailure();
                } else {
                    listener.sendDynamicSuccess(dynamicData);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.sendDynamicFailure();
            }
        });
    }
}
