/*
 * A bean read through getters only; rowNum is kept as text, like every other value here.
 */
package com.icbc.pay.function.bill.bean;

import com.icbc.pay.common.base.Entity;

import java.util.ArrayList;

/**
 * One page of the bill list: the bills grouped by month, and the number of rows on this page.
 */
public class BillBean extends Entity {
    private ArrayList<IcollMonthOder> re;
    private String rowNum;

    public ArrayList<IcollMonthOder> getRe() {
        return re;
    }

    public String getRowNum() {
        return rowNum;
    }
}
