package cmn;

import android.app.Activity;
import android.preference.PreferenceManager;

/**
 * The app's themes; the preference "theme" picks one by its index, the last one by default.
 */
public final class ThemeSettings {
    /**
     * Empty until filled in; while it is empty, apply does nothing.
     */
    public static int[] themes = new int[0];

    private ThemeSettings() {
    }

    public static void apply(Activity activity) {
        if (themes.length == 0) {
            return;
        }
        int index = themes.length - 1;
        try {
            index = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(activity)
                    .getString("theme", String.valueOf(index)));
        } catch (NumberFormatException e) {
            // An unparsable value falls back to the last theme.
            DebugLog.log(e);
        }
        // The index is clamped: with 3 themes, a stored "7" picks index 2 and "-1" picks 0.
        activity.setTheme(themes[Math.max(0, Math.min(themes.length - 1, index))]);
    }
}
