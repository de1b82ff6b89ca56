/*
 * The presenter loads the bill for an order id and answers with setBillDetail or noBillDetail. It
 * also maps brand, cre and level codes to strings for the screen.
 */
package com.icbc.pay.function.bill.contract;

import com.icbc.pay.common.base.BasePresenter;
import com.icbc.pay.common.base.BaseView;
import com.icbc.pay.function.bill.bean.BillBean;

/**
 * Pairs the bill detail screen with its presenter, as BillContract does for the list.
 */
public interface BillDetailContract {
    interface View extends BaseView {
        void noBillDetail();

        void setBillDetail(BillBean billBean);
    }

    interface Presenter extends BasePresenter {
        void getBillDetail(String reOrderId);

        String getBrand(String brandCode);

        String getCre(String creCode);

        String getLevel(String levelCode);
    }
}
