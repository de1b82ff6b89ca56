/*
 * Callback for one bill-page query: it records the presenter and the query type the page was
 * requested with as final fields, and passes the success JSON or the failure code and message,
 * together with itself, to JniLib1571196465.cV.
 */
package com.icbc.pay.function.bill.presenter;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

class BillListQueryListener implements BaseLoader.Listener {
        final BillListPresenter presenter;
        final String queryType;

        BillListQueryListener(BillListPresenter presenter, String queryType) {
            this.presenter = presenter;
            this.queryType = queryType;
        }

        @Override
        public void onSuccess(String json) {
            JniLib1571196465.cV(this, json, 2710);
        }

        @Override
        public void onFailure(int code, String errorMsg) {
            JniLib1571196465.cV(this, code, errorMsg, 2709);
        }

    }
