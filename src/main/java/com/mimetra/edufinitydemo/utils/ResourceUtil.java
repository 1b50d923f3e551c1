package com.mimetra.edufinitydemo.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;

/**
 * Short-hands for reading the app's resources.
 */
public class ResourceUtil {

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    /** The caller reads the entries (colours or drawables) and should recycle the array. */
    public static TypedArray getIntegerArray(Context context, int resId) {
        // A TypedArray keeps each entry's raw resource, so colour or drawable references can be
        // read by index.
        return context.getResources().obtainTypedArray(resId);
    }

    public static int getColor(Context context, int resId) {
        // ContextCompat reads the colour with the context's theme where the platform supports it,
        // and also works on older API levels.
        return ContextCompat.getColor(context, resId);
    }
}
