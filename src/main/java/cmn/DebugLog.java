package cmn;

import android.util.Log;

/**
 * Debug logging of exceptions that are handled and need no report.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(Throwable t) {
        // Logged at debug level under tag scm, with the stack trace.
        Log.d("scm", "handled", t);
    }
}
