/*
 * One method receives every result, whether it is given at once or comes from WeChat's reply.
 */
package com.mividex.weixin;

/**
 * Receives the result of a WeChat call: an answer given at once, or WeChat's reply to a login,
 * share or payment.
 */
public interface WeixinCallback {
    void onCallback(WeixinResult weixinResult);
}
