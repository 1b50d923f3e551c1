/*
 * Pairs the QR login screen's presenter (Listener) with its view, so user and scanner events pass
 * from the view to the presenter and come back as view commands.
 */
package com.mimetra.edufinitydemo.login.qrLogin;

public interface QRLoginContract {

    interface Listener {

        void initializeQRDataListener();

        void normalLoginButtonClicked();

        void getArgumentData();

        void initializeQRReader();

        void startQRReader();

        void stopQRReader();

        void onTextDetected(String code);

        void toggleRetryView(boolean toggle);

    }

    /**
     * Commands the presenter issues to the screen; callQRLogin hands a detected code onward for
     * login.
     */
    interface View {

        void setListener(QRLoginContract.Listener listener);

        void normalLoginButtonClicked();

        void setArgumentData();

        void initializeQRDataListener();

        void initializeQRReader();

        void startQRReader();

        void stopQRReader();

        void toggleRetryView(boolean toggle);

        void callQRLogin(String code);

    }
}
