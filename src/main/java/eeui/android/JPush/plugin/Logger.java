/*
 * Static wrappers around Android Log and short Toast messages, each silenced by a global flag that
 * any caller can set. The flags default to false, so output stays on until a caller switches it
 * off.
 */
package eeui.android.JPush.plugin;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Logger {
    public static boolean SHUTDOWNLOG; // 是否关闭Log
    public static boolean SHUTDOWNTOAST; // 是否关闭Toast

    public static void i(String Tag, String Message) {
        if (SHUTDOWNLOG)
            return;
        Log.i(Tag, Message);
    }

    public static void d(String Tag, String Message) {
        if (SHUTDOWNLOG)
            return;
        Log.d(Tag, Message);
    }

    public static void w(String Tag, String Message) {
        if (SHUTDOWNLOG)
            return;
        Log.w(Tag, Message);
    }

    public static void toast(Context context, String Message) {
        if (SHUTDOWNTOAST)
            return;
        Toast.makeText(context, Message, Toast.LENGTH_SHORT).show();
    }
}
