package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader;

import java.util.LinkedHashMap;

/**
 * Marks-entry filter: the presenter loads the teacher's grades and serves id-to-name maps, each
 * headed by a "0" placeholder, for the view's spinners.
 */
public interface FilterHeaderContract {

    /**
     * Each get*Lists call replaces that spinner's whole list and resets its selection.
     */
    interface View {
        void getGradesLists(LinkedHashMap<String, String> data);

        void getSectionsLists(LinkedHashMap<String, String> data);

        void getExamsLists(LinkedHashMap<String, String> data);

        void getSubjectLists(LinkedHashMap<String, String> data);

        void setRefreshing(boolean refreshing);
    }

    interface Presenter {
        /**
         * examType is sent as given; the marks-entry screen passes "get_child_exams".
         */
        void getData(String academicYearId, String teacherId, String examType);

        void getSectionByGrade(String currentGrade);

        void getExamByGrade(String currentGrade);

        void getSubjectByGrade(String currentGrade);
    }
}
