package com.icbc.pay.function.auto.presenter;

/**
 * Presenter of AutoActivity. The protected flow creates and drives it; no Java code calls it.
 */
public class AutoPrenster {
}
