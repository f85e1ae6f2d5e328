/*
 * Receives the payment parameter map, an int status code, and success or failure results carrying
 * PayInfo.
 */
package com.cybevel.cloudinstitute.callback;

import com.cybevel.cloudinstitute.data.PayInfo;

import java.util.HashMap;

/**
 * 支付回调接口
 */
public interface PayCallback {
    void onPayParams(HashMap<String,String> payParams);
    void onPayStatus(int code);
    void onPaySuccess(PayInfo payInfo);
    void onPayFailure(PayInfo payInfo);
}
