/*
 * Holds a payment-request response: an error code and display message, shop, goods and amount
 * texts, discount and flow flags, session and phone data, and a list re of IcollCardBean entries.
 * Every value is a string or that list and is stored as given without parsing, so a flag such as
 * realNameFlg or isFlowEndFlag keeps whatever text was set. Each of the 23 fields has one getter
 * and one setter, and toString takes its text from JniLib1571196465.cL.
 */
package com.icbc.pay.function.pay.bean;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.base.Entity;

import java.util.ArrayList;

/**
 * 支付请求回应
 */
public class FirstResponseBean extends Entity {
    /**
     * The fields that begin with a capital letter are written without "this." because the
     * parameter names differ in case; for example, setPaidAmount(paidAmount) assigns PaidAmount.
     */
    private String TranErrorCode;
    private String TranErrorDisplayMsg;
    private String discountFlag;
    /**
     * setRe stores the caller's list reference, and getRe returns that same reference, so changes
     * made through either side show in both. re is null until it is set.
     */
    private ArrayList<IcollCardBean> re;
    private String shopLocalName;
    private String goodsName;
    /**
     * PaidAmount, amountShow and discountAmountShow are strings. Nothing here converts or compares
     * them, so "100.00" and "100" are kept as different values.
     */
    private String PaidAmount;
    private String payResult;
    private String discountAmountShow;
    private String discountCurrShow;
    private String isFlowEndFlag;
    private String DTImageServerPath;
    private String amountShow;
    private String curTypeShow;
    /**
     * realNameFlg has the same name as the field in LoginResponseBean, but the two objects store
     * their values independently.
     */
    private String realNameFlg;
    private String HASRECORD;
    /**
     * shopSupport and PROTSENO share their names with fields in IcollCardBean. The response and
     * each card keep separate copies, and nothing here keeps them in step.
     */
    private String shopSupport;
    private String PROTSENO;
    private String Paycurr;
    private String phone;
    /**
     * sessionId is stored here independently of the sessionId in LoginResponseBean.
     */
    private String sessionId;
    private String LSTCARDNO;
    private String isAvailablePwd;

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

    public String getShopLocalName() {
        return shopLocalName;
    }

    public void setShopLocalName(String shopLocalName) {
        this.shopLocalName = shopLocalName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    public String getHASRECORD() {
        return HASRECORD;
    }

    public void setHASRECORD(String HASRECORD) {
        this.HASRECORD = HASRECORD;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIsFlowEndFlag() {
        return isFlowEndFlag;
    }

    public void setIsFlowEndFlag(String isFlowEndFlag) {
        this.isFlowEndFlag = isFlowEndFlag;
    }

    public String getDiscountCurrShow() {
        return discountCurrShow;
    }

    public void setDiscountCurrShow(String discountCurrShow) {
        this.discountCurrShow = discountCurrShow;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getDTImageServerPath() {
        return DTImageServerPath;
    }

    public void setDTImageServerPath(String DTImageServerPath) {
        this.DTImageServerPath = DTImageServerPath;
    }

    public String getAmountShow() {
        return amountShow;
    }

    public void setAmountShow(String amountShow) {
        this.amountShow = amountShow;
    }

    public String getDiscountAmountShow() {
        return discountAmountShow;
    }

    public void setDiscountAmountShow(String discountAmountShow) {
        this.discountAmountShow = discountAmountShow;
    }

    public String getCurTypeShow() {
        return curTypeShow;
    }

    public void setCurTypeShow(String curTypeShow) {
        this.curTypeShow = curTypeShow;
    }

    public String getRealNameFlg() {
        return realNameFlg;
    }

    public void setRealNameFlg(String realNameFlg) {
        this.realNameFlg = realNameFlg;
    }

    public String getShopSupport() {
        return shopSupport;
    }

    public void setShopSupport(String shopSupport) {
        this.shopSupport = shopSupport;
    }

    public String getPROTSENO() {
        return PROTSENO;
    }

    public void setPROTSENO(String PROTSENO) {
        this.PROTSENO = PROTSENO;
    }

    public String getPaycurr() {
        return Paycurr;
    }

    public void setPaycurr(String paycurr) {
        Paycurr = paycurr;
    }

    public String getLSTCARDNO() {
        return LSTCARDNO;
    }

    public void setLSTCARDNO(String LSTCARDNO) {
        this.LSTCARDNO = LSTCARDNO;
    }

    public String getIsAvailablePwd() {
        return isAvailablePwd;
    }

    public void setIsAvailablePwd(String isAvailablePwd) {
        this.isAvailablePwd = isAvailablePwd;
    }

    /**
     * A null return means no list was ever set. An empty list is kept as an empty list, not turned
     * into null.
     */
    public ArrayList<IcollCardBean> getRe() {
        return re;
    }

    public void setRe(ArrayList<IcollCardBean> re) {
        this.re = re;
    }

    @Override
    public String toString() {
        // The cast assumes cL returns a String or null; any other type throws ClassCastException.
        return (String) JniLib1571196465.cL(this, 2771);
    }

}
