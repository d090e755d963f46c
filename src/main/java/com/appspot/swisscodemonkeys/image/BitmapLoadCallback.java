/*
 * Wraps the caller's callback for a bitmap load: when the result arrives it dismisses the progress
 * dialog, passes the bitmap or null on, and on null also shows a short error toast in the given
 * activity.
 */
package com.appspot.swisscodemonkeys.image;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.widget.Toast;

import cmn.DialogUtils;
import cmn.ResultCallback;

final class BitmapLoadCallback implements ResultCallback {
    final ProgressDialog dialog;
    final ResultCallback callback;
    final Activity activity;

    BitmapLoadCallback(ProgressDialog dialog, ResultCallback callback, Activity activity) {
        this.dialog = dialog;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        Bitmap bitmap = (Bitmap) obj;

        DialogUtils.dismiss(dialog);

        if (bitmap != null) {
            callback.onResult(bitmap);
        } else {
            callback.onResult(null);
            Toast.makeText(activity, "Error loading image", Toast.LENGTH_SHORT).show();
        }
    }
}
