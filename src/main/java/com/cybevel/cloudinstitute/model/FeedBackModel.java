/*
 * Sends user feedback as a POST to ApiEndpoints.feedbackAddUrl and reports the result through
 * FeedBackOnListener. The user id comes from BaseApplication at call time. Success needs a
 * non-null response with code 1; any other response or a VolleyError calls the failure method.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidiannew.data.DeliverFeedBack;

public class FeedBackModel {
	
	private Context mContext ;
	
	public FeedBackModel(Context context) {
		mContext = context ;
	}
	/**
	 * Callback pair for feedBack; success carries the parsed Base.
	 */
	public interface FeedBackOnListener {
		void feedBackOnSuccess(Base jsonBase);

		void feedBackOnFailure();
	}
	/**
	 * 发送反馈
	 */
	public void feedBack(DeliverFeedBack deliverFeedBack, final FeedBackOnListener listener) {
		HttpParamsMap paramsMap = new HttpParamsMap();
		int uid = BaseApplication.getInstance().getUserId();
		String content = deliverFeedBack.getContent();
		String img = deliverFeedBack.getImg();
		paramsMap.put("userId", String.valueOf(uid));
		// The feedback text is sent under "statement" and the image under "imgs", each only when
		// non-empty.
		if(!StringUtil.isEmpty(content))
			paramsMap.put("statement", content);
		if(!StringUtil.isEmpty(img)){
			paramsMap.put("imgs", img);
		}
		// The type is always sent; a keyId is added only for type 2, e.g. type 1 sends no keyId.
		paramsMap.put("type", String.valueOf(deliverFeedBack.getType()));
		if (deliverFeedBack.getType() == 2) {
			paramsMap.put("keyId", String.valueOf(deliverFeedBack.getKeyId()));
		}
		HttpUtil.post(ApiEndpoints.feedbackAddUrl, paramsMap, new HttpUtil.ResponseCallback<Base>() {
			@Override
			public void onResponse(Base baseBean) {
				// A null body or any code other than 1 is reported as failure.
				if ((null != baseBean) && (1 == baseBean.getCode())) {
					listener.feedBackOnSuccess(baseBean);
				} else {
					listener.feedBackOnFailure();
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				listener.feedBackOnFailure();
			}
		});
	}
}
