/*
 * Resolves a theme colour attribute, falling back to a default.
 */
package cmn;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ThemeDialogHelper {
    private ThemeDialogHelper() {
    }

    /** The colour the theme gives the attribute, or the default when it gives none. */
    public static int resolveColor(Resources.Theme theme, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!theme.resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        // A literal colour holds its ARGB value in data.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // Otherwise the attribute points at a colour resource, which is read through the theme so
        // that its own attribute references resolve.
        if (value.resourceId != 0) {
            return theme.getResources().getColor(value.resourceId, theme);
        }
        return defaultColor;
    }
}
