/*
 * Asks the server whether the red-envelope entry should be shown and reduces the answer to 1 or 0
 * for the callback.
 */
package com.cybevel.yidian.api2;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.RedEnvelopeBean;

public class RedEnvelopeApi {

    /**
     * Passes 1 as the first argument to HttpUtil.doRequest, with no parameters. The callback gets
     * 1 only when the code is 1 and the data's isShowRedEnvelope is 1, and gets 0 for a null body,
     * any other value or an error.
     */
    public void checkRedEnvelope(RedEnvelopeCallback callback) {
        HttpUtil.doRequest(1, ApiEndpoints.isShowRedEnvelopeUrl, null, new HttpUtil.ResponseCallback<RedEnvelopeBean>() {
            public void onResponse(RedEnvelopeBean t) {
                if (t != null && t.getCode() == 1 && t.getData().getIsShowRedEnvelope() == 1) {
                    callback.onResult(1);
                } else {
                    callback.onResult(0);
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onResult(0);
            }
        });
    }

    public interface RedEnvelopeCallback {
        void onResult(int isShowRedEnvelope);
    }
}
