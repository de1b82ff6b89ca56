/*
 * Each binding step answers through its own call: postCard, postPwd, getSms, authSms and
 * authSafeDate each receive that step's BindCard. getCardList receives the user's cards, onFailure
 * receives a message from any step, and getContext gives the presenter a Context.
 */
package com.icbc.pay.function.auto.contract;

import android.content.Context;

import com.icbc.pay.common.base.BaseView;
import com.icbc.pay.function.auto.entity.bind.BindCard;
import com.icbc.pay.function.auto.entity.bind.CardListBean;

/**
 * The card binding screens as BindPresenter sees them: each step's answer arrives through its own
 * method.
 */
public interface BindContract {
    interface BindView extends BaseView {
        Context getContext();

        void postCard(BindCard bindCard);

        void getCardList(CardListBean cardListBean);

        void onFailure(String msg);

        void postPwd(BindCard bindCard);

        void getSms(BindCard bindCard);

        void authSms(BindCard bindCard);

        void authSafeDate(BindCard bindCard);
    }
}
