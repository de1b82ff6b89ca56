/*
 * WebViewClient tied to an AgreeActivity; its URL loading decision comes from JniLib1571196465.cZ.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1571196465;

class AgreeWebViewClient extends WebViewClient {
    AgreeWebViewClient(AgreeActivity activity) {
        this.activity = activity;
    }
    final AgreeActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading url itself, and false lets it load
        // normally.
        return JniLib1571196465.cZ(this, view, url, 2496);
    }

}
