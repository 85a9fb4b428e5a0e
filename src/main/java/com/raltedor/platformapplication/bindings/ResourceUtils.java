/*
 * Thin wrappers that look up strings and colours through the given context, plus getThemeColor,
 * which resolves a theme attribute to a colour.
 */
package com.raltedor.platformapplication.bindings;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Resource lookups through the given context, so the app's current locale applies.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static String getStringRes(Context context, int id) {
        return context.getString(id);
    }

    public static String getFormattedString(Context context, int id, Object... args) {
        return context.getString(id, args);
    }

    public static String getStringWithArgs(Context context, int id, Object... args) {
        return context.getString(id, args);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * The colour a theme attribute of the context's theme points at.
     */
    public static int getThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // With reference resolution on, an attribute that points at a colour resource gives a
        // non-zero resourceId, which is then looked up. A literal colour value leaves resourceId
        // at 0 and sits in data.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
