/*
 * Posts a user id to the tag status endpoint and turns the reply into a single ResultListener
 * call, either success or failure.
 */
package com.cybevel.yidian.collect.request;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.collect.callback.CollectTagCallbacks.ResultListener;
import com.cybevel.yidian.data.CollectTagStatusBean;

public class CollectTagRequest {
    /**
     * A response that is null or has a code other than 1 calls onFailure with null, so the
     * caller always gets a callback.
     */
    public void requestStatus(String userId, final ResultListener listener) {
        HttpParamsMap httpParamsMap = new HttpParamsMap();
        // The userId string is sent as given, with no conversion or empty check.
        httpParamsMap.put("userId", userId);
        HttpUtil.post(ApiEndpoints.tagStatusUrl, httpParamsMap, new HttpUtil.ResponseCallback<CollectTagStatusBean>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error also passes null, so onFailure never receives a reply object in
                // the shown code.
                listener.onFailure(null);
            }

            public void handleResponse(CollectTagStatusBean collectTagStatusBean) {
                // Success needs a code of exactly 1, and the listener then gets the whole reply,
                // not just its data.
                if (collectTagStatusBean != null && collectTagStatusBean.getCode() == 1) {
                    listener.onSuccess(collectTagStatusBean);
                } else {
                    listener.onFailure(null);
                }
            }

            @Override
            public void onResponse(CollectTagStatusBean response) {
                handleResponse(response);
            }
        });
    }
}
