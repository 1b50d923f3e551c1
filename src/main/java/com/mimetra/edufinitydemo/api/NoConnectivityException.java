/*
 * A Throwable whose message is a fixed no-network notice for the user.
 */
package com.mimetra.edufinitydemo.api;

class NoConnectivityException extends Throwable {

    @Override
    public String getMessage() {
        return "No network available, please check your WiFi or Data connection";
    }
}
