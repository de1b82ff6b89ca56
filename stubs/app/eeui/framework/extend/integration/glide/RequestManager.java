package app.eeui.framework.extend.integration.glide;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the eeui framework's copy of Glide: the requests of one context.
 */
public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context);
    }
}
