package cmn;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels. Before init() it uses the system display
 * metrics.
 */
public final class DensityUtils {
    /**
     * -1 means init() has not run yet.
     */
    private static float density = -1f;

    private DensityUtils() {
    }

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        float scale = density > 0 ? density : Resources.getSystem().getDisplayMetrics().density;
        // Example: density 1.5 turns 10 dp into 15 px, and 1 dp into 2 px (1.5 rounds up).
        return Math.round(dp * scale);
    }
}
