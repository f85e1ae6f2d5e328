/*
 * Reports video click and search-click events to the recommendation service as fire-and-forget
 * JSON POSTs through OkGo. Both methods put the current user id and device id in a parameter map
 * together with the event fields. They turn that map into a JSONObject body and ignore the reply.
 */
package com.cybevel.yidiannew.api;

import android.content.Context;

import com.cybevel.analytics.crypto.AnalyticsUtil;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.yidian.api.RecommendEndpoints;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

/**
 * 视频相关上报
 */
public class VideoActionReporter {

    private static String recomVideoModelTag = "RecomVideoModel";

    /**
     * 视频点击上报
     */
    public static void reportVideoView(Context context, int videoId) {
        int userId = BaseApplication.getInstance().getUserId();
        String uuid = AnalyticsUtil.getDeviceId(context);

        HttpParamsMap params = new HttpParamsMap();
        params.put("user_id", String.valueOf(userId));
        // String.valueOf turns a null device id into the text "null" in the body.
        params.put("uuid", String.valueOf(uuid));
        params.put("videoId", String.valueOf(videoId));
        // The map's entries become the fields of the JSON body, all as strings.
        JSONObject paramObject = new JSONObject(params);
        OkGo.<String>post(RecommendEndpoints.videoCommClickUrl)
                .upJson(paramObject)
                .execute(new StringCallback() {
                    // Replies are ignored, so neither method tells its caller whether the report
                    // arrived.
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 视频搜索点击上报
     */
    public static void reportVideoSearch(Context context, int videoId, String keyWord) {
        int userId = BaseApplication.getInstance().getUserId();
        String uuid = AnalyticsUtil.getDeviceId(context);
        String searchKeyWord = keyWord;

        HttpParamsMap params = new HttpParamsMap();
        params.put("user_id", String.valueOf(userId));
        params.put("uuid", String.valueOf(uuid));
        params.put("videoId", String.valueOf(videoId));
        // The keyword is sent as given; a null keyword becomes the text "null".
        params.put("searchKeyword", String.valueOf(searchKeyWord));
        JSONObject paramObject = new JSONObject(params);
        OkGo.<String>post(RecommendEndpoints.videoSearchClickUrl)
                .upJson(paramObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
