/*
 * Wraps a Volley request that merges HttpParamsMap entries into the caller's parameter map,
 * appends them to the URL for GET and DELETE, and rebuilds session and device headers on each
 * getHeaders call. Replies are decoded with Gson; first the raw text goes to an optional
 * ResultCallback and its code is read through CookiesBean, where 30020 or 30007 log the user out
 * and turn the reply into an error. The static buildUrl runs inside the constructor's super call
 * and rewrites the caller's map in place, so that same map object later feeds getParams. Asking
 * for String as the response class returns the raw text untouched.
 */
package com.cybevel.cloudinstitute.multipart;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cybevel.analytics.crypto.AnalyticsUtil;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.config.ConfigStore;
import com.cybevel.cloudinstitute.data.CookiesBean;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.event.LogoutEvent;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import de.greenrobot.event.EventBus;
import net.sourceforge.simcpux.Md5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {

    private final Gson gson=new Gson();
    private final Class<T> responseClass;
    private final Response.Listener<T> successListener;
    private Map<String,String> params;
    /**
     * Reused across getHeaders calls: an entry once put stays, so a cookie sent earlier is still
     * present if the stored cookie later reads empty.
     */
    private HashMap<String,String> headers=new HashMap<>();
    private ResultCallback callback;
    /**
     * Keeps the URL as passed in, before buildUrl adds a query string, so the ApiUrls.userInfo
     * comparison in parseNetworkResponse also matches for GET requests.
     */
    private String url;
    public GsonRequest(int method, String url, Class<T> responseClass,
                       Map<String, String> params, Response.Listener<T> successListener,
                       Response.ErrorListener errorListener) {
        // buildUrl runs here, before any field is assigned, so its rewrite of the caller's map has
        // already happened when the appKey check below runs.
        super(method, buildUrl(method, url, params), errorListener);
        if (params != null) {
            // A map already holding appKey is left alone; otherwise every entry of a new
            // HttpParamsMap is merged in, replacing caller values under the same keys.
            if (!params.containsKey("appKey")) {
                params.putAll(new HttpParamsMap());
            }
        } else {
            // A null map was replaced only inside buildUrl, so a fresh HttpParamsMap is created
            // here as well.
            params = new HttpParamsMap();
        }
        this.responseClass = responseClass;
        this.params = params;
        this.successListener = successListener;
        this.url = url;
    }

    /**
     * Copies the caller's entries into a new HttpParamsMap, then clears the caller's map and
     * refills it from that copy, so the caller sees its own map change. Only GET and DELETE get a
     * query string, and only when the map is non-empty: "/list?x=1" with {k=v} becomes
     * "/list?x=1&k=v", while "/list" becomes "/list?k=v".
     */
    public static String buildUrl(int method,String url,Map<String,String> params){
        if (params != null) {
            HttpParamsMap p = new HttpParamsMap();
            p.putAll(params);
            params.clear();
            params.putAll(p);
        } else {
            params = new HttpParamsMap();
        }
        if ((method == Method.GET || method == Method.DELETE)
                && params != null && !params.isEmpty()) {
            url += encodeParams(params, url.indexOf("?") != -1);
        }
        return url;
    }

    /**
     * Starts with "&" when enable is true and "?" otherwise, writes key=value& for each entry,
     * then drops the last character. Keys go out unencoded; values are URL-encoded as UTF-8, so
     * {a=1, b="x y"} with enable false gives "?a=1&b=x+y". An empty map yields "" because the lone
     * "?" is the character dropped, and a null value throws inside the try and is written as
     * "null" by the catch.
     */
    public static String encodeParams(Map<String, String> params, boolean enable) {
        StringBuilder sb = new StringBuilder();
        sb.append(enable ? "&" : "?");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey());
            sb.append('=');
            try {
                sb.append(URLEncoder.encode(entry.getValue().toString(), "utf-8"));
            } catch (Exception e) {
                sb.append(String.valueOf(entry.getValue()));
            }
            sb.append('&');
        }
        return sb.substring(0, sb.length() - 1).toString();
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the whole decoded reply text on the thread that runs parseNetworkResponse, before
     * the session-code check, so it also sees replies that end as errors.
     */
    public interface ResultCallback {
        void onResult(String value);
    }
    @Override
    protected void deliverResponse(T response) {
        successListener.onResponse(response);
    }

    @Override
    public byte[] getBody() throws com.android.volley.AuthFailureError {
        return super.getBody();
    }

    @Override
    public Map<String, String> getHeaders() {
        // The value stored under "Cookie" goes out under the header name "Set-Cookie"; a null or
        // empty stored value adds nothing on this call.
        String cookie = ConfigStore.getInstance(BaseApplication.getInstance()).getValue("Cookie");
        User user = BaseApplication.getInstance().getCurrentUser();
        String cybevel_token=null;
        if (user != null) {
            cybevel_token = user.getCybevel_token();
        }
        // A missing user or empty token is sent as an empty cybevel_token header rather than left
        // out.
        if (StringUtil.isEmpty(cybevel_token))
            cybevel_token = "";
        if (cookie != null && cookie.length() > 0) {
            headers.put("Set-Cookie", cookie);

        }
        String id = AnalyticsUtil.getDeviceId(BaseApplication.getInstance());
        // The "key" header carries the MD5 of the device id, recomputed on every call.
        String md5 = Md5Util.md5(id);
        headers.put("cybevel_token", cybevel_token);
        headers.put("device_id", id);
        headers.put("key", md5);
        headers.put("appFlag", String.valueOf(1));
        headers.put("applicationId", "com.cybevel.yidian");
        headers.put("base_version_name", "3.0.3");
        return headers;
    }

    /**
     * Volley builds a form body from this map for POST and PUT; for GET and DELETE the same
     * entries already sit in the URL.
     */
    @Override
    protected Map<String, String> getParams(){
        return params;
    }


    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json=new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            if (callback != null) {
                callback.onResult(json);
            }

            // Every reply is first read as CookiesBean only to get its code; text that Gson maps
            // to null, such as an empty body, gives code 0 and skips the session check.
            CookiesBean cookiesBean=gson.fromJson(json,CookiesBean.class);
            int code=cookiesBean!=null?cookiesBean.getCode():0;

            boolean isCookie=false;
            if (cookiesBean!=null&&(code == 30020 || code == 30007)) {
                isCookie = true;
            }
            // Example: code 30007 from exactly ApiUrls.userInfo leaves isCookie false and the
            // reply is parsed as a normal success; the same code from any other URL logs out.
            if (!StringUtil.isEmpty(url)
                    && code == 30007
                    && ApiUrls.userInfo.equals(url)) {
                //个人资料接口返回30007时不按登录失效处理
                isCookie = false;
            }
            if (isCookie) {
                // logout runs before the code-specific step, for both codes.
                BaseApplication.getInstance().logout();

                switch (cookiesBean.getCode()) {
                    case 30020: {
                        EventBus.getDefault().post(new LogoutEvent());
                        break;
                    }
                    case 30007: {
                        // A toast failure is printed and swallowed so the sign-in screen still
                        // opens.
                        try {
                            ToastUtils.showToast(BaseApplication.getContext(), "未登录，请重新登录");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LoginUtil.startSignInActivity(BaseApplication.getContext());
                        break;
                    }
                }
                // The error message is the code as text, such as "30020", so error listeners can
                // tell the cases apart; the success listener is not called.
                return Response.error(new ParseError(new Exception(String.valueOf(cookiesBean.getCode()))));
            }

            // The unchecked cast holds only because T is String in this branch; every other class
            // goes through Gson.
            if(responseClass==String.class){
                return (Response<T>) Response.success(
                        json,
                        HttpHeaderParser.parseCacheHeaders(response));
            }else {
                return Response.success(
                        gson.fromJson(json, responseClass),
                        HttpHeaderParser.parseCacheHeaders(response));
            }
        } catch (UnsupportedEncodingException e) {
            // Only encoding and JSON syntax errors become ParseError here; other runtime
            // exceptions from parsing are not caught in this method.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
