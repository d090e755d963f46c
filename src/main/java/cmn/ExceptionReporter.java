package cmn;

import android.util.Log;

/**
 * Reports an exception that was caught but should not have happened: it goes to the error log.
 */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(Throwable t) {
        // Logged at error level under tag scm, with the stack trace.
        Log.e("scm", "caught exception", t);
    }
}
