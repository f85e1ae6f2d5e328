/*
 * Splits the result string on '&' and then splits each piece at its first '='. Only the
 * result_code and auth_code values are kept, and other keys are ignored. A later duplicate key
 * overwrites the value of an earlier one.
 */
package com.alipay.sdk.pay.demo;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of AuthTask.authV2: resultStatus, and result_code and auth_code read from the
 * "key=value&key=value" result string.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 为true时，去掉值两端的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all three fields null; an empty result string leaves only resultStatus
        // set.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Pieces without '=' are skipped. Splitting at the first '=' keeps any later '='
            // inside the value, so auth_code=a=b gives a=b.
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            // A value loses its quotes only when it both starts and ends with one; a single quote
            // character on its own stays, because of the length check.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
