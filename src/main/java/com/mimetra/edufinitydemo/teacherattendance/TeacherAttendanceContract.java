/*
 * Declares the two sides of the teacher attendance screen. The presenter fetches the date,
 * connectivity and attendance data, and the view shows the results. A fetch ends in the view's
 * initView or setError. checkAttendanceMethod then routes the response's lists to
 * periodBasedAttendance and/or dailyBasedAttendance.
 */
package com.mimetra.edufinitydemo.teacherattendance;

import android.support.v7.widget.RecyclerView;

import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.teacherattendance.model.Daily;
import com.mimetra.edufinitydemo.teacherattendance.model.PeriodBased;
import com.mimetra.edufinitydemo.teacherattendance.model.TeacherAssignmentDetails;

import java.util.List;

import retrofit2.Response;

public interface TeacherAttendanceContract {
    interface View {
        void getTodayDate(String todayDate, String dayName);
        void setError();
        void setCurrentDate(String currentDate);


        void initView(Response<TeacherAssignmentDetails> teacherAssignmentDetailsResponse, String date);

        void getAttendanceDetails(Daily daily);

        void getAttendanceDetailsForPeriod(PeriodBased periodBased);

        void periodBasedAttendance(List<PeriodBased> periodBased);

        void dailyBasedAttendance(List<Daily> dailyList);

        void internetProblem();

        void notAnInternetProblem();

        void setRefreshing(boolean isRefresh);
    }

    interface Presenter {
        void getCurrentDate();

        void checkInternetConnection();


        /**
         * Expects a hyphenated year-month-day string and reports the formatted date through the
         * view's getTodayDate.
         */
        void getCurrentDateFormat(String date);

        /**
         * Takes a zero-based month index.
         */
        String getMonth(int i);


        /**
         * Result arrives asynchronously through the view's initView or setError.
         */
        void getDataListOfAssignmentStatus(String staffId, String academicYearId, String selectedDate);

        void checkAttendanceMethod(TeacherAssignmentDetails body);

        void setRecyclerViewAdapter(RecyclerView recyclerView, BaseActivity baseActivity, List<Daily> dailylist, View view);
        void setPeriodBasedRecyclerViewAdapter(RecyclerView recyclerView, BaseActivity baseActivity, List<PeriodBased> periodBased, View view);
    }
}
