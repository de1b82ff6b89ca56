package app.eeui.framework.extend.integration.glide;

import android.content.Context;

/**
 * Stand-in for the eeui framework's copy of Glide, an image loader: with(context) starts a
 * request (RequestManager).
 */
public class Glide {
    /**
     * A new manager is made on each call, whereas Glide reuses one per lifecycle.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
