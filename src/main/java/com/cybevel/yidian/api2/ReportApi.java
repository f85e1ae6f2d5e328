/*
 * Loads the list of report reasons and submits a report against a piece of content for the current
 * user. Both calls count only a non-null response with code 1 as success. A null body, another
 * code or a network error is routed to onFailure.
 */
package com.cybevel.yidian.api2;

import android.content.Context;
import android.support.annotation.NonNull;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.util.ContentFilter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.DeliverReportContent;
import com.cybevel.yidian.data.ReportListData;

public class ReportApi {
    private Context context;

    public ReportApi(Context context) {
        this.context = context;
    }

    /**
     * 获取举报类型
     *
     * @param callback 回调接口
     */
    public void loadReportList(ReportListCallback callback) {
        // Sends an empty parameter map and passes the whole ReportListData on when the code is 1.
        HttpParamsMap params = new HttpParamsMap();
        HttpUtil.post(ApiEndpoints.tipsUrl, params, new HttpUtil.ResponseCallback<ReportListData>() {
            public void onResponse(ReportListData t) {
                if (t != null) {
                    int code = t.getCode();
                    if (1 == code) {
                        callback.onSuccess(t);
                        return;
                    }
                }

                callback.onFailure();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onFailure();
            }
        });
    }

    /**
     * Builds the report with "type" fixed at "1" and the reported item's id sent as "subId".
     * Content is filtered and sent only when non-empty, and imgs is sent only when non-empty.
     */
    public void submitReport(DeliverReportContent data, ReportCallback callback) {
        HttpParamsMap params = new HttpParamsMap();
        int userId = BaseApplication.getInstance().getUserId();
        String title = data.getTitle();
        String content = data.getContent();
        String imgs = data.getImgs();
        int substanceId = data.getSubstanceId();
        params.put("userId", String.valueOf(userId));
        // The title is always present in the request: it is filtered when given, otherwise sent as
        // an empty string.
        if (!StringUtil.isEmpty(title)) {
            params.put("title", ContentFilter.filter(title));
        } else {
            params.put("title", "");
        }

        if (!StringUtil.isEmpty(content)) {
            params.put("content", ContentFilter.filter(content));
        }

        params.put("subId", String.valueOf(substanceId));
        if (!StringUtil.isEmpty(imgs)) {
            params.put("imgs", imgs);
        }

        params.put("type", "1");
        HttpUtil.post(ApiEndpoints.accusationUrl, params, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            public void onResponse(BaseCodeMsg t) {
                if (t != null) {
                    int code = t.getCode();
                    if (1 == code) {
                        callback.onSuccess();
                        return;
                    }
                }

                callback.onFailure();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onFailure();
            }
        });
    }

    public interface ReportCallback {
        void onSuccess();

        void onFailure();
    }

    public interface ReportListCallback {
        void onSuccess(@NonNull ReportListData reportList);

        void onFailure();
    }
}
