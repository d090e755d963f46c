/*
 * Drives ImageLoader with real bitmap decoding in native graphics mode. A large JPEG marked as
 * rotated is loaded from a file address and from a content address served by a small provider. The
 * delivered bitmap's size shows both the downscale and the rotation. A second test builds an HTML
 * blurb whose markup names a server image and checks that BlurbRowRenderer puts the fetched image
 * into the row's title as an image span.
 */
package com.appspot.swisscodemonkeys.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.BlurbRowRenderer;
import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.ReadOnlyProvider;
import testing.TestServers;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    @Test
    public void aPickedPhotoComesBackRotatedAndWithinTheBound() throws Exception {
        // A 3000x1500 solid-colour JPEG whose EXIF tag says rotate 90 degrees, so both the size
        // bound and the orientation handling show in the result.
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
        // The callback runs later. The one-element array lets the lambda hand the bitmap back, and
        // waitFor polls until it is set.
        ImageLoader.loadFromIntent(activity, new Intent(Intent.ACTION_SEND, Uri.fromFile(photo)), bitmap -> result[0] = (Bitmap) bitmap);
        Ui.waitFor(() -> result[0] != null);

        // 3000x1500 is decoded at a quarter (750x375), then turned upright.
        assertEquals(375, result[0].getWidth());
        assertEquals(750, result[0].getHeight());

        // The same photo picked from a gallery's content:// address.
        Photos.photo = photo;
        // Photos.photo is set first because the provider instance made here reads the static on
        // each open.
        Robolectric.buildContentProvider(Photos.class).create("photos");
        // Cleared so the second wait ends only on the bitmap from the content address.
        result[0] = null;
        ImageLoader.loadFromIntent(activity, new Intent(Intent.ACTION_SEND, Uri.parse("content://photos/1")), bitmap -> result[0] = (Bitmap) bitmap);
        Ui.waitFor(() -> result[0] != null);
        assertEquals(375, result[0].getWidth());
        assertEquals(750, result[0].getHeight());
    }

    /** Serves one photo file, as a gallery app does. */
    public static class Photos extends ReadOnlyProvider {
        /**
         * Static because the test cannot reach the provider instance that Robolectric creates.
         */
        static File photo;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every URI gets the same file, read-only; the path after the authority is ignored.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Test
    public void anHtmlBlurbShowsTheImageThatItsMarkupNames() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Field 1 carries markup whose image address points at the test ratings server, and field
        // 20 set to true marks the blurb as HTML.
        out.writeString(1, "<img src=\"" + TestServers.ratings().url() + "/images/103.png\">");
        out.writeBool(20, true);
        out.flush();
        Ratings$Blurb hidden = Ratings$Blurb.parseFrom(bytes.toByteArray());

        PickupLoginActivity activity = Robolectric.buildActivity(PickupLoginActivity.class).setup().get();
        View row = activity.getLayoutInflater().inflate(R.layout.rating_item_layout, null);
        // Binding renders the HTML into the title TextView, and the image arrives as the drawable
        // of the first ImageSpan.
        new BlurbRowRenderer(activity).bindView(hidden, row);
        Spanned title = (Spanned) ((TextView) row.findViewById(R.id.TextView01)).getText();
        Drawable image = title.getSpans(0, title.length(), ImageSpan.class)[0].getDrawable();
        // The server's images are 64 pixels square; a missing one shows the platform's placeholder.
        assertTrue(image instanceof BitmapDrawable);
        assertEquals(64, ((BitmapDrawable) image).getBitmap().getWidth());
    }
}
