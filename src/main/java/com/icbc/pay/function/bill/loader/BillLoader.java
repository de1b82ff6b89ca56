/*
 * Loader for bill data: the list query and the detail query each pass their arguments and a
 * BaseLoader.Listener on to JniLib1571196465.cV, with this loader as the first argument.
 */
package com.icbc.pay.function.bill.loader;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

public class BillLoader  extends BaseLoader {

    /**
     * 获取账单列表
     */
    public void getBillList(String queryType, String lastKeyText, Listener listener) {
        JniLib1571196465.cV(this, queryType, lastKeyText, listener, 2698);
    }



    public void getBillDetail(String cardCodeStr, Listener listener) {
        JniLib1571196465.cV(this, cardCodeStr, listener, 2697);
    }

    private void bill(String billStr, Listener listener) {
        JniLib1571196465.cV(this, billStr, listener, 2699);
    }

}
