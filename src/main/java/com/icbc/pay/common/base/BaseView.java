/*
 * showToast is the one call that lets any presenter put a short message on its screen.
 */
package com.icbc.pay.common.base;

/**
 * What every screen of an MVP contract offers its presenter.
 */
public interface BaseView {
    void showToast(String msg);
}
