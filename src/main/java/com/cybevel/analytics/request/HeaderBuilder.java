/*
 * Turns an AnalyticsHeaderInfo into an OkGo HttpHeaders with a single entry. The JSON is built key
 * by key from the getters and then passed through AesEncrypter.
 */
package com.cybevel.analytics.request;

import com.cybevel.analytics.info.AnalyticsHeaderInfo;
import com.lzy.okgo.model.HttpHeaders;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts who sends a record (user, category, app version, channel, device) into one "header" HTTP
 * header: the fields as JSON, encoded with AesEncrypter, which also keeps the value ASCII.
 */
public class HeaderBuilder {

    /**
     * Null without header info; the caller then sends nothing.
     */
    public static HttpHeaders buildHeaders(AnalyticsHeaderInfo info) throws JSONException {
        if (info == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // Android's JSONObject.put with a null value removes the key, so unset String fields are
        // left out of the JSON instead of being sent as null.
        json.put("user_id", info.getUser_id());
        json.put("category_id", info.getCategory_id());
        json.put("version_code", info.getVersion_code());
        json.put("version_name", info.getVersion_name());
        json.put("application_id", info.getApplication_id());
        json.put("channel", info.getChannel());
        json.put("imei", info.getImei());
        json.put("sim_operator", info.getSim_operator());
        // phone_type is an int, so this key is always present.
        json.put("phone_type", info.getPhone_type());
        HttpHeaders headers = new HttpHeaders();
        headers.put("header", AesEncrypter.encrypt(json.toString()));
        return headers;
    }
}
