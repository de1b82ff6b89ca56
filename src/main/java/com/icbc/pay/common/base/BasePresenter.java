/*
 * Screens call start and stop on their presenter, and each presenter decides what those two calls
 * do.
 */
package com.icbc.pay.common.base;

/**
 * What every presenter of an MVP contract offers its screen.
 */
public interface BasePresenter {
    void start();

    void stop();
}
