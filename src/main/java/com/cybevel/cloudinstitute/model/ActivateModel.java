/*
 * Sends device activation reports to three server endpoints as fire-and-forget POST requests
 * through HttpUtil. Each method builds a parameter map from its arguments, and both the success
 * and error callbacks are empty. Callers get no result, and a failed report is not retried or
 * surfaced.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

import net.sourceforge.simcpux.Md5Util;

/**
 * 激活信息回调model层
 */
public class ActivateModel {

    /**
     * channeId and sendValue go out as decimal strings under "type" and "status". Neither is
     * checked against any range.
     */
    public void sendTtActivateInfo(String imei, int channeId, int sendValue){
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("imei", imei);
        paramsMap.put("type", String.valueOf(channeId));
        paramsMap.put("status", String.valueOf(sendValue));
        HttpUtil.post(ApiUrls.appConvert, paramsMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onResponse(BaseCodeMsg result) {

            }
        });
    }

    public void sendWbActivateInfo(String imei){
        HttpParamsMap paramsMap = new HttpParamsMap();
        // The IMEI is lowercased before hashing and the hex digest uppercased after, so the server
        // receives an uppercase MD5 of the lowercase IMEI. A null imei throws here, before any
        // request is made.
        String imei_md5 = Md5Util.md5(imei.toLowerCase());
        paramsMap.put("imei_md5", imei_md5.toUpperCase());
        HttpUtil.post(ApiUrls.sendWbActivateInfo, paramsMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onResponse(BaseCodeMsg result) {

            }
        });
    }

    /**
     * Unlike sendWbActivateInfo, the IMEI and Android id are sent as given, without hashing.
     */
    public void sendZHActivateInfo(String imei, String androidId, int sendValue) {
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("androidid", androidId);
        paramsMap.put("imei",imei);
        paramsMap.put("status", String.valueOf(sendValue));
        HttpUtil.post(ApiUrls.appConvertAnalytics, paramsMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onResponse(BaseCodeMsg result) {

            }
        });
    }
}
