/*
 * Wraps Volley for the app: get, post and delete go through doRequest, and postWithTag goes
 * through doRequestWithTag. Both merge in the common HttpParamsMap values, read the response type
 * from the callback's generic argument, fail at once when offline, and queue a GsonRequest on the
 * application's shared RequestQueue. A callback receives the raw body through onStringResponse,
 * then onResponse or onErrorResponse, each followed by onAfter. Tagged requests can be cancelled
 * by tag, and isSessionExpired classifies errors by the message of their cause.
 */
package com.cybevel.cloudinstitute.util.http;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.NetworkUtils;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.util.StringUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Http请求方法定义
 *
 */

public class HttpUtil {

    /**
     * 生成重试策略
     */
    private static DefaultRetryPolicy createRetryPolicy() {
        // Timeout of 50000 ms, zero retries and a backoff multiplier of 1, so each request is sent
        // once and fails after 50 seconds without a response.
        return new DefaultRetryPolicy(50000, 0, 1f);
    }

    public static <T> void doRequest(int method, String url, HashMap params, final ResponseCallback<T> callback) {
        // A map that already holds "appKey" is taken to carry the common values and is sent
        // unchanged. Otherwise the defaults are built first and the caller's entries are put over
        // them, so a caller's "timestamp" or "version" wins. The merged result is copied back into
        // the caller's own map, which is the map that gets sent.
        if (params != null) {
            if (!params.containsKey("appKey")) {
                HttpParamsMap httpParamsMap = new HttpParamsMap();
                httpParamsMap.putAll(params);
                params.clear();
                params.putAll(httpParamsMap);
            }
        } else {
            params = new HttpParamsMap();
        }

        RequestQueue requestQueue = BaseApplication.getRequestQueue();
        //取得回调泛型的实际类型
        Type type;
        if (callback != null) {
            // T is read from the callback's direct superclass, which is parameterized only when
            // the callback class is written as a subclass of ResponseCallback<Foo>. For example,
            // new ResponseCallback<User>(){...} yields User; any other superclass shape throws.
            // With a null callback, the body is parsed as String.
            Type superclass = callback.getClass().getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type[] typeArguments = ((ParameterizedType) superclass).getActualTypeArguments();
                type = typeArguments[0];
            } else {
                throw new RuntimeException("CallBack<T>,T要明确，谢谢");
            }
        } else {
            type = String.class;
        }
        // An offline request is never queued: the callback gets onErrorResponse with a null error,
        // then onAfter, synchronously on the calling thread.
        if (!NetworkUtils.isConnected()) {
            if (callback != null) {
                callback.onErrorResponse(null);
                callback.onAfter();
            }
            return;
        }
        GsonRequest request = new GsonRequest(method, url, (Class) type, params, new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                // An exception from the caller's callback is caught and printed here, so it does
                // not reach Volley's delivery; onAfter is skipped when onResponse throws.
                try {
                    if (callback != null) {
                        callback.onResponse(response);
                        callback.onAfter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if (callback != null) {
                        callback.onErrorResponse(error);
                        callback.onAfter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The raw response string reaches onStringResponse through GsonRequest's result callback,
        // apart from the parsed onResponse.
        request.setCallback(new GsonRequest.ResultCallback() {
            @Override
            public void onResult(String result) {
                if (callback != null) {
                    callback.onStringResponse(result);
                }
            }
        });
        request.setRetryPolicy(createRetryPolicy());
        requestQueue.add(request);
    }

    public static <T> void doRequestWithTag(int method, String url, HashMap params, final String key, final ResponseCallback<T> callback) {
        if (params != null) {
            // Here the defaults are put over the caller's map, so same-named keys such as
            // "timestamp" take the default values, and there is no "appKey" check.
            HttpParamsMap httpParamsMap = new HttpParamsMap();
            params.putAll(httpParamsMap);
        } else {
            params = new HttpParamsMap();
        }

        RequestQueue requestQueue = BaseApplication.getRequestQueue();
        //取得回调泛型的实际类型
        Type type;
        if (callback != null) {
            Type superclass = callback.getClass().getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type[] typeArguments = ((ParameterizedType) superclass).getActualTypeArguments();
                type = typeArguments[0];
            } else {
                throw new RuntimeException("CallBack<T>,T要明确，谢谢");
            }
        } else {
            type = String.class;
        }
        if (!NetworkUtils.isConnected()) {
            if (callback != null) {
                callback.onErrorResponse(null);
                callback.onAfter();
            }
            return;
        }
        GsonRequest request = new GsonRequest(method, url, (Class) type, params, new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                // Unlike doRequest, exceptions thrown by the callback are not caught here.
                if (callback != null) {
                    callback.onResponse(response);
                    callback.onAfter();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                    callback.onAfter();
                }
            }
        });
        request.setCallback(new GsonRequest.ResultCallback() {
            @Override
            public void onResult(String result) {
                if (callback != null) {
                    callback.onStringResponse(result);
                }
            }
        });
        request.setRetryPolicy(createRetryPolicy());
        // An empty key leaves the request untagged, so cancelRequest cannot reach it.
        if (!StringUtil.isEmpty(key)) {
            request.setTag(key);
        }
        requestQueue.add(request);
    }


    /**
     * 判断是否是登陆超时错误
     */
    public static boolean isSessionExpired(VolleyError error) {
        if (error == null) {
            return false;
        }

        boolean isExpired = false;
        // The code is read from the message of the error's cause. The error counts as expired only
        // when that message is exactly 30020 or 30007; a missing cause or a null message gives
        // false.
        Throwable throwable = error.getCause();
        String errorCode = "";
        if (throwable != null) {
            errorCode = error.getCause().getMessage();
        }
        isExpired = errorCode != null && (TextUtils.equals("30020", errorCode) || TextUtils.equals("30007", errorCode));
        return isExpired;
    }

    public static void cancelRequest(String tag) {
        BaseApplication.getInstance().cancelRequests(tag);
    }

    public static <T> void postWithTag(String url, HashMap params, String requestTag, ResponseCallback<T> callback) {
        doRequestWithTag(Request.Method.POST, url, params, requestTag, callback);
    }

    public static <T> void get(String url, HashMap params, ResponseCallback<T> callback) {
        doRequest(Request.Method.GET, url, params, callback);
    }

    public static <T> void post(String url, HashMap params, ResponseCallback<T> callback) {
        doRequest(Request.Method.POST, url, params, callback);
    }

    public static <T> void delete(String url, HashMap params, ResponseCallback<T> callback) {
        doRequest(Request.Method.DELETE, url, params, callback);
    }

    public static class BaseCallback<T> {

    }

    /**
     * Subclass with a concrete type argument, because HttpUtil reads T from the generic
     * superclass; onStringResponse and onAfter are optional hooks with empty defaults.
     */
    public static abstract class ResponseCallback<T> extends BaseCallback<T> {

        public void onStringResponse(String result) {

        }

        /**
         * 回调请求是否成功和得到的实体对象
         */
        public abstract void onResponse(T t);

        public abstract void onErrorResponse(VolleyError error);

        public void onAfter() {
        }
    }
}
