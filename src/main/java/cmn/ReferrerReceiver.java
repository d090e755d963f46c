package cmn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Keeps the install referrer that the store broadcasts after installing the app.
 */
public class ReferrerReceiver extends BroadcastReceiver {
    private static final String KEY = "cmn.referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        // A broadcast without a referrer keeps the stored one; a new referrer overwrites it.
        if (referrer != null) {
            // Written to the default preferences, so once AppInitializer has run this also fires
            // the config change listeners.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY, referrer).apply();
        }
    }

    /** The stored referrer, or null if none was received. */
    public static String retrieve() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.get()).getString(KEY, null);
    }
}
