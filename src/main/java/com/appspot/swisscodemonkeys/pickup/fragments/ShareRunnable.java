/*
 * Builds and launches the share flow for the blurb once its details have loaded. It builds a
 * plain-text send intent from the blurb text, a share link made from the joke id, and a subject
 * and footer taken from preferences or ShareStrings. It then wraps that intent for ShareActivity
 * along with a tracking bundle. A share_experiment preference, read only on SDK 22 and later, can
 * switch to the system chooser with a broadcast receiver, or flag the custom chooser.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import chooser.ShareActivity;
import chooser.ShareExperiment$ShareReceiver;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbDetails;
import com.appspot.swisscodemonkeys.pickup.BlurbLinkChecker;
import com.appspot.swisscodemonkeys.pickup.EventTracker$BlurbEvent;
import com.appspot.swisscodemonkeys.pickup.SwissApplication;
import com.appspot.swisscodemonkeys.pickup.ShareStrings;

final class ShareRunnable implements Runnable {
    final BlurbDetailFragment fragment;
    
    ShareRunnable(BlurbDetailFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        // The link needs the joke id from the details, so the menu item does nothing until they
        // load.
        if (fragment.blurbDetails != null) {
            SwissApplication application = (SwissApplication) fragment.getActivity().getApplication();
            Bundle bundle = new Bundle();
            bundle.putSerializable("BlurbEvent", new EventTracker$BlurbEvent(fragment.blurb.id, fragment.eventContext));
            Ratings$Blurb blurb = fragment.blurb;
            Ratings$BlurbDetails details = fragment.blurbDetails;
            ShareStrings shareStrings = application.getShareStrings();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
            String text = blurb.text;
            String url = "http://share.example/joke/" + details.jokeId;
            // Blurbs with a link get the share link first, then a blank line, then the text.
            if (BlurbLinkChecker.hasLink(blurb)) {
                text = url + "\n\n" + text;
            }
            Intent intent = new Intent("android.intent.action.SEND");
            // Preference values take priority; the ShareStrings resources are used only when no
            // preference is set.
            String subject = preferences.getString("subject", application.getString(shareStrings.subjectId));
            String footer = preferences.getString("footer", application.getString(shareStrings.footerId));
            String footerText;
            if (footer != null && footer.trim().length() != 0) {
                footerText = "\n\n" + footer.trim();
            } else {
                footerText = "";
            }
            // Everything from the footer's last link on is replaced by the joke's link
            int linkIndex = Math.max(footerText.lastIndexOf("http://"), footerText.lastIndexOf("https://"));
            intent.putExtra("android.intent.extra.TEXT", text + (linkIndex >= 0 ? footerText.substring(0, linkIndex) + url : footerText));
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.setType("text/plain");
            Intent chooserIntent = new Intent(application, ShareActivity.class);
            chooserIntent.putExtra("android.intent.extra.INTENT", intent);
            chooserIntent.putExtra("replacement_url", url);
            chooserIntent.putExtra("twitter_text", text);
            chooserIntent.putExtra("extra_data", bundle);
            Activity activity = fragment.getActivity();
            String experiment;
            // The native path below uses the createChooser overload that takes an IntentSender,
            // which exists from API 22, so the experiment counts as unset on older versions.
            if (Build.VERSION.SDK_INT < 22) {
                experiment = null;
            } else {
                experiment = PreferenceManager.getDefaultSharedPreferences(activity).getString("share_experiment", null);
            }
            if (TextUtils.equals(experiment, "native")) {
                adview.Tracker.trackEvent("share_experiment", "share_start_native", "", 1L);
                Intent shareIntent = (Intent) chooserIntent.getParcelableExtra("android.intent.extra.INTENT");
                Intent receiverIntent = new Intent(activity, ShareExperiment$ShareReceiver.class);
                receiverIntent.putExtra("extra_data", chooserIntent.getBundleExtra("extra_data"));
                // The chooser reports the chosen target to ShareReceiver through this broadcast,
                // which carries the event bundle.
                activity.startActivity(Intent.createChooser(shareIntent, null,
                        PendingIntent.getBroadcast(activity, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender()));
                return;
            }
            if (TextUtils.equals(experiment, "scm")) {
                adview.Tracker.trackEvent("share_experiment", "share_start_scm", "", 1L);
                // Any other value, null included, starts ShareActivity without the experiment
                // flag.
                chooserIntent.putExtra("share_experiment_enabled", true);
            }
            activity.startActivity(chooserIntent);
        }
    }
}
