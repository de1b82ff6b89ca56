package app.eeui.framework.extend.module;

import android.content.Context;

/**
 * Stand-in for the eeui framework's page helpers; there is no page here to resolve against.
 */
public class eeuiPage {
    /** Gives the URL back as the page gave it. */
    public static String rewriteUrl(Context context, String url) {
        return url;
    }
}
