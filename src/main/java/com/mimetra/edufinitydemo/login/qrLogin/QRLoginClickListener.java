/*
 * Callbacks a host activity implements to receive a scanned code or a request to switch to normal
 * login.
 */
package com.mimetra.edufinitydemo.login.qrLogin;

public interface QRLoginClickListener {

    void onQRFragmentQRCodeDetected(String hash);

    void onQRFragmentNormalLoginButtonClicked();

}
