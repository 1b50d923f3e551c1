/*
 * Pairs the remark filter screen's view callbacks, which receive id-to-name maps and a refresh
 * flag, with the presenter calls that fill them.
 */
package com.mimetra.edufinitydemo.remarks;

import java.util.LinkedHashMap;

public interface RemarkContracter {

    interface View {
        /**
         * Keys are ids and values are display names; a LinkedHashMap keeps entries in the order
         * they were added.
         */
        void getGradeLists(LinkedHashMap<String, String> grades);

        void getSectionsLists(LinkedHashMap<String, String> sections);

        void getExamsLists(LinkedHashMap<String, String> exams);

        void getSubjectLists(LinkedHashMap<String, String> subjects);

        void setRefreshing(boolean refreshing);
    }

    interface Presenter {
        void getData(String academicYearId, String userId, String userType);

        void getSectionByGrade(String currentGrade);

        void getExamByGrade(String currentGradeId);

        void getSubjectByGrade(String currentGradeId);
    }
}
