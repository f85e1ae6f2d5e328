/*
 * Submits a vote for a poll by putting a GsonRequest directly on the application's request queue.
 * Result codes are mapped to toasts, and only a successful vote reaches the callback. Without a
 * logged-in user, it opens sign-in and sends nothing.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;

import java.util.HashMap;

public class CommonWebViewVoteModel {

    private Context mContext;

    public CommonWebViewVoteModel(Context context) {
        mContext = context;
    }


    /**
     * The url argument is the poll id, sent as "pollId".
     */
    public void voteTo(int url, final VOTE_DELIVERY voteDelivery) {
        int userId = BaseApplication.getInstance().getUserId();
        if (userId <= 0) {
            LoginUtil.startSignInActivity(mContext);
            return;
        }
        RequestQueue requestQueue = BaseApplication.getRequestQueue();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("uid", String.valueOf(userId));
        stringStringHashMap.put("pollId", String.valueOf(url));
        GsonRequest<Base> gsonRequest = new GsonRequest<>(Request.Method.POST,
                ApiUrls.baseUrl + ApiUrls.voteCallback, Base.class, stringStringHashMap, new Response.Listener<Base>() {
            @Override
            public void onResponse(Base base) {
                // Code 1 shows a reward toast and calls delivery(1). 10001 means voting has
                // closed, and 10002 means the user already voted. Any other code, and any network
                // error, produces no toast and no callback.
                if (base.getCode() == 1) {
                    ToastUtils.showRewardToast(mContext, "投票成功！", base);
                    voteDelivery.delivery(1);
                } else if (base.getCode() == 10001) {
                    ToastUtils.showToast(mContext, "投票已截止！");
                } else if (base.getCode() == 10002) {
                    ToastUtils.showToast(mContext, "每个用户只能投票一次！");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        requestQueue.add(gsonRequest);
    }

    public interface VOTE_DELIVERY {
        void delivery(int isCall);
    }
}
