/*
 * Declares the student remark screen's view callbacks and the presenter calls that load a student
 * list and save edited remarks.
 */
package com.mimetra.edufinitydemo.remarks.studentlist;

import com.mimetra.edufinitydemo.remarks.studentlist.model.StudentList;

import java.util.ArrayList;

public interface StudentListContract {
    interface View {

        void setRecyclerViewOfStudent(ArrayList<StudentList> body);

        void setRefreshing(boolean refresh);
    }

    interface Presenter {
        void getStudentList(String acedimicYear, String gradeId, String sectionId, String examId);

        /**
         * Receives the full list as edited on screen.
         */
        void RemarksUpdateOnDataBase(ArrayList<StudentList> body);
    }
}
