package com.utils;

/**
 * Stand-in for the secure keyboard library's callback, told when its keyboard moves the layout up
 * and back down.
 */
public interface transferInterface {
    void upLayout();

    void downLayout(int height);
}
