package com.icbc.pay.function.auto.presenter;

/**
 * Presenter of the card binding screens. The protected flow creates and drives it; no Java code
 * calls it.
 */
public class BindPresenter {
}
