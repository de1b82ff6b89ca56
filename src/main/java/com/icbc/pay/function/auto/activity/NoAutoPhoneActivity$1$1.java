/*
 * Listener for a BaseLoader request started from NoAutoPhoneActivity$1; each outcome passes this
 * object, its arguments and a fixed integer key to JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto.activity;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

class NoAutoPhoneActivity$1$1 implements BaseLoader.Listener {

    private final NoAutoPhoneActivity$1 outer;

    NoAutoPhoneActivity$1$1(NoAutoPhoneActivity$1 outer) {
        this.outer  = outer;
    }

    public void onFailure(int code, String data){

        JniLib1571196465.cV(this, code, data, 2463);
    }

    public void onSuccess(String data) {

        JniLib1571196465.cV(this, data, 2464);
    }
}
