// Stand-in for com.tencent.tauth.UiError (Tencent QQ Connect SDK), not the SDK: the error a QQ callback reports (this stand-in never reports one).
package com.tencent.tauth;

public class UiError {
    public String errorMessage;
}
