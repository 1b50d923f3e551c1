/*
 * Defines the two sides of the class routine screen: View is what ClassRoutineActivity implements,
 * and Listener is what it calls, with a ClassRoutinePresenter as the instance.
 */
package com.mimetra.edufinitydemo.classRoutine;

import java.util.ArrayList;

public interface ClassRoutineContract {

    interface View {
        void setListener(Listener listener);

        /**
         * Takes the same values that loadData receives, so the view can store them and pass them
         * back on a later load.
         */
        void setData(boolean isFirstTime, String academic_id, String access_token, String grade_id, String section_id, String role_id);

        void saveAllClassRoutines(ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects);

        void initViewPager();

        void showProgressDialog(String message);

        void hideProgressDialog();

        void setGrades(ArrayList<String> grades, String selection);

        void setSection(ArrayList<String> sections, String selection);

        void setViewPager(ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects);

        void showToastMessage(String message);

        void showErrorView(String message);

        void onTokenExpired(String msg);

        void onLoadTodayData();

        void setRefreshing(boolean isRefreshing);

    }

    interface Listener {

        void initViewPager();

        void getData();

        void loadData(boolean isFirstTime, String academic_id, String access_token, String grade, String section, String role_id);

        /**
         * Both methods take the full list plus the grade and section strings selected in the
         * spinners, and leave the filtering to the listener.
         */
        void setViewPager(ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects, String selectedGrade, String selectedSection);

        void onFilterChanged(ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects, String selectedGrade, String selectedSection);

        void onLoadTodayData();

    }
}
