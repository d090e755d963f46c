package cmn;

import android.util.Log;

/**
 * Handles a caught exception with a note of where it happened, then reports it.
 */
public final class ExCatch {
    private ExCatch() {
    }

    public static void handle(Throwable t, String message) {
        // Only the message goes to the log here. The report logs the stack trace.
        Log.e("scm", message);
        ExceptionReporter.report(t);
    }
}
