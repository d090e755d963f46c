/*
 * Fails fast with IllegalStateException when called off the main looper's thread.
 */
package cmn;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
