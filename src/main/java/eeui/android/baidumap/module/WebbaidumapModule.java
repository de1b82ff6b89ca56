/*
 * Static helpers that an ExtendWebView page calls; the view supplies only the Context. simple
 * shows a Toast. call shows a confirmation dialog and sends the prefixed message back through the
 * JS callback. retMsg returns the same prefixed text synchronously.
 */
package eeui.android.baidumap.module;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import app.eeui.framework.extend.view.ExtendWebView;
import app.eeui.framework.extend.view.webviewBridge.JsCallback;

public class WebbaidumapModule {

    public static void simple(ExtendWebView view, String msg) {
        Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void call(ExtendWebView view, final String msg, final JsCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("demo");
        builder.setMessage(msg);
        builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    try {
                        // The callback fires only from the positive button. A null callback just
                        // closes the dialog, and a callback failure is printed, not rethrown.
                        callback.apply("返回：" + msg);
                    } catch (JsCallback.JsCallbackException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Without setCancelable(false), back or an outside tap could dismiss the dialog without
        // ever calling the callback.
        builder.setCancelable(false).create().show();
    }

    public static String retMsg(ExtendWebView view, String msg) {
        return "返回：" + msg;
    }

}
