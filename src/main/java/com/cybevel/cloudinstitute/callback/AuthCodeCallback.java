/*
 * Receives either a code string on success or a bare failure signal.
 */
package com.cybevel.cloudinstitute.callback;

public interface AuthCodeCallback {
    void onShowAuthCode(String code);
    void onFailed();
}
