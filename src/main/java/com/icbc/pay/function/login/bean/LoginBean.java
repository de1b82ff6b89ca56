/*
 * Plain holder for the login request values merID, appID, appCustID, areaCode, dse_locale and
 * token, each with a getter and a setter that do no checks, so null or empty strings are kept
 * unchanged.
 */
package com.icbc.pay.function.login.bean;

import com.icbc.pay.common.base.Entity;

/**
 * 请求登录
 */
public class LoginBean extends Entity {

    private String merID;
    private String appID;
    private String appCustID;
    private String areaCode;
    private String dse_locale;
    private String token;

    /**
     * Each getter returns the stored reference as it is, and a field that was never set reads as
     * null.
     */
    public String getMerID() {
        return merID;
    }

    public void setMerID(String merID) {
        this.merID = merID;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getAppCustID() {
        return appCustID;
    }

    public void setAppCustID(String appCustID) {
        this.appCustID = appCustID;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDse_locale() {
        return dse_locale;
    }

    public void setDse_locale(String dse_locale) {
        this.dse_locale = dse_locale;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


}
