/*
 * Registers itself as the student view's listener on construction, and when asked for arguments it
 * hands straight back to the view's setArguments.
 */
package com.mimetra.edufinitydemo.profile.studentProfile;

public class StudentProfilePresenter implements StudentProfileContract.Listener {

    //============== PRESENTER ==========
    private StudentProfileContract.View mView;

    public StudentProfilePresenter(StudentProfileContract.View view) {
        mView = view;
        mView.setListener(this);
    }


    @Override
    public void getArguments() {
        mView.setArguments();

    }
}
