/*
 * Sends form-encoded POST requests through the application's Volley queue and hands each reply to
 * a JsonCallback as a JSONObject or a VolleyError. request builds a JsonObjectRequest that adds
 * HttpParamsMap entries to the parameters and sets token, device and cookie headers on each
 * getHeaders call. State is shared through the static cookie and enableParams fields, so setting
 * either from one JsonApi affects every later request. The reply parser saves the latest
 * Set-Cookie value in cookie, which getHeaders then sends on the requests that follow.
 */
package com.cybevel.cloudinstitute.multipart;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.cybevel.analytics.crypto.AnalyticsUtil;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import net.sourceforge.simcpux.Md5Util;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonApi {
    /**
     * Overwritten by each response's Set-Cookie header, and kept when a response has none.
     */
    public static String cookie;
    /**
     * Static although set through an instance method: the value last given to any JsonApi decides
     * how params are built for every later JsonObjectRequest.
     */
    private static boolean enableParams;
    /**
     * May stay null; replies then go nowhere.
     */
    private JsonCallback callback;

    public interface JsonCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(VolleyError error);
    }

    public void setEnableParams(boolean enable) {
        enableParams = enable;
    }

    public void setCallback(JsonCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns at once; the listeners read callback when the reply arrives, so it is the callback
     * set at delivery time that receives it, not the one set at call time.
     */
    public void request(String url, Map<String, String> params) {
        JsonObjectRequest request = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }
        }, params);

        //设置请求超时时间和重试次数
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(1000 * 60 * 1, 1, 1f);
        request.setRetryPolicy(retryPolicy);
        BaseApplication.getInstance().addRequest(request);
    }

    public static class JsonObjectRequest extends Request<JSONObject> {
        private Response.Listener<JSONObject> listener;
        private Map<String, String> params;
        private HashMap<String, String> headers = new HashMap<>();

        public JsonObjectRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorLis, Map<String, String> params) {
            super(Method.POST, url, errorLis);
            // The caller's map is changed in place: entries of the new HttpParamsMap are put over
            // it, replacing caller values under the same keys. With enableParams true the boolean
            // HttpParamsMap constructor supplies the entries; otherwise the no-argument one does.
            if (params != null) {
                params.putAll(enableParams ? new HttpParamsMap(enableParams) : new HttpParamsMap());
            } else {
                if (enableParams) {
                    params = new HttpParamsMap(enableParams);
                } else {
                    params = new HttpParamsMap();
                }
            }
            this.listener = listener;
            this.params = params;
        }

        @Override
        protected Map<String, String> getParams() {
            return params;
        }

        @Override
        public Map<String, String> getHeaders() {
            // The token is read on every call, so a login between queueing and sending is picked
            // up.
            User user = BaseApplication.getInstance().getCurrentUser();
            String cybevel_token=null;
            if (user!=null) {
                cybevel_token=user.getCybevel_token();
            }
            if (StringUtil.isEmpty(cybevel_token))
                cybevel_token = "";
            // The headers map is reused: once a cookie is put it stays on later calls for this
            // request, even if the static cookie becomes empty.
            if (cookie != null && cookie.length() > 0) {
                headers.put("cookie", cookie);
            }
            // A missing device UUID becomes an empty device_id, and "key" then holds the MD5 of
            // that empty text.
            UUID id =AnalyticsUtil.getDeviceUuid(BaseApplication.getInstance());
            String deviceId=id!=null?id.toString():"";
            String md5_device=Md5Util.md5(deviceId);
            headers.put("cybevel_token",cybevel_token);
            headers.put("device_id", deviceId);
            headers.put("key",md5_device);
            headers.put("category_id", String.valueOf(0));
            headers.put("base_version_name", "3.0.3");
            headers.put("appFlag", String.valueOf(1));
            headers.put("applicationId", "com.cybevel.yidian");
            return headers;
        }

        @Override
        public String getBodyContentType() {
            // Gives "application/x-www-form-urlencoded; charset=utf-8", matching the form body
            // Volley builds from getParams.
            return String.format("application/x-www-form-urlencoded; charset=%s", "utf-8");
        }

        protected void deliverJson(JSONObject response) {
            listener.onResponse(response);
        }

        @Override
        protected void deliverResponse(JSONObject response) {
            // Routes through deliverJson, which a subclass can override to change delivery.
            deliverJson(response);
        }

        @Override
        protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
            try {
                // Runs for every response, so the shared cookie follows the latest reply that sets one.
                String setCookie = response.headers.get("Set-Cookie");
                if (setCookie != null) {
                    cookie = setCookie;
                }
                String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                // The whole body must be one JSON object; an array or plain text throws
                // JSONException and becomes a ParseError.
                return Response.success(new JSONObject(json),
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException e) {
                return Response.error(new ParseError(e));
            } catch (JSONException je) {
                return Response.error(new ParseError(je));
            }
        }

        /**
         * Builds a new policy on each call: a 5000 ms socket timeout, 0 retries and multiplier
         * 1.0, so the request gets a single attempt.
         */
        @Override
        public RetryPolicy getRetryPolicy() {
            int socketTimeout = 5000;//5秒
            RetryPolicy policy = new DefaultRetryPolicy(
                    socketTimeout,
                    0,
                    1.0f);
            return policy;
        }
    }
}
