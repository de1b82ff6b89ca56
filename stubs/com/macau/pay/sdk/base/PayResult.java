package com.macau.pay.sdk.base;

/**
 * Stand-in for the Macau Pass SDK's answer to one order: its status code and its result text.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(String resultStatus, String result) {
        this.resultStatus = resultStatus;
        this.result = result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
