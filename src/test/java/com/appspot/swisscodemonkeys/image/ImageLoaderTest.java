package com.appspot.swisscodemonkeys.image;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;

import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    @Test
    public void aPickedPhotoComesBackRotatedAndWithinTheBound() throws Exception {
        File photo = File.createTempFile("picked", ".jpg");
        Bitmap wide = Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.rgb(200, 30, 60));
        FileOutputStream out = new FileOutputStream(photo);
        wide.compress(Bitmap.CompressFormat.JPEG, 80, out);
        out.close();
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        PickupLoginActivity activity = Robolectric.buildActivity(PickupLoginActivity.class).setup().get();
        Bitmap[] result = new Bitmap[1];
        ImageLoader.loadFromIntent(activity, new Intent(Intent.ACTION_SEND, Uri.fromFile(photo)), bitmap -> result[0] = (Bitmap) bitmap);
        Ui.waitFor(() -> result[0] != null);

        // 3000x1500 is decoded at a quarter (750x375), then turned upright.
        assertEquals(375, result[0].getWidth());
        assertEquals(750, result[0].getHeight());
    }
}
