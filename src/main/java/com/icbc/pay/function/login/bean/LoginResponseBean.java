/*
 * Holds a login response made of TranErrorCode, TranErrorDisplayMsg, sessionId and realNameFlg,
 * all strings that are stored and read without parsing or checks.
 */
package com.icbc.pay.function.login.bean;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.base.Entity;

/**
 * 给APP返回的请求登录的响应
 */
public class LoginResponseBean extends Entity{

    /**
     * The fields that begin with a capital letter are assigned without "this." in their setters;
     * this works because the parameter names start lower-case, as in
     * setTranErrorCode(tranErrorCode).
     */
    private String TranErrorCode;
    private String TranErrorDisplayMsg;
    private String sessionId;
    private String realNameFlg;

    public String getTranErrorCode() {
        return TranErrorCode;
    }

    public void setTranErrorCode(String tranErrorCode) {
        TranErrorCode = tranErrorCode;
    }

    public String getTranErrorDisplayMsg() {
        return TranErrorDisplayMsg;
    }

    public void setTranErrorDisplayMsg(String tranErrorDisplayMsg) {
        TranErrorDisplayMsg = tranErrorDisplayMsg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRealNameFlg() {
        return realNameFlg;
    }

    public void setRealNameFlg(String realNameFlg) {
        this.realNameFlg = realNameFlg;
    }

    /**
     * The returned text comes from JniLib1571196465.cL and is cast to String, so any other
     * returned type throws ClassCastException.
     */
    @Override
    public String toString() {
        return (String) JniLib1571196465.cL(this, 2751);
    }
}
