/*
 * Holds the fields of a payment request: order, amount, currency, merchant account, callback URL,
 * signature and certificate, alongside the login fields and openUrl. All are plain strings with
 * unchecked setters. getJson and toString take their results from JniLib1571196465.cL, cast to
 * JSONObject and String respectively.
 */
package com.icbc.pay.function.pay.bean;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.base.Entity;

import org.json.JSONObject;

/**
 * 支付请求
 */
public class FirstRequestBean extends Entity {
    private String merID; // 商户代码
    private String appID;
    private String appCustID;
    private String areaCode; // 地区代码
    private String dse_locale;
    private String token; //账务系统应用支付交易令牌
    private String orderid; // 订单号
    /**
     * orderDate is kept as free text, and no format is checked or enforced here.
     */
    private String orderDate; // 订单生成日期
    /**
     * amount is a String, so no numeric format or range is enforced. A value such as 12.50, 12.5
     * or an empty string is stored exactly as given.
     */
    private String amount; // 订单总金额
    private String curType; // 订单交易币种
    private String goodsName; // 商品名称
    private String tmerID;
    private String merAcct; // 订单主商户账号
    private String merURL; // 商户后台交易回调url
    /**
     * merSignMsg and merCert are stored as given. Nothing here builds or verifies a signature.
     */
    private String merSignMsg; // 商户签名信息
    private String merCert; // 商户签名证书信息
    /**
     * openUrl sits beside the order data in the same object, so one instance can carry both.
     */
    private String openUrl;

    /**
     * Getters and setters are plain field access with no trimming, validation or copying, and an
     * unset field reads as null.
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

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurType() {
        return curType;
    }

    public void setCurType(String curType) {
        this.curType = curType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getTmerID() {
        return tmerID;
    }

    public void setTmerID(String tmerID) {
        this.tmerID = tmerID;
    }

    public String getMerAcct() {
        return merAcct;
    }

    public void setMerAcct(String merAcct) {
        this.merAcct = merAcct;
    }

    public String getMerURL() {
        return merURL;
    }

    public void setMerURL(String merURL) {
        this.merURL = merURL;
    }

    public String getMerSignMsg() {
        return merSignMsg;
    }

    public void setMerSignMsg(String merSignMsg) {
        this.merSignMsg = merSignMsg;
    }

    public String getMerCert() {
        return merCert;
    }

    public void setMerCert(String merCert) {
        this.merCert = merCert;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    /**
     * Each call invokes cL again rather than caching a result. The cast throws ClassCastException
     * if cL returns anything other than a JSONObject or null.
     */
    public JSONObject getJson() {
        return (JSONObject) JniLib1571196465.cL(this, 2769);
    }

    @Override
    public String toString() {
        // The returned text comes from cL, not from concatenating the fields in Java.
        return (String) JniLib1571196465.cL(this, 2770);
    }
}
