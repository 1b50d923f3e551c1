/*
 * Reports whether the active network exists and is connected, using the system
 * ConnectivityManager.
 */
package com.mimetra.edufinitydemo.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class NetworkUtil {

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so the device counts as offline.
        return netInfo != null && netInfo.isConnected();
    }
}
