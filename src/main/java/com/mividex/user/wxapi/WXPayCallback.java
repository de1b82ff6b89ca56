/*
 * Receives the raw WeChat pay error code and error string.
 */
package com.mividex.user.wxapi;

public interface WXPayCallback {
    void onResult(int code, String msg);
}
