/*
 * Adds or removes an article in the logged-in user's collection and asks the server whether a
 * content item is collected. toggleCollect sends logged-out users to sign-in. Otherwise it posts
 * to the add or delete endpoint behind a wait dialog, passes the new state to the caller and
 * broadcasts it on EventBus. queryCollectStatus reports true only for response code 1 and calls
 * back false on errors. When no user is logged in it returns without calling back at all.
 */
package com.cybevel.yidiannew.utils;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidiannew.event.ArticleCollectStatusEvent;

import java.util.HashMap;

import de.greenrobot.event.EventBus;

public class ArticleCollectHelper {

    public interface CollectCallback {
        void onResult(boolean collected);
    }

    /**
     * The callback receives collect only on success; on failure it is never called, so callers
     * keep their previous state. The user id is read before the login check.
     */
    public static void toggleCollect(final BaseActivity activity, final boolean collect, final int articleId, final CollectCallback callback) {
        int userId = BaseApplication.getInstance().getUserId();
        if (!BaseApplication.getInstance().isLoggedIn()) {
            LoginUtil.startSignInActivity(activity);
            return;
        }
        activity.showWaitDialog("");
        HashMap hashMap = new HashMap();
        hashMap.put("targetId", String.valueOf(articleId));
        hashMap.put("userId", String.valueOf(userId));
        hashMap.put("type", "4");
        HttpUtil.post(collect ? ApiEndpoints.addCollectUrl : ApiEndpoints.delCollectUrl, hashMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg baseCodeMsg) {
                // 60005 is accepted as success as well
                if (baseCodeMsg != null && (baseCodeMsg.getCode() == 1 || baseCodeMsg.getCode() == 60005)) {
                    ToastUtils.showToast(activity, collect ? "收藏成功" : "取消收藏成功");
                    callback.onResult(collect);
                    // The article id is posted as a string, so subscribers see the same id and
                    // state the callback got.
                    EventBus.getDefault().post(new ArticleCollectStatusEvent(String.valueOf(articleId), collect));
                    return;
                }
                // A null response or any other code leads to the same failure toast as a network
                // error.
                onErrorResponse(null);
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showToast(activity, collect ? "收藏失败，请检查网络" : "取消收藏失败，请检查网络");
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Hides the wait dialog that was shown before the request was sent.
                activity.hideWaitDialog();
            }
        });
    }

    /**
     * Logged-out users get no callback at all, so callers must not wait on it to update their UI.
     */
    public static void queryCollectStatus(String contentId, final CollectCallback callback) {
        if (!BaseApplication.getInstance().isLoggedIn()) {
            return;
        }
        HttpParamsMap httpParamsMap = new HttpParamsMap();
        httpParamsMap.put("cid", contentId);
        httpParamsMap.put("userId", String.valueOf(BaseApplication.getInstance().getUserId()));
        HttpUtil.get(ApiEndpoints.isCollectUrl, httpParamsMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onResponse(BaseCodeMsg baseCodeMsg) {
                // Any code other than 1, or a null response, counts as not collected.
                callback.onResult(baseCodeMsg != null && baseCodeMsg.getCode() == 1);
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callback.onResult(false);
            }
        });
    }
}
