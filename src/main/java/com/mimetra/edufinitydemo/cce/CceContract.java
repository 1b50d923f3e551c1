/*
 * Pairs the CCE filter screen's roles: the Presenter fetches filter data and builds per-grade
 * lists, and the View receives each list as an ordered id-to-label map and controls the refresh
 * indicator.
 */
package com.mimetra.edufinitydemo.cce;

import java.util.LinkedHashMap;

public class CceContract {

    interface Presenter {
        void getFilterData(String academicYearId, String teacherId, String examType, String csa_des);

        void getSectionByGrade(String currentGradeId);

        void getExamByGrade(String currentGradeId);

        void getCsaByGrade(String currentGradeId);
    }

    interface View {
        void getGradeLists(LinkedHashMap<String, String> data);

        void getSectionsLists(LinkedHashMap<String, String> data);

        void getExamLists(LinkedHashMap<String, String> data);

        void getCsaLists(LinkedHashMap<String, String> data);

        void setRefreshing(boolean refresh);
    }
}
