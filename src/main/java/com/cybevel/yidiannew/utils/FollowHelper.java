/*
 * Sends a follow request for another user and reports the outcome with a toast. The request
 * carries only the current user's id and the target id, so `type` never reaches the server and
 * only picks the toast wording. On success it also sends the "ERROETEXT_CHANGED" broadcast and
 * then calls the callback.
 */
package com.cybevel.yidiannew.utils;

import android.content.Context;
import android.content.Intent;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.FollowBean;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;

public class FollowHelper {
	
	public interface FollowCallback<T> {
		void onSuccess(T followBean);
	}
	
	public static class FollowType {
		public static int follow = 1;
		public static int cancel = 2;
	}

	/**
	 * followCallback must not be null, because a success response calls it without a check.
	 * Errors, a null body and any other code show a failure toast and never call it.
	 */
	public static void followUser(final Context context, int atUserId, final int type, final FollowCallback<FollowBean> followCallback) {
		int userId = BaseApplication.getInstance().getUserId();
		HttpParamsMap params = new HttpParamsMap();
		params.put("userId", String.valueOf(userId));
		params.put("atUserId", String.valueOf(atUserId));

		HttpUtil.post(ApiEndpoints.userAttentionV2Url, params, new HttpUtil.ResponseCallback<FollowBean>() {
			@Override
			public void onErrorResponse(VolleyError error) {
				ToastUtils.showFailToast(context, "网络错误");
			}

			@Override
			public void onResponse(FollowBean followBean) {
				if (followBean == null) {
					ToastUtils.showFailToast(context, "网络错误");
				} else if (followBean.getCode() == 1 || followBean.getCode() == 10001) {
					// Codes 1 and 10001 both count as success, but 10001 gets the shorter wording.
					// For example, code 10001 with type cancel gives "已取消", and code 1 with type
					// follow gives "成功关注".
					String content = followBean.getCode() == 10001 ? type == FollowType.cancel ? "已取消" : "已关注" : type == FollowType.cancel ? "已取消关注" : "成功关注";
					ToastUtils.showToast(context, content);
					context.sendBroadcast(new Intent("ERROETEXT_CHANGED"));
					followCallback.onSuccess(followBean);
				} else {
					ToastUtils.showFailToast(context, "请稍后再试");
				}
			}

			@Override
			public void onAfter() {
				super.onAfter();
			}
		});

	}
}
