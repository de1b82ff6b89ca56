/*
 * Static demo methods for the web-view bridge, each taking the calling ExtendWebView first: a
 * toast, a confirm dialog that answers a JsCallback, and an echo returning the message with a
 * fixed prefix.
 */
package eeui.android.payicbc.module;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import app.eeui.framework.extend.view.ExtendWebView;
import app.eeui.framework.extend.view.webviewBridge.JsCallback;

public class WebpayicbcModule {

    public WebpayicbcModule() {
    }

    public static void simple(ExtendWebView view, String msg) {
        Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The callback runs only when the single positive button is pressed, because the dialog is
     * built non-cancelable.
     */
    public static void call(ExtendWebView view, final String msg, final JsCallback callback) {
        AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
        b.setTitle("demo");
        b.setMessage(msg);
        b.setPositiveButton("確定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    try {
                        // Apply failures are printed and swallowed, so the click handler never
                        // throws.
                        callback.apply("返回：" + msg);
                    }catch (JsCallback.JsCallbackException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        b.setCancelable(false).create().show();
    }

    public static String retMsg(ExtendWebView view, String msg) {
        return "返回："+msg;
    }
}
