package cmn;

import android.content.Context;

/**
 * The application Context of the process, set once at start-up for code that has no Context of
 * its own.
 */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void set(Context value) {
        // Only the application context is kept, so holding it never keeps an activity alive.
        context = value.getApplicationContext();
    }

    public static Context get() {
        // Null until set() runs.
        return context;
    }
}
