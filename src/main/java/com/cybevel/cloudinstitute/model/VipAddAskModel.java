/*
 * Sends VIP questions to the server. Both methods read the user id, fill a parameter map from a
 * DeliverCommitVipAddAsk and POST it to the same vipAddAsk address, reporting success only for a
 * non-null reply with code 1. They differ in parameters and reply type. commitVipAddAsk links the
 * question to a test item or an existing question and yields an AddAskBean, while
 * commitAddQuestinVip sends the type itself with testitemsId fixed at 0 and yields a plain Base.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.AddAskBean;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverCommitVipAddAsk;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

/**
 * VIP提问相关的网络请求model
 */
public class VipAddAskModel {
    /**
     * 提交问题
     */
    public void commitVipAddAsk(DeliverCommitVipAddAsk vipAddAsk, final CommitVipAddAskListener listener) {
        HttpParamsMap params = new HttpParamsMap();
        int uid = BaseApplication.getInstance().getUserId();
        int type = vipAddAsk.getType();
        String content = vipAddAsk.getContent();
        String id = vipAddAsk.getId();
        String img = vipAddAsk.getImg();

        // The image is optional and left out entirely when empty, rather than sent as an empty
        // value.
        if (!StringUtil.isEmpty(img)) {
            params.put("img", img);
        }

        // uid is dropped when nobody is logged in, unlike commitAddQuestinVip, which sends it
        // whatever its value.
        if (uid > 0) {
            params.put("uid", String.valueOf(uid));
        }
        params.put("content", content);
        params.put("categoryId", String.valueOf(0));

        // 1:试题id，2:问答id
        if (type == 1) {
            params.put("testitemsId", id);
        } else if (type == 2) {
            params.put("questionId", id);
        }

        HttpUtil.post(ApiUrls.vipAddAsk, params, new HttpUtil.ResponseCallback<AddAskBean>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.commitVipAddAskFailure();
            }

            @Override
            public void onResponse(AddAskBean data) {
                if (null != data && 1 == data.getCode()) {
                    listener.commitVipAddAskSuccess(data);
                } else {
                    listener.commitVipAddAskFailure();
                }
            }
        });
    }

    /**
     * 提交添加题目
     */
    public void commitAddQuestinVip(DeliverCommitVipAddAsk data, final CommitAddQuestionVipListener listener) {
        String type = "type";
        String testItemsId = "testitemsId";
        String uId = "uid";
        String content = "content";
        String img = "img";

        int uid = BaseApplication.getInstance().getUserId();
        String contentString = data.getContent();
        String imgString = data.getImg();
        int tyId = data.getType();
        HttpParamsMap params = new HttpParamsMap();

        params.put(uId, String.valueOf(uid));
        params.put("categoryId", String.valueOf(0));
        params.put(content, contentString);
        params.put(type, String.valueOf(tyId));
        // testitemsId is always 0 here, so this request is not tied to an existing test item.
        params.put(testItemsId, "0");

        if (!StringUtil.isEmpty(imgString)) {
            params.put(img, imgString);
        }

        HttpUtil.post(ApiUrls.vipAddAsk, params, new HttpUtil.ResponseCallback<Base>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.commitAddQuestionVipFailure();
            }

            @Override
            public void onResponse(Base data) {
                if (null != data && 1 == data.getCode()) {
                    listener.commitAddQuestionVipSuccess(data);
                } else {
                    listener.commitAddQuestionVipFailure();
                }
            }
        });
    }

    public interface CommitVipAddAskListener {
        void commitVipAddAskSuccess(AddAskBean data);

        void commitVipAddAskFailure();
    }

    public interface CommitAddQuestionVipListener {
        void commitAddQuestionVipSuccess(Base base);

        void commitAddQuestionVipFailure();
    }
}
