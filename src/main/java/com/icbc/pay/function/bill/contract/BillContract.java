/*
 * Defines the two sides of the bill-list screen: a View that receives a bill page, a detail result
 * or the empty-state signals, and a Presenter that fetches pages and details and turns brand,
 * level and cre codes into strings.
 */
package com.icbc.pay.function.bill.contract;

import android.content.Context;

import com.icbc.pay.common.base.BasePresenter;
import com.icbc.pay.common.base.BaseView;
import com.icbc.pay.function.bill.bean.BillBean;
import com.icbc.pay.function.bill.bean.BillDetailBean;

public interface BillContract {
    public interface View extends BaseView {
        void setPayDetail(BillBean billBean);
        void noBill();
        void setBillDetail(BillDetailBean detailBean, BillBean billBean);
        void noBillDetail();
        Context getContext();
    }

    public interface Presenter extends BasePresenter {
        void getPayDetail(String queryType, String lastKeyText);
        void getBillDetail(BillDetailBean bean);
        String getBrand(String brandCode);
        String getLevel(String levelCode);
        String getCre(String creCode);
    }
}
