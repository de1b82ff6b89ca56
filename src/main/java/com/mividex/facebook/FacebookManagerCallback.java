/*
 * Receives each login or share result that FacebookManager reports.
 */
package com.mividex.facebook;

public interface FacebookManagerCallback {
    void onCallback(FacebookLoginResult result);
}
