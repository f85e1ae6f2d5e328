// Stand-in for com.tencent.tauth.IUiListener (Tencent QQ Connect SDK), not the SDK: the callback the app's QQ login and share listeners implement.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
