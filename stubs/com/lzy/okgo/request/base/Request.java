// Stand-in for OkGo 3.x (com.lzy.okgo), not the library: the chained request builder; execute()
// sends it through okhttp and hands the parsed result to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        // Only the url is stored here, whereas OkGo's Request also copies in the common headers
        // and params set on OkGo, Accept-Language and User-Agent headers, and OkGo's retry count.
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Kept for the callers; the stand-in has no cache. */
    public R cacheTime(long cacheTime) {
        return (R) this;
    }

    /** Kept for the callers; the stand-in has no cache. */
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    /** The okhttp request body, or null for requests without one. */
    protected abstract RequestBody generateRequestBody();

    protected abstract okhttp3.Request.Builder generateRequestBuilder(RequestBody body);

    public void execute(final Callback<T> callback) {
        okhttp3.Request.Builder builder = generateRequestBuilder(generateRequestBody());
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        builder.tag(tag);
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                if (!rawResponse.isSuccessful()) {
                    rawResponse.close();
                    deliver(callback, Response.<T>error(new IOException("HTTP " + rawResponse.code())));
                    return;
                }
                try {
                    T body = callback.convertResponse(rawResponse);
                    deliver(callback, Response.success(body));
                } catch (Throwable e) {
                    deliver(callback, Response.<T>error(e));
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
