/*
 * Created with the phone screen's view; its results reach that screen only through the PhView
 * calls getSms, authSms and onFailure.
 */
package com.icbc.pay.function.auto.presenter;

import com.icbc.pay.function.auto.contract.PhoneContract;

/**
 * Presenter of NoAutoPhoneActivity; the protected flow drives it and answers through the view.
 */
public class PhonePresenter {

    public PhonePresenter(PhoneContract.PhView view) {
    }
}
