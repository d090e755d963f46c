package chooser;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Hears which app the user picked in the system chooser, and reports the share.
 */
public class ShareExperiment$ShareReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Null when the system names no chosen component. The event then carries an empty label.
        ComponentName chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        adview.Tracker.trackEvent("share_experiment", "share_native",
                chosen == null ? "" : chosen.getPackageName(), 1L);
        // The same report that ShareActivity makes, so listeners cannot tell the choosers apart.
        ShareExperiment.reportResult(intent.getBundleExtra("extra_data"));
    }
}
