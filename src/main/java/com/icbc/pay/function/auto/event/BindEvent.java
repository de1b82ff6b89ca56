package com.icbc.pay.function.auto.event;

/**
 * Posted on the EventBus when a card has been bound.
 */
public class BindEvent {
}
