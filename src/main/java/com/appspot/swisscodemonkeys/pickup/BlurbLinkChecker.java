/*
 * Helpers over a blurb's link text. Each trims the text first, so surrounding spaces never count.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * A blurb's link: whether it has one, whether it is a web link, and opening it.
 */
public final class BlurbLinkChecker {
    private BlurbLinkChecker() {
    }

    public static boolean hasLink(Ratings$Blurb blurb) {
        // A link made only of spaces counts as none.
        return blurb.hasLink() && blurb.link.trim().length() > 0;
    }

    public static boolean isValid(Ratings$Blurb blurb) {
        if (!hasLink(blurb)) {
            return false;
        }
        Uri uri = Uri.parse(blurb.link.trim());
        return ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && uri.getHost() != null;
    }

    public static void openLink(Activity activity, Ratings$Blurb blurb) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(blurb.link.trim())));
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, a short generic error toast is shown in place of the
            // exception.
            Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
        }
    }
}
