/*
 * Relays the view's request back to it. Construction registers the presenter as the view's
 * listener, and getArguments simply calls the view's setArguments.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile.father;

public class FatherProfilePresenter implements FatherProfileContract.Listener {

    private FatherProfileContract.View mView;

    public FatherProfilePresenter(FatherProfileContract.View mView) {
        this.mView = mView;
        this.mView.setListener(this);
    }

    @Override
    public void getArguments() {
        mView.setArguments();
    }

}
