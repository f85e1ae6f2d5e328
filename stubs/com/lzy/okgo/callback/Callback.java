// Stand-in for OkGo 3.x (com.lzy.okgo), not the library: what a request reports to. The body is
// converted on the network thread; onSuccess/onError/onFinish run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * There are no onStart or progress methods here, unlike OkGo's Callback.
 */
public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
