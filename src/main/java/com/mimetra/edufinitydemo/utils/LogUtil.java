package com.mimetra.edufinitydemo.utils;

import android.util.Log;

public class LogUtil {

    public static void log(String tag, String message) {
        // Log.d fails on a null message; String.valueOf logs it as "null" instead.
        Log.d(tag, String.valueOf(message));
    }
}
