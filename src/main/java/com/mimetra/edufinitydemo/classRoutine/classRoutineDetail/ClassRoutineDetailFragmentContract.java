/*
 * Pairs the routine-detail fragment (View) with its presenter (Listener); both sides declare the
 * same three calls, so the presenter can pass each call back to the view.
 */
package com.mimetra.edufinitydemo.classRoutine.classRoutineDetail;

public interface ClassRoutineDetailFragmentContract {

    interface View
    {
        void setListener(Listener listener);
        void getArgumentsData();
        void setRoutineList();
        void showErrorView(String message);
    }

    interface Listener
    {
        void getArgumentsData();
        void setRoutineList();
        void showErrorView(String message);
    }
}
