/*
 * Loader callback tied to a FunctionHelper$2 through this$0. A failure code with its message, or a
 * success result string, is passed with this listener to JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

class FunctionHelper$2$1 implements BaseLoader.Listener {

    final FunctionHelper$2 this$0;

    FunctionHelper$2$1(FunctionHelper$2 authListener) {
        this.this$0 = authListener;
    }

    @Override
    public void onFailure(int code, String message) {
        JniLib1571196465.cV(this, code, message, 2412);
    }

    @Override
    public void onSuccess(String result) {
        JniLib1571196465.cV(this, result, 2413);
    }


}
