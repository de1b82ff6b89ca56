/*
 * Carries the same login fields as LoginBean plus openUrl, stored as plain strings with unchecked
 * setters. Unlike LoginBean, it overrides toString: the text comes from JniLib1571196465.cL cast
 * to String, not from Java code over these fields.
 */
package com.icbc.pay.function.login.bean;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.base.Entity;

/**
 * descption: 请求登录时需要的数据
 */
public class LoginInfoBean extends Entity {

    private String merID;
    private String appID;
    private String appCustID;
    private String areaCode;
    private String dse_locale;
    private String token;
    /**
     * openUrl is the one field this class has that LoginBean lacks.
     */
    private String openUrl;

    /**
     * Getters and setters are plain field access with no trimming, copying or validation.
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

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    /**
     * The cast assumes cL returns a String or null for this object; any other type throws
     * ClassCastException here.
     */
    @Override
    public String toString() {
        return (String) JniLib1571196465.cL(this, 2750);
    }
}
