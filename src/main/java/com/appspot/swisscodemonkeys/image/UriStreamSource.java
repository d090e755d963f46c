/*
 * Supplies input streams for a URI through the context's content resolver, opening a new stream on
 * every call, which the two-pass decode in ImageLoader relies on.
 */
package com.appspot.swisscodemonkeys.image;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

final class UriStreamSource implements InputStreamSource {
    final Context context;
    final Uri uri;

    UriStreamSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final InputStream open() throws FileNotFoundException {
        return context.getContentResolver().openInputStream(uri);
    }
}
