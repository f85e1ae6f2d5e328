/*
 * Calls the notice endpoints for the logged-in user: loadTotalCount asks how many system messages
 * are pending and markMessagesRead marks them read. Both return without sending a request when the
 * user id is 0 or below. Neither reports to a caller; results show up only as a local broadcast, a
 * stored preference and log lines.
 */
package com.cybevel.yidian.api2;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.TotalCountBean;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.ReadMessage;

public class MessageApi {
    private Context context;

    public MessageApi(Context context) {
        this.context = context;
    }

    /**
     * Sends the user id as "uid". When the code is 1 and the system message count is positive, it
     * broadcasts action_red_dot_state_changed through LocalBroadcastManager. It also stores the
     * reported recentType under "recentType" using the context given to the constructor. Any other
     * response, and any network error, does nothing.
     */
    public void loadTotalCount(MessageCallback callback) {
        int userId = BaseApplication.getInstance().getUserId();
        if (userId <= 0) {
            return;
        }

        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(userId));
        HttpUtil.post(ApiUrls.noticeTotalCount, params, new HttpUtil.ResponseCallback<TotalCountBean>() {
            public void onResponse(TotalCountBean t) {
                if (t != null) {
                    int code = t.getCode();
                    if (1 == code && t.getSysMsgCount() > 0) {
                        LogUtil.logError("---------->loadTotalCount--messageCount=" + t.getSysMsgCount());
                        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(new Intent
                                ("action_red_dot_state_changed"));
                        int recentType = t.getRecentType();
                        SharedPrefsHelper.putInt(context, "recentType", recentType);
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }

        });
    }

    /**
     * Sends type -1 with the user id; the outcome is only logged.
     */
    public void markMessagesRead() {
        int userId = BaseApplication.getInstance().getUserId();
        if (userId <= 0) {
            return;
        }

        HttpParamsMap params = new HttpParamsMap();
        params.put("userId", String.valueOf(userId));
        params.put("type", String.valueOf(-1));
        HttpUtil.post(ApiEndpoints.noticeUpdateReadUrl, params, new HttpUtil.ResponseCallback<ReadMessage>() {
            public void onResponse(ReadMessage t) {
                if (t != null) {
                    if (t.getCode() == 1) {
                        LogUtil.logError("--------loadUpdateRead--Success----->");
                    } else {
                        LogUtil.logError("--------loadUpdateRead--Error----->");
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.logError("--------loadUpdateRead--Error----->");
            }

        });
    }

    public interface MessageCallback {

    }
}
