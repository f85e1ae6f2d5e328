/*
 * Copies the two keys out of the payV2 map; with a null map both getters return null, which
 * AliPayHandler treats as a failure.
 */
package com.alipay.sdk.pay.demo;

import java.util.Map;

/**
 * The answer of PayTask.payV2: resultStatus ("9000" paid, "8000" being confirmed, "6001"
 * cancelled, ...) and the result string.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
