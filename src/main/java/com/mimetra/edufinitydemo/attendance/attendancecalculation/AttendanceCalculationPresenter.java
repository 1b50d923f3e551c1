/*
 * Presenter holding the rules for the attendance screen: it reads the current year and month from
 * the device Calendar, turns month numbers into English names and a Boolean into "Present" or
 * "Absent", and decides which View callback to run for a picked month and year.
 */
package com.mimetra.edufinitydemo.attendance.attendancecalculation;

import android.content.Context;

import com.mimetra.edufinitydemo.attendance.model.Attendance;

import java.util.Calendar;
import java.util.List;

public class AttendanceCalculationPresenter implements Contract.Presenter {

    Contract.View view;
    Context context;

    public AttendanceCalculationPresenter(Contract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public int currentYear() {
        // Calendar.getInstance uses the default time zone and locale.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        return year;
    }

    @Override
    public int currentMonth() {
        Calendar cal1 = Calendar.getInstance();
        int number_month = cal1.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; March gives 2, returned as 3.
        return number_month + 1;
    }


    @Override
    public String isToayPresent(Boolean isStatusOfToday) {
        return isStatusOfToday == true ? "Present" : "Absent";
    }

    @Override
    public void isCurrentYear(int pickedYear, int currentYear, List<Attendance> attendances,int pickedMonth) {
        // Only the picked year is compared; for any other year the month fields are set to zero
        // instead of using the list.
        if (pickedYear == currentYear) {
            view.setCountTextViewActualCount(attendances,pickedMonth);
        } else {
            view.setCountTextViewZeroValue(pickedMonth);
        }
    }

    @Override
    public void checkIfTodayLinerLayoutShouldDisplay(int pickedYear, int pickedMonth, int currentYear, int currentMonth) {
        if (pickedYear == currentYear && pickedMonth - 1 != currentMonth) {
            view.hideLinerLayoutToday();
        } else {
            view.showLinearLayoutToday();
        }
    }

    @Override
    public String getMonth(int month) {
        // Starts empty, so any value outside 1 to 12 returns an empty string.
        String getFullMonth = "";
        if(month == 1){
            getFullMonth =  "January";
        }else if(month == 2){
            getFullMonth =  "February";
        }else if(month == 3){
            getFullMonth =  "March";
        }else if(month == 4){
            getFullMonth =  "April";
        }else if(month == 5){
            getFullMonth =  "May";
        }else if(month == 6){
            getFullMonth =  "June";
        }else if(month == 7){
            getFullMonth =  "July";
        }else if(month == 8){
            getFullMonth =  "August";
        }else if(month == 9){
            getFullMonth =  "September";
        }else if(month == 10){
            getFullMonth =  "October";
        }else if(month == 11){
            getFullMonth =  "November";
        }else if(month == 12){
            getFullMonth =  "December";
        }
        return getFullMonth;
    }
}
