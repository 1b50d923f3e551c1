package com.mimetra.edufinitydemo.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DisplayUtil {

    /** Height of the display in pixels. */
    public static int getDeviceHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics gives the app's usable area, which can leave out system bars such as the
        // navigation bar.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
