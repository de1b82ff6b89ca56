/*
 * A single bill with all values held as text and exposed through getters only. Amounts, dates and
 * flags are neither parsed nor checked here.
 */
package com.icbc.pay.function.bill.bean;

import com.icbc.pay.common.base.Entity;

/**
 * One bill. transflag "001" is a payment, "002" a refund; a SERIALNO starting with "QRB" marks a
 * QR code deal.
 */
public class BillDetailBean extends Entity {
    private String transflag;
    /**
     * BillListBinder shows this text before payCurrAmount, joined by a space.
     */
    private String payCurrShow;
    private String payCurrAmount;
    private String merName;
    private String goodsName;
    private String discountAmountShow;
    private String amount;
    private String discountCurrShow;
    /**
     * The "QRB" prefix named above is matched against this value as text.
     */
    private String SERIALNO;
    private String payType;
    private String inAccountNO;
    private String orderid;
    /**
     * BillListBinder shows this value joined to orderTime by a space in the list row.
     */
    private String orderDate;
    private String orderTime;

    public String getTransflag() {
        return transflag;
    }

    public String getPayCurrShow() {
        return payCurrShow;
    }

    public String getPayCurrAmount() {
        return payCurrAmount;
    }

    public String getMerName() {
        return merName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getDiscountAmountShow() {
        return discountAmountShow;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscountCurrShow() {
        return discountCurrShow;
    }

    public String getSERIALNO() {
        return SERIALNO;
    }

    public String getPayType() {
        return payType;
    }

    public String getInAccountNO() {
        return inAccountNO;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderTime() {
        return orderTime;
    }
}
