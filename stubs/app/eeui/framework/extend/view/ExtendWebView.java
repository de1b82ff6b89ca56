package app.eeui.framework.extend.view;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the eeui framework's web view, the page that calls the Web*Module methods.
 */
public class ExtendWebView extends WebView {
    public ExtendWebView(Context context) {
        super(context);
    }
}
