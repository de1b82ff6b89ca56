/*
 * A plain bean with a getter and setter per field; until a setter runs, code is 0 and the message
 * and login code are null, with no checks on any value.
 */
package com.mividex.weixin;

/**
 * A WeChat result as JS reads it: its code, message and, after a login, the authorization code.
 */
public class WeixinResult {
    private int code;
    private String msg;
    private String loginCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }
}
