package app.eeui.framework.extend.integration.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import app.eeui.framework.extend.integration.glide.request.target.SimpleTarget;

import java.io.InputStream;

/**
 * Stand-in for the eeui framework's copy of Glide: one bitmap request. into() decodes the image
 * at a file path, a file:// URL or a file:///android_asset/ URL with BitmapFactory and hands it
 * to the target on the main thread. Nothing is fetched from the network; an image that can't be
 * read reaches no target.
 */
public class RequestBuilder<T> {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;
    private String url;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <Y extends SimpleTarget<T>> Y into(Y target) {
        Bitmap bitmap = null;
        if (url == null) {
            return target;
        } else if (url.startsWith(ASSET)) {
            try (InputStream in = context.getAssets().open(url.substring(ASSET.length()))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (url.startsWith("file://")) {
            bitmap = BitmapFactory.decodeFile(url.substring("file://".length()));
        } else if (!url.contains("://")) {
            bitmap = BitmapFactory.decodeFile(url);
        }
        // A null URL or an unreadable image calls nothing on the target, whereas Glide reports
        // both through the target's onLoadFailed.
        if (bitmap != null) {
            final Bitmap image = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> target.onResourceReady((T) image, null));
        }
        return target;
    }
}
