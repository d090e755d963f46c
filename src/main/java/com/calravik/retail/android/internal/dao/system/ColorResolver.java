package com.calravik.retail.android.internal.dao.system;

import android.content.Context;
import android.graphics.Color;

/**
 * Converts a String to color. Supports hex strings (standard android behaviour) and
 * color resource names, looked up in the app's R.color and in android.R.color.
 */
public final class ColorResolver {
    /**
     * Returns 0 when nothing resolves, which is the same int as fully transparent black, so
     * callers cannot tell a failure from that color.
     */
    public static int resolveColor(Context context, String colorName) {
        try {
            return Color.parseColor(colorName);
        } catch (IllegalArgumentException ignored) {
        }
        // A resource id of 0 means the field was not found; 0 is never a valid id.
        int resId = 0;
        // First, try R.color with app package name
        resId = readStaticInt(context, context.getPackageName() + ".R$color", colorName);
        // getColor can throw if the id exists but is not a color, so the next lookup is still
        // tried.
        if (resId != 0) try {
            return context.getResources().getColor(resId);
        } catch (Exception ignored) {
        }
        // Second, try android.R.color using reflection.
        resId = readStaticInt(context, "android.R$color", colorName);
        if (resId != 0) try {
            return context.getResources().getColor(resId);
        } catch (Exception ignored) {
        }
        // couldn't resolve
        return 0;
    }

    /**
     * Reads a public static int field through reflection and returns 0 on any failure, including a
     * missing class or field.
     */
    public static int readStaticInt(Context context, String className, String property) {
        try {
            Class<?> cls = context.getClassLoader().loadClass(className);
            java.lang.reflect.Field field = cls.getField(property);
            return (Integer)field.getInt(null);
        } catch (Exception e) {
            // lots of things can go wrong in reflection.
            (new Object[1])[0] = e.toString();
            return 0;
        }
    }
}
