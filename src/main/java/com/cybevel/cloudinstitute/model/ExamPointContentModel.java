/*
 * Posts a question linked to a test item and loads study content, both as POST requests through
 * HttpUtil. commitAddAnswerAsk builds its parameters from the DeliverExamPointAddAnswer plus the
 * user id from BaseApplication, and reports through its listener. loadData instead passes the
 * caller's own callback straight to HttpUtil.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.AddAskBean;
import com.cybevel.cloudinstitute.data.DeliverExamPointAddAnswer;
import com.cybevel.cloudinstitute.data.ExamPointContentBean;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

public class ExamPointContentModel{

	Context mContext;
	
	public ExamPointContentModel(Context context) {
		mContext = context;
	}
    /**
     * Callback pair for commitAddAnswerAsk; success carries the parsed AddAskBean.
     */
    public interface CommitAddAnswerAskListener {
    	void commitAddAnswerAskSuccess(AddAskBean addAskData);

    	void commitAddAnswerAskFailure();
    }
    /**
     * 发布问答
     */
    public void commitAddAnswerAsk(DeliverExamPointAddAnswer addAnswerAsk,final CommitAddAnswerAskListener listener) {
    	int uid = BaseApplication.getInstance().getUserId();
    	String content = addAnswerAsk.getContent();
    	String id = addAnswerAsk.getId();
    	int reward = addAnswerAsk.getReward();
    	String img = addAnswerAsk.getImg();
    	HttpParamsMap paramsMap = new HttpParamsMap();
    	// The uid is left out when the id is zero or negative, e.g. 0 sends no uid key at all.
    	if(uid > 0){
    		paramsMap.put("uid", String.valueOf(uid));
    	}
    	// Content is put whether or not it is empty, unlike the optional image below.
    	paramsMap.put("content",content );
    	paramsMap.put("categoryId",String.valueOf( 0));
    	// The item id from getId() is sent as-is under testitemsId.
    	paramsMap.put("testitemsId", id);
    	paramsMap.put("rewardGold",String.valueOf(reward));
    	if(!StringUtil.isEmpty(img)){
    		paramsMap.put("img", img);
    	}
		HttpUtil.post(ApiUrls.addAsk, paramsMap, new HttpUtil.ResponseCallback<AddAskBean>() {
			@Override
			public void onResponse(AddAskBean addAskBean){
				// Success only for a non-null bean whose code is 1; anything else, or a
				// VolleyError, calls the failure method.
				if ((null != addAskBean) && (1 == addAskBean.getCode())) {
					listener.commitAddAnswerAskSuccess(addAskBean);
				} else {
					listener.commitAddAnswerAskFailure();
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				listener.commitAddAnswerAskFailure();
			}
        });
	}

	/**
	 * The testitemsId argument is sent under the key "categoryId", and parsing, code checks and
	 * errors are left to the caller's callback.
	 */
	public void loadData(String uid, String testitemsId, HttpUtil.ResponseCallback<ExamPointContentBean> callback){
		HttpParamsMap params = new HttpParamsMap();
		params.put("uid", uid);
		params.put("categoryId",testitemsId);
		HttpUtil.post(ApiUrls.studyIndex, params, callback);
	}
}
