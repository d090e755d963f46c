/*
 * Loads a bitmap from a URI by running ImageLoader.loadBitmap in doInBackground, capped at 1024
 * pixels on the longer edge, then hands the result, possibly null, to the callback in
 * onPostExecute.
 */
package com.appspot.swisscodemonkeys.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import cmn.SCMAsyncTask;
import cmn.ResultCallback;

final class BitmapLoadTask extends SCMAsyncTask {
    final Context context;
    final Uri uri;
    final int maxSize;
    final ResultCallback callback;

    BitmapLoadTask(Context context, Uri uri, ResultCallback callback) {
        this.context = context;
        this.uri = uri;
        // Fixed cap; loadBitmap may still go lower after running out of memory.
        this.maxSize = 1024;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return ImageLoader.loadBitmap(context, uri, maxSize);
    }

    @Override
    protected final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        callback.onResult(bitmap);
    }
}
