/*
 * Relays the view's request back to it. Construction registers the presenter as the view's
 * listener, and getArguments simply calls the view's setArguments.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile.mother;

public class MotherProfilePresenter implements MotherProfileContract.Listener {

    private MotherProfileContract.View mView;

    public MotherProfilePresenter(MotherProfileContract.View mView) {
        this.mView = mView;
        this.mView.setListener(this);
    }

    @Override
    public void getArguments() {
        mView.setArguments();
    }

}
