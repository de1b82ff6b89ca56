/*
 * Presenter answers reach NoAutoPhoneActivity through getSms and authSms, each with an Authassets
 * answer, or through onFailure with a message; getContext gives the presenter a Context.
 */
package com.icbc.pay.function.auto.contract;

import android.content.Context;

import com.icbc.pay.common.base.BaseView;
import com.icbc.pay.function.auto.entity.Authassets;

/**
 * The phone number screen (NoAutoPhoneActivity) as PhonePresenter sees it.
 */
public interface PhoneContract {
    interface PhView extends BaseView {
        Context getContext();

        void getSms(Authassets sms);

        void authSms(Authassets result);

        void onFailure(String message);
    }
}
