/*
 * Shows remote images in ImageViews. fetch sets a cached bitmap at once; otherwise it shows an
 * optional placeholder, downloads on a pool thread and posts the result to the main thread. The
 * shared state is the cache and a weak map from each view to the URL it last asked for. Every
 * public overload funnels into fetch.
 */
package cmn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from URLs into ImageViews in the background, keeping recent ones in memory. A view
 * shows only the image it last asked for, so recycled rows never show a stale image.
 */
public class RemoteImageLoader {
    private static RemoteImageLoader instance;

    /**
     * The limit counts bytes, not entries, through sizeOf. A 500 by 500 ARGB_8888 bitmap counts
     * 1,000,000 bytes, so four fit in 4,194,304 and a fifth evicts the least recently used.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * Weak keys let a discarded view drop out of the map, and a later fetch for the same view
     * replaces its URL.
     */
    private final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();
    /**
     * At most two downloads run at once, and further requests queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    RemoteImageLoader() {
    }

    public static synchronized RemoteImageLoader getInstance() {
        if (instance == null) {
            instance = new RemoteImageLoader();
        }
        return instance;
    }

    public void load(ImageView view, String url, int placeholderRes, boolean fade) {
        fetch(view, url, placeholderRes, fade, null);
    }

    public void load(ImageView view, String url, int placeholderRes) {
        fetch(view, url, placeholderRes, false, null);
    }

    public void display(ImageView view, String url) {
        fetch(view, url, 0, false, null);
    }

    /** Loads the image; the listener then hears the bitmap, or null when it could not be had. */
    public void load(ImageView view, String url, ResultCallback listener) {
        fetch(view, url, 0, false, listener);
    }

    private void fetch(final ImageView view, final String url, int placeholderRes, final boolean fade,
            final ResultCallback listener) {
        // Recorded before any other step, so a download still running for this view's previous URL
        // no longer matches and is not shown.
        wanted.put(view, url);
        Bitmap cached = cache.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            if (listener != null) {
                listener.onResult(cached);
            }
            return;
        }
        // Zero means no placeholder, so the view keeps whatever it showed until the download
        // lands.
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed download is not cached, so the next request for the URL tries
                        // again.
                        if (bitmap != null) {
                            cache.put(url, bitmap);
                            // Checked on the main thread after the download, so a view recycled
                            // for another URL keeps its newer image.
                            if (url.equals(wanted.get(view))) {
                                view.setImageBitmap(bitmap);
                                if (fade) {
                                    AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                                    fadeIn.setDuration(200);
                                    view.startAnimation(fadeIn);
                                }
                            }
                        }
                        // The listener hears the result even when the view has since moved on to
                        // another URL.
                        if (listener != null) {
                            listener.onResult(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try {
                // Any status other than 200 yields null, the same as a failure.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    IoUtils.closeQuietly(in);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Bad URLs, timeouts and read errors are logged and turned into null rather than
            // thrown.
            DebugLog.log(e);
            return null;
        }
    }
}
