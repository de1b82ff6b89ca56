/*
 * Web view counterparts of the demo methods in ApppaywxModule, as static methods taking the
 * calling ExtendWebView first and using its context for the Toast and dialog.
 */
package eeui.android.paywx.module;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import app.eeui.framework.extend.view.ExtendWebView;
import app.eeui.framework.extend.view.webviewBridge.JsCallback;

public class WebpaywxModule {

    public static void simple(final ExtendWebView view, final String message){
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void call(final ExtendWebView view, final String msg, final JsCallback callback){
        AlertDialog.Builder alterDia = new AlertDialog.Builder(view.getContext());
        alterDia.setTitle("demo");
        alterDia.setMessage(msg);
        alterDia.setPositiveButton("確定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(null!=callback) {
                    try {
                        // apply can throw JsCallbackException; it is printed so the click handler
                        // still completes.
                        callback.apply("返回："+msg);
                    } catch (JsCallback.JsCallbackException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Not cancelable, so the callback runs only when the button is pressed.
        alterDia.setCancelable(false).create().show();
    }

    public static String retMsg(final ExtendWebView view, final String message){
        return "返回："+message;
    }
}
