// Stand-in for com.alipay.sdk.app.AuthTask (Alipay SDK), not the SDK: Alipay can't be reached, so
// every authorisation answers resultStatus "6001" (cancelled by the user). Only a test may set
// the answer of the next call with setNextResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> nextResult;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the answer of the next authV2 call (afterwards it is "6001" again). */
    public static synchronized void setNextResultForTest(Map<String, String> result) {
        nextResult = result;
    }

    /**
     * authInfo and isShowLoading are ignored and nothing is shown, while the SDK's authV2 opens
     * Alipay with them.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        synchronized (AuthTask.class) {
            if (nextResult != null) {
                Map<String, String> result = nextResult;
                nextResult = null;
                return result;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
