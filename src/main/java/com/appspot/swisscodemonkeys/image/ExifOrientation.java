/*
 * Reads a photo's EXIF orientation tag, from a content URI or a file path, and turns it into
 * clockwise degrees that rotate can apply to a bitmap. Both readers go through degrees, and any
 * read failure gives 0 rather than an exception, so callers can pass the result straight to
 * rotate.
 */
package com.appspot.swisscodemonkeys.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import cmn.IoUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * The rotation, in degrees clockwise, that a photo's EXIF orientation asks for; 0 when it has
 * none or cannot be read.
 */
public final class ExifOrientation {
    public ExifOrientation() {
    }

    public static int fromContentUri(Context context, Uri uri) {
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // A null stream counts as a photo with no orientation.
            return in == null ? 0 : degrees(new ExifInterface(in));
        } catch (IOException | SecurityException e) {
            return 0;
        } finally {
            // The stream is closed on every path, whether the read succeeded or failed.
            IoUtils.closeQuietly(in);
        }
    }

    public static int fromFile(String path) {
        try {
            return degrees(new ExifInterface(path));
        } catch (IOException e) {
            return 0;
        }
    }

    private static int degrees(ExifInterface exif) {
        // A missing tag defaults to ORIENTATION_NORMAL. Only the three plain rotations map to an
        // angle, so flipped or transposed values fall to 0 and are left as they are.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The filter flag smooths the turned pixels. For 90 or 270 degrees width and height swap,
        // so a 400x300 bitmap comes back as 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
