/*
 * Passes zero retries, so the backoff multiplier never comes into play and a single timeout ends
 * the request.
 */
package com.cybevel.cloudinstitute.util.http;

import com.android.volley.DefaultRetryPolicy;

/**
 * 提交类请求：超时放宽到 20 秒，且不重试，避免重复提交
 */
public class RequestRetryPolicy extends DefaultRetryPolicy {

    public RequestRetryPolicy() {
        super(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}
