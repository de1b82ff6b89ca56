package com.icbc.pay.function.auto.event;

/**
 * Posted on the EventBus when the authentication flow has finished.
 */
public class AutoEvent {
}
