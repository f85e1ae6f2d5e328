// Stand-in for OkGo 3.x (com.lzy.okgo), not the library: a callback with default error and
// finish handling.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) {
            Log.w("OkGo", "request failed", exception);
        }
    }

    @Override
    public void onFinish() {
    }
}
