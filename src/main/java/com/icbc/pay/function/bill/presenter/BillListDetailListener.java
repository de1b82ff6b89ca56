/*
 * Callback for a detail request made from the list presenter: it keeps that presenter and the
 * BillDetailBean the request was made for as final fields, and passes the success JSON or the
 * failure code and message, together with itself, to JniLib1571196465.cV.
 */
package com.icbc.pay.function.bill.presenter;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;
import com.icbc.pay.function.bill.bean.BillDetailBean;

class BillListDetailListener implements BaseLoader.Listener {

    final BillListPresenter presenter;
    final BillDetailBean bean;

    BillListDetailListener(BillListPresenter presenter, BillDetailBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(String json) {
        JniLib1571196465.cV(this, json, 2712);
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        JniLib1571196465.cV(this, code, errorMsg, 2711);
    }


}
