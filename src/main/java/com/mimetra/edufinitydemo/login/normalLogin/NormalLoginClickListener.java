package com.mimetra.edufinitydemo.login.normalLogin;

/**
 * Implemented by the host activity, which the fragment casts its context to on attach.
 */
public interface NormalLoginClickListener {

    void onNormalFragmentNormalButtonLoginClicked(String userName, String password);

    void onNormalFragmentQRButtonClicked();

    void onSkipButtonClicked();
}
