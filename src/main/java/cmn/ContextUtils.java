/*
 * Helpers that look at a Context: they find the Activity behind wrapper contexts and tell a large
 * screen from a small one.
 */
package cmn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity behind the context, unwrapping context wrappers; null if there is none. */
    public static Activity getActivity(Context context) {
        // The loop ends at the first context that is not a wrapper, and null is returned if no
        // Activity came before it.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isTablet(Context context) {
        // The mask keeps only the screen-size bits, so large and xlarge screens count as tablets
        // while small and normal ones do not.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
