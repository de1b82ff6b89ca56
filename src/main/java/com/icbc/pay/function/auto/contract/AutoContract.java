/*
 * The card form screen as its presenter sees it: onGetType and onGetData each receive an
 * Authassets answer, onFailure receives a message, and getContext gives the presenter a Context.
 */
package com.icbc.pay.function.auto.contract;

import android.content.Context;

import com.icbc.pay.common.base.BaseView;
import com.icbc.pay.function.auto.entity.Authassets;

/**
 * The card type, number and name form (AutoActivity) as its presenter sees it.
 */
public interface AutoContract {
    interface View extends BaseView {
        void onGetData(Authassets authassets);

        void onGetType(Authassets authassets);

        void onFailure(String message);

        Context getContext();
    }
}
