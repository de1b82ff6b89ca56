/*
 * One callback per status change of a flow, giving the status number, a code and a message text.
 */
package com.icbc.pay.common.listener;

/**
 * Receives the status of a pay, bind or bill flow from ICBCPayHelper.
 */
public interface IcbcPayListener {
    void status(int status, String code, String message);
}
