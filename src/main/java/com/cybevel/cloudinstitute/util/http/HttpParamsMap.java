/*
 * Builds the common request parameters as a string map: fixed version, app key and category
 * values, the current time in milliseconds and, when a device UUID is available, a token that is
 * the MD5 of that UUID, that same timestamp and a salt picked by the AI base URL. The no-argument
 * form also adds app flag and application id. The boolean form omits those two and can skip the
 * token.
 */
package com.cybevel.cloudinstitute.util.http;

import com.cybevel.analytics.crypto.AnalyticsUtil;
import com.cybevel.yidian.api.AiDomain;
import net.sourceforge.simcpux.Md5Util;

import java.util.HashMap;
import java.util.UUID;

/**
 * Http请求必备参数
 */

public class HttpParamsMap extends HashMap<String, String> {

    /**
     * Salt appended when the AI base URL contains the fixed host substring; DEBUG_TOKEN is used
     * for any other base URL.
     */
    private final static String TOKEN = "YOUR_TOKEN_SALT";
    private final static String DEBUG_TOKEN = "YOUR_DEBUG_TOKEN_SALT";

    public HttpParamsMap() {
        super();
        put("version", "3.0.3");
        put("appKey", "ALL");
        put("category_id", String.valueOf(0));
        // The timestamp is read once, so the value sent as "timestamp" is exactly the one hashed
        // into the token.
        long timestamp = System.currentTimeMillis();
        put("timestamp", String.valueOf(timestamp));
        put("appFlag", String.valueOf(1));
        String channel = "com.cybevel.yidian";
        put("applicationId", channel);

        // Without a UUID no "token" key is put at all.
        UUID uuid = AnalyticsUtil.getUuid();
        if (uuid != null) {
            String deviceNo = uuid.toString();
            String token;
            if (AiDomain.aiBaseUrl.contains("y.school.example/ai")) {
                // The hash input is the UUID string, then the timestamp digits, then the salt,
                // joined with no separators.
                token = Md5Util.md5(deviceNo + timestamp + TOKEN);
            } else {
                token = Md5Util.md5(deviceNo + timestamp + DEBUG_TOKEN);
            }
            put("token", token);
        }
    }

    public HttpParamsMap(boolean noToken) {
        super();
        put("version", "3.0.3");
        put("appKey", "ALL");
        put("category_id", String.valueOf(0));
        long timestamp = System.currentTimeMillis();
        put("timestamp", String.valueOf(timestamp));

        UUID uuid = AnalyticsUtil.getUuid();
        if (uuid != null) {
            String deviceNo = uuid.toString();
            if (!noToken) {
                String token;
                if (AiDomain.aiBaseUrl.contains("y.school.example/ai")) {
                    token = Md5Util.md5(deviceNo + timestamp + TOKEN);
                } else {
                    token = Md5Util.md5(deviceNo + timestamp + DEBUG_TOKEN);
                }
                put("token", token);
            }
        }
    }
}
