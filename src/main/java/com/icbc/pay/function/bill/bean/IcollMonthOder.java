/*
 * One month's group in a BillBean page; month is the group's label text, and data holds that
 * month's bills in list order.
 */
package com.icbc.pay.function.bill.bean;

import com.icbc.pay.common.base.Entity;

import java.util.List;

/**
 * The bills of one month.
 */
public class IcollMonthOder extends Entity {
    private String month;
    private List<BillDetailBean> data;

    public String getMonth() {
        return month;
    }

    public List<BillDetailBean> getData() {
        return data;
    }
}
