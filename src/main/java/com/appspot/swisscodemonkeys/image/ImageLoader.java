/*
 * Decodes images from URIs into size-bounded bitmaps and starts that work from an intent.
 * loadFromIntent finds the URI, registers a progress dialog and runs a BitmapLoadTask, which calls
 * loadBitmap. loadBitmap decodes through decodeSampled, then rotates by EXIF orientation for
 * content and file URIs. decodeSampled reads the source twice, once for bounds and once to decode,
 * so the source must give a fresh stream on each open.
 */
package com.appspot.swisscodemonkeys.image;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.appspot.swisscodemonkeys.resources.StringResources;

import cmn.DialogOwner;
import cmn.ExceptionReporter;
import cmn.IoUtils;
import cmn.ResultCallback;

import java.io.IOException;
import java.io.InputStream;

public class ImageLoader {
    private static final String TAG = "ImageLoader";

    private ImageLoader() {
    }

    /**
     * Returns null when decoding fails. A failure during rotation, including a URI with no scheme,
     * is reported, and the unrotated bitmap is returned.
     */
    public static Bitmap loadBitmap(Context context, Uri uri, int maxEdgeLength) {
        Bitmap bitmap = decodeSampled(new UriStreamSource(context, uri), maxEdgeLength);
        if (bitmap != null) {
            // Rotate the image according to its exif rotation information.
            try {
                new ExifOrientation();

                String scheme = uri.getScheme();

                int orientation;
                if (scheme.equals("content")) {
                    orientation = ExifOrientation.fromContentUri(context, uri);
                } else if (scheme.equals("file")) {
                    orientation = ExifOrientation.fromFile(uri.getPath());
                } else {
                    // Other schemes have no orientation to read here, so the image is left as
                    // decoded.
                    orientation = 0;
                }

                if (orientation != 0) {
                    bitmap = ExifOrientation.rotate(bitmap, orientation);
                }
            } catch (RuntimeException e) {
                ExceptionReporter.report(e);
            }
        }

        return bitmap;
    }

    public static Bitmap rotate90(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        System.gc();
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        int rotatedWidth = originalWidth, rotatedHeight = originalHeight;

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, rotatedWidth, rotatedHeight, matrix, false);
        return bitmap;
    }

    /**
     * On OutOfMemoryError it retries with half the edge length while that is above 256: starting
     * at 1024 it tries 512 and then 256, after which it returns null. Each retry opens its own
     * streams, and the finally block still closes this call's stream.
     */
    private static Bitmap decodeSampled(InputStreamSource source, int maxEdgeLength) {
        Bitmap bitmap = null;

        InputStream is = null;

        // Find image dimensions without decoding.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inDither = false;
            options.inScaled = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            is = source.open();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated.
            BitmapFactory.decodeStream(is, null, options);

            IoUtils.closeQuietly(is);

            // Calculate sample size.
            is = source.open();
            // The smallest power of two that brings the longer edge within maxEdgeLength: a
            // 3000x2000 image with maxEdgeLength 1024 gives 4, decoding at 750x500.
            options.inSampleSize = Integer.highestOneBit(2 * Math.max(1, (Math.max(options.outWidth, options.outHeight) + maxEdgeLength - 1) / maxEdgeLength) - 1);
            options.inJustDecodeBounds = false;
            // If the bounds pass failed, outWidth and outHeight are -1, the clamp to 1 gives
            // sample size 1, and the full image is attempted.
            bitmap = BitmapFactory.decodeStream(is, null, options);
        } catch (IOException | SecurityException ex) {
            // Unreadable source: no bitmap.
        } catch (Exception ex) {
            ExceptionReporter.report(ex);
        } catch (OutOfMemoryError ex) {
            // Retry with half the edge length.
            System.gc();
            if (maxEdgeLength > 256) {
                return decodeSampled(source, maxEdgeLength / 2);
            }
        } finally {
            IoUtils.closeQuietly(is);
        }

        return bitmap;
    }

    /**
     * The URI comes from the intent data, or else from EXTRA_STREAM. With neither, settingsDone
     * gets null at once and no dialog is made. The activity must implement DialogOwner, or the
     * cast throws.
     */
    public static void loadFromIntent(final Activity activity, Intent intent, final ResultCallback settingsDone) {
        System.gc();
        Uri uri = intent.getData();
        if (uri == null && intent.hasExtra(Intent.EXTRA_STREAM)) {
            uri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
        }

        if (uri == null) {
            settingsDone.onResult(null);
            return;
        }

        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getText(StringResources.loading));
        ((DialogOwner) activity).registerDialog(dialog);

        ResultCallback callback = new BitmapLoadCallback(dialog, settingsDone, activity);
        new BitmapLoadTask(activity, uri, callback).execute(new Void[0]);
    }
}
