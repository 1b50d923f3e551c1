package com.mimetra.edufinitydemo.login.normalLogin;

import android.view.View;

import com.mimetra.edufinitydemo.utils.KeyBoardUtil;

/**
 * Mostly forwards each call back to the view; only the keyboard methods do their own work.
 */
public class NormalLoginPresenter implements NormalLoginContract.Listener {
    private NormalLoginContract.View mView;
    /**
     * Never assigned here, so it stays null; clicks reach the host through the fragment's own
     * listener.
     */
    private NormalLoginClickListener normalLoginClickListener;

    public NormalLoginPresenter(NormalLoginContract.View mView) {
        this.mView = mView;
        mView.setListener(this);
    }

    @Override
    public void loadDummyData() {
        mView.loadDummyData();
    }

    @Override
    public void getArguments() {
        mView.setArguments();
    }

    @Override
    public void initView() {
        mView.initView();
    }

    @Override
    public void onNormalLoginButtonClicked(String userName, String password) {
        mView.onNormalLoginButtonClicked(userName, password);
    }

    @Override
    public void onQRLoginButtonClicked() {
        mView.onQRLoginButtonClicked();
    }

    @Override
    public void getEditTextValues() {
        mView.getEditTextValues();
    }

    @Override
    public void showKeyBoard(View view) {
        // KeyBoardUtil opens or closes the keyboard for the given view.
        KeyBoardUtil.showKeyboard(view);

    }

    @Override
    public void hideKeyBoard(View view) {
        KeyBoardUtil.hideKeyBoard(view);
    }
}
