/*
 * Declares the contract between the attendance screen and its presenter. The screen implements
 * View, AttendancePresenter implements Presenter, and ListenerFromActivity carries month changes
 * together with the loaded attendance list. Presenter calls push data and state into View, so
 * several View methods named get... receive data rather than return it.
 */
package com.mimetra.edufinitydemo.attendance;

import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.mimetra.edufinitydemo.academicCalendar.customCaldroid.CustomCaldroidFragment;
import com.mimetra.edufinitydemo.attendance.model.Attendance;

import java.util.Date;
import java.util.List;

public interface Contracter {
      /**
       * These are the callbacks the presenter invokes. After a successful fetch,
       * AttendancePresenter calls insilizedFragmentCalender, separateAbsentPresentAndHolidayDates
       * and insilizedFragmentCalenderDetails in that order.
       */
      interface View{
          void insilizedFragmentCalender(List<Attendance> attendances);
          void insilizedFragmentCalenderDetails();
          void setCalculationFragmentOfAttendance();
          void setAttendanceFragmentCalender(List<Attendance> attendances);
          void separateAbsentPresentAndHolidayDates(List<Attendance> attendances);
          void getAbsentDaysList(List<String> attendanceDetailsLis);
          void getPresentDaysList(List<String> attendanceDetailsLis);
          void getHolidayDaysList(List<String> attendanceDetailsLis);
          void getAllCountsOfCurrentMonth(List<Attendance> attendances);
          void getTotalAbsentAndPresentCount(int totalAbsenntCount,int totalPresentCount);
          /**
           * In AttendancePresenter, todayStatus is one of Absent, Holiday, Present or Attendance
           * not taken. totalworkingDays is absent plus present days over all months.
           */
          void setAllCountsOfCurrentMonth(Integer holidayCount,Integer presentDaycount,Integer absentdayCount,String todayStatus,Integer toalAbsentDays,Integer totalworkingDays);
          void setRefreshing(boolean status);
          void setData(String registratonNumber,String grade,String academicYear,String section);
          void showSnakBar(String message);
    }
    interface Presenter{
          void insilizedAttendanceFragmentCalender(List<Attendance> attendances);
          void insilaizedCalculationFragmentOfAttendance();
          Date convertStringDateIntoDateFormat(String date);
          void setSaturdayColorOrange(int caldroid_light_red, CustomCaldroidFragment caldroidFragment);
          void setPresentColorGreen(String date,int color,CustomCaldroidFragment caldroidFragment);
          void setAbsentColorRed(String date,int color,CustomCaldroidFragment caldroidFragment);
          void setholidayColorOrange(String date,int color,CustomCaldroidFragment caldroidFragment);
          void getAttendanceOfYearFromAPI(String userregistrationNumber, String academicYear);
          void separateAbsentPresentAndHolidayDates(List<Attendance> attendances);
          void getAllCountsOfCurrentMonth(List<Attendance> attendances);
          void removeFragmentFromActivity(MenuItem item, int id, FragmentManager fragmentManager);
          /**
           * AttendancePresenter returns the zero-based month, which it uses as an index into the
           * monthly attendance list.
           */
          Integer getCurrentMonth();
          void getData();

    }

    interface ListenerFromActivity{

        void onChangeMonth(int month, int year,List<Attendance> attendances);

    }




}
