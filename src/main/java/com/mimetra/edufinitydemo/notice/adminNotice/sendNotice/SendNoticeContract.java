/*
 * Splits the send-notice screen into view, presenter and action roles, so the presenter can drive
 * the screen through these callbacks without knowing its class. The presenter loads grade and
 * section headers, resolves the chosen names to ids, fetches a student or teacher list and saves
 * the notice. It reports each result back through a View method, and Action covers selecting or
 * clearing every list entry at once.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.sendNotice;

import com.mimetra.edufinitydemo.dashboard.model.GradeSectionFilterHeader;

import java.util.ArrayList;
import java.util.List;

public interface SendNoticeContract {

    interface View {
        void setErrorMessage();

        void openActivity();

        void saveNotifactionForStudents();

        void saveNotifactionForAll();

        void saveNotifactionFroTeacher();

        void setVisibleStudentGridAndSectionSpinner(List<GradeSectionFilterHeader> body, String sendTo);

        void proviceGradeAndSectionModel(MessageModel messageModel, String sendTo);

        /**
         * whichList is the same code passed to getStudentListAPI: 1 for students and 2 for
         * teachers.
         */
        void setRecyclerViewOfStudentList(ArrayList<MessageModel> body, int whichList);

        void fetchingDataOfTeacher(String gradeId, String sectionId, int listType);

        void fetchingDataOfStudnet(String gradeId, String sectionId, int listType);

    }

    interface Presenter {
        void saveNotice(SendNoticeModel sendNoticeModel);

        /**
         * Turns selected ids into recipient entries that share one userId and gradeId.
         */
        List<MessageModel> getMessage(List<String> selectedItems, String userId, String gradeId);

        void getGradeAndSectionFilterHeader(String academicYear, String sendTo);

        void getGradeIdAndSectionId(List<GradeSectionFilterHeader> body, String selectedGradeName, String selectedSectionName, String sendTo);

        void getStudentListAPI(String academicYear, String gradeId, String sectionId, int listType);

        void checkToFetchStudentListOrTeacherList(String sendTo, String gradeId, String sectionId);

        void isTeacherOrStudent(String sendTo);
    }

    interface Action {
        void checkAllorUnCheckedAll(boolean isChecked);
    }
}
