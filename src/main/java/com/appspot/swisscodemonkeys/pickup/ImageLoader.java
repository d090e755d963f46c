package com.appspot.swisscodemonkeys.pickup;

import android.widget.ImageView;

import cmn.RemoteImageLoader;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.RatingsService;

/**
 * Avatars and profile pictures from the ratings host, in the size they are shown at.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The image's URL on the ratings host (paths are relative to it), asking for the size. */
    public static String getUrl(String url, int sizePx) {
        // Absolute http(s) URLs are kept; anything else is a path appended to the ratings host.
        String full = url.startsWith("http://") || url.startsWith("https://") ? url
                : RatingsService.getInstance().host + url;
        // E.g. "/avatars/a.png" at 96 gives host + "/avatars/a.png?s=96"; a URL with a query gets
        // "&s=96"; a size of 0 or less adds nothing.
        return sizePx > 0 ? full + (full.contains("?") ? "&" : "?") + "s=" + sizePx : full;
    }

    public static void load(String url, ImageView view, int sizePx) {
        RemoteImageLoader.getInstance().load(view, getUrl(url, sizePx), R.drawable.avatar, true);
    }

    public static void loadAvatar(String avatarId, ImageView view, int sizePx) {
        load("/avatars/" + avatarId + ".png", view, sizePx);
    }
}
