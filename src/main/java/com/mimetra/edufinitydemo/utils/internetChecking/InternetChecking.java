package com.mimetra.edufinitydemo.utils.internetChecking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

/**
 * Reports whether the device has a connected network; it does not check that the server answers.
 */
public class InternetChecking {

    public static boolean isConnected(Context context) throws InterruptedException, IOException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, for example in airplane mode.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as not connected.
        return netInfo != null && netInfo.isConnected();
    }
}
