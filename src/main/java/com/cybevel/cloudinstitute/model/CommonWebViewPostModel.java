/*
 * Forwards a POST request made by a web page to the app server. The relative path comes from the
 * map's "url" entry, the user id is added as "uid", and the raw response text and the path are
 * handed to the callback. If no user is logged in, it opens sign-in and the callback is never
 * called.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import java.util.HashMap;

public class CommonWebViewPostModel {

    private Context mContext;
    private String mUrl = "";

    public CommonWebViewPostModel(Context context) {
        mContext = context;
    }

    public void postApp(HashMap<String, String> hashMap, final POST_APP postApp) {
        int userId = BaseApplication.getInstance().getUserId();
        if (userId <= 0) {
            LoginUtil.startSignInActivity(mContext);
            return;
        }
        // Without a "url" key, mUrl keeps the previous call's path (initially an empty string,
        // which means baseUrl itself). The "url" entry also stays in the map and is sent as a
        // parameter.
        if (hashMap.containsKey("url")) {
            mUrl = hashMap.get("url").toString();
        }
        hashMap.put("uid", String.valueOf(userId));
        // The path is captured so the callback reports the one this call used, even if a later
        // call changes mUrl.
        final String requestUrl = mUrl;
        HttpUtil.doRequest(Request.Method.POST, ApiUrls.baseUrl + mUrl, hashMap, new HttpUtil.ResponseCallback<String>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors reach the caller as an empty JSON string.
                postApp.getJsonString("",requestUrl);
            }

            @Override
            public void onResponse(String json) {
                postApp.getJsonString(json,requestUrl);
            }
        });

    }

    public interface POST_APP {
        void getJsonString(String json,String url);
    }
}
