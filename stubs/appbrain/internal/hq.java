package appbrain.internal;

import android.content.Context;

/**
 * Stand-in for the start-up of an ad SDK (an outside service): set-up always goes on, and there
 * is no SDK to start.
 */
public final class hq {
    private hq() {
    }

    /** Whether the app's set-up goes on in this process. */
    public static boolean b(Context context) {
        return true;
    }

    public static void a(Context context) {
    }
}
