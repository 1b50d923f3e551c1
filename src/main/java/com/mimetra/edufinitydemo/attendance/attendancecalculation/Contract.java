/*
 * Pairs the attendance screen with its presenter: the presenter makes the choices and calls the
 * View methods back to update the month counts.
 */
package com.mimetra.edufinitydemo.attendance.attendancecalculation;

import com.mimetra.edufinitydemo.attendance.model.Attendance;

import java.util.List;

public interface Contract {

    interface View{

        void setCountTextViewZeroValue(int pickedMonth);

        /**
         * The list is indexed by month minus one, so pickedMonth must be 1 to 12.
         */
        void setCountTextViewActualCount(List<Attendance> attendances, int pickedMonth);

        void showLinearLayoutToday();

        void hideLinerLayoutToday();

    }

    interface Presenter{
        String isToayPresent(Boolean isStatusOfToday);

        void isCurrentYear(int pickedYear, int currentYear, List<Attendance> attendances,int pickedMonth);

        void checkIfTodayLinerLayoutShouldDisplay(int pickedYear,int pickedMonth,int currentYear,int currentMonth);

        int currentYear();

        int currentMonth();

        String getMonth(int month);

    }
}
