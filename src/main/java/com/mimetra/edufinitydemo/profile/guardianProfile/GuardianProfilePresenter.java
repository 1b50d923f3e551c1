/*
 * Relays each listener call straight back to the matching view method, holding no state of its
 * own.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile;

public class GuardianProfilePresenter implements GuardianProfileContract.Listener{
    private GuardianProfileContract.View mView;

    public GuardianProfilePresenter(GuardianProfileContract.View mView) {
        this.mView = mView;
        // Registers itself on the view during construction, so the view can call back right away.
        this.mView.setListener(this);
    }

    @Override
    public void getArguments() {
        mView.setArguments();
    }

    @Override
    public void setViewPager() {
        mView.setViewPager();
    }

    @Override
    public void setSelected(int position) {
        mView.setSelected(position);
    }
}
