/*
 * Defines the two sides of the exam schedule screen. View covers what the presenter can make the
 * screen do, and Listener covers the requests the screen sends back. View receives spinner
 * contents with an optional preselection, the full and filtered routine lists, request parameters,
 * and refresh or session-expiry signals. Listener loads data, fetches from the API and re-filters.
 */
package com.mimetra.edufinitydemo.examSchedule;

import java.util.ArrayList;

public interface ExamScheduleContract {

    interface View {
        void showErrorView(String errorMessage);

        void setGrades(ArrayList<String> grades, String selection);

        void setSection(ArrayList<String> sections, String selection);

        void setExam(ArrayList<String> exams, String selection);

        void saveExamRoutines(ArrayList<ExamRoutineDetailDTO> examRoutineDetailDTOs);

        void filteredExamRoutines(ArrayList<ExamRoutineDTO> examRoutineDTOs);

        void setRoutineList();

        void setData(boolean isFirstTime, String academicYearId, String accessToken, String gradeId, String sectionId, String examId);

        void setRefreshing(boolean isRefreshing);

        void setListener(Listener listener);

        void onTokenExpired(String message);
    }

    interface Listener {
        void getData();

        void getExamScheduleFromApi(boolean isFirstTime, String academicYearId, String accessToken, String gradeId, String sectionId, String examId);

        /**
         * Receives the full detail list from the view on every call, together with the three
         * selected names.
         */
        void onFilterChanged(ArrayList<ExamRoutineDetailDTO> examRoutineDetailDTOs, String grade, String section, String exam);
    }
}
