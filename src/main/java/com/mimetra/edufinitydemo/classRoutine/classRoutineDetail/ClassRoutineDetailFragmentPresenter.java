/*
 * Holds the view it wraps and sends every call straight back to it, with no logic of its own. The
 * constructor registers this presenter as the view's listener, so building one is enough to wire
 * the two together.
 */
package com.mimetra.edufinitydemo.classRoutine.classRoutineDetail;

public class ClassRoutineDetailFragmentPresenter implements ClassRoutineDetailFragmentContract.Listener {

    private ClassRoutineDetailFragmentContract.View mView;

    public ClassRoutineDetailFragmentPresenter(ClassRoutineDetailFragmentContract.View mView) {
        this.mView = mView;
        // mView must already be assigned here, because setListener is called on it before the
        // constructor returns.
        this.mView.setListener(this);
    }

    @Override
    public void getArgumentsData() {
        mView.getArgumentsData();
    }

    @Override
    public void setRoutineList() {
        mView.setRoutineList();
    }

    @Override
    public void showErrorView(String message) {
        mView.showErrorView(message);
    }
}
