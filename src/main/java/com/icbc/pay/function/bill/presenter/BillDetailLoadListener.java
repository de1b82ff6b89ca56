/*
 * Callback bound to one BillDetailPresenter, fixed at construction; the success JSON or the
 * failure code and message are passed with this listener to JniLib1571196465.cV.
 */
package com.icbc.pay.function.bill.presenter;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

class BillDetailLoadListener implements BaseLoader.Listener {
    final BillDetailPresenter presenter;

    BillDetailLoadListener(BillDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String json) {
        JniLib1571196465.cV(this, json, 2701);
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        JniLib1571196465.cV(this, code, errorMsg, 2700);
    }

}
