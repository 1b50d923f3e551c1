/*
 * Declares the contract between the student-list screen and its presenter. View holds the screen's
 * callbacks for loaded rows, refresh state and saving. Presenter holds fetching, date formatting,
 * list setup and saving. OnFlotingActionButtonClicked lets whichever object holds the current rows
 * hand them back when the save button is tapped.
 */
package com.mimetra.edufinitydemo.teacherattendance.studentlist;

import android.support.v7.widget.RecyclerView;

import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.teacherattendance.studentlist.modle.StudentList;

import java.util.ArrayList;
import java.util.List;

public interface AttendanceStudentListContract {
    interface View {
        void setError();

        void initData(ArrayList<StudentList> body);

        void initDataForAttendance(ArrayList<StudentList> body);

        void setRefreshing(boolean refresh);

        void saveAttendance(List<StudentList> studnetList);

        void openInitialActivity();
    }

    interface Presenter {
        void setRecyclerViewOfStudentDetails(RecyclerView recyclerView, BaseActivity baseActivity, ArrayList<StudentList> studentLists, AttendanceStudentListActivity activity);

        /**
         * The activity passes academic year, section, grade and selected date in that order; the
         * period-based variant adds the subject before the date.
         */
        void getDataFromApi(String value1, String value2, String value3, String value4);

        void getDataFromApiPeriodBased(String value1, String value2, String value3, String value4, String value5);

        String returnDateFormat(String date);

        void saveAttendanceOnDataBase(List<StudentList> studnetList);

        void setAlertDialog(List<StudentList> studnetList);
    }

    /**
     * The activity calls this from its save button, and the object registered through setListner
     * supplies the rows that go to setAlertDialog.
     */
    interface OnFlotingActionButtonClicked {
        List<StudentList> getStudnetList();
    }


}
