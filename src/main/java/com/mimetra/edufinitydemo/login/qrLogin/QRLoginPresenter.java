/*
 * Presenter for the QR login screen. It holds no state beyond its view and forwards most calls to
 * the matching view method. onTextDetected is the exception: it turns one detection into two view
 * commands.
 */
package com.mimetra.edufinitydemo.login.qrLogin;

import com.mimetra.edufinitydemo.utils.LogUtil;

public class QRLoginPresenter implements QRLoginContract.Listener {

    private String TAG = getClass().getSimpleName();
    private QRLoginContract.View mView;

    public QRLoginPresenter(QRLoginContract.View mView) {
        this.mView = mView;
        // Registers itself with the view, so creating the presenter is enough to wire both sides
        // together.
        this.mView.setListener(this);
    }

    @Override
    public void initializeQRDataListener() {
        mView.initializeQRDataListener();
    }

    @Override
    public void normalLoginButtonClicked() {
        mView.normalLoginButtonClicked();
    }

    @Override
    public void getArgumentData() {
        mView.setArgumentData();
    }

    @Override
    public void initializeQRReader() {
        mView.initializeQRReader();
    }

    @Override
    public void startQRReader() {
        mView.startQRReader();
    }

    @Override
    public void stopQRReader() {
        mView.stopQRReader();
    }

    @Override
    public void toggleRetryView(boolean toggle) {
        mView.toggleRetryView(toggle);
    }

    @Override
    public void onTextDetected(String code) {
        LogUtil.log(TAG, "Request View to show the retry view");
        // The retry link is shown before the code goes to the host, because the camera was stopped
        // on detection and this link is the only way to restart scanning.
        mView.toggleRetryView(true);

        LogUtil.log(TAG, "Request View to call Login API");
        mView.callQRLogin(code);

    }
}
