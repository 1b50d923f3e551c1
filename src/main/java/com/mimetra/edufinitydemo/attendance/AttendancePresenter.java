/*
 * Drives the attendance screen: it reads the saved login and class selection, fetches a year of
 * attendance through the web service, and hands the results to the view in a fixed order.
 * Attendance arrives as a list with one entry per month. Each entry carries absent, present and
 * holiday date strings plus their counts. The presenter flattens these into one list per kind,
 * sums totals, and picks out the current month by its zero-based index. The calendar coloring
 * methods parse "yyyy-MM-dd" strings into dates and set text colors on the calendar fragment.
 */
package com.mimetra.edufinitydemo.attendance;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.MenuItem;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.academicCalendar.customCaldroid.CustomCaldroidFragment;
import com.roomorama.caldroid.CaldroidFragment;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.attendance.model.Attendance;
import com.mimetra.edufinitydemo.utils.ResourceUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;
import com.mimetra.edufinitydemo.utils.WeekendFinder;
import com.mimetra.edufinitydemo.utils.internetChecking.InternetChecking;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AttendancePresenter implements  Contracter.Presenter {

    Contracter.View view;
    WebService webService;
    Retrofit retrofit;
    Context context;

    public AttendancePresenter(Contracter.View view, WebService webService,Retrofit retrofit,Context context) {
        this.view=view;
        this.webService=webService;
        this.retrofit=retrofit;
        this.context=context;
    }
    @Override
    public void insilizedAttendanceFragmentCalender(List<Attendance> attendances) {
        view.setAttendanceFragmentCalender(attendances);
    }

    @Override
    public void insilaizedCalculationFragmentOfAttendance() {
        view.setCalculationFragmentOfAttendance();
    }

    /**
     * Parses a "yyyy-MM-dd" string. If parsing throws, for null or for text in another layout, it
     * returns the current date and time instead, so a bad date colors today's cell rather than
     * failing.
     */
    @Override
    public Date convertStringDateIntoDateFormat(String date) {
        Date date1;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date1 = sdf.parse(date);
        } catch (Exception e) {
            date1 = new Date();
        }
        return date1;
    }

    @Override
    public void setSaturdayColorOrange(int caldroid_light_red, CustomCaldroidFragment caldroidFragment) {
        // The weekends of the year the calendar shows are colored. The entries are cast to Date,
        // so the finder must return Date objects.
        for (Object mydate : WeekendFinder.findWeekend(caldroidFragment.getArguments().getInt(CaldroidFragment.YEAR))) {
            caldroidFragment.setTextColorForDate(caldroid_light_red,(Date) mydate);
        }

    }


    @Override
    public void getData() {
        // Without a saved login flag set to true, the view gets four empty strings. With the flag
        // set, each missing key also falls back to an empty string.
        boolean status=SharedPreferenceUtil.getDefaultSharedPreference().getBoolean("LOGIN_STATUS",false);
        if (status) {
            String registrationNumber = SharedPreferenceUtil.getDefaultSharedPreference().getString("REGISTRATION_NO", "");
            String section = SharedPreferenceUtil.getDefaultSharedPreference().getString("SELECTED_SECTION", "");
            String grade = SharedPreferenceUtil.getDefaultSharedPreference().getString("SELECTED_GRADE", "");
            String acedemicYear = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");
            view.setData(registrationNumber, grade, acedemicYear, section);
        }else {
            view.setData("", "", "", "");
        }
    }

    /**
     * Like the absent and holiday variants below, this passes the date through
     * convertStringDateIntoDateFormat, so an unparsable date colors the current day.
     */
    @Override
    public void setPresentColorGreen(String date, int md_green_a400, CustomCaldroidFragment caldroidFragment) {

        caldroidFragment.setTextColorForDate(md_green_a400,convertStringDateIntoDateFormat(date));

    }

    @Override
    public void setAbsentColorRed(String date, int md_red_a700, CustomCaldroidFragment caldroidFragment) {
        caldroidFragment.setTextColorForDate(md_red_a700, convertStringDateIntoDateFormat(date));

    }

    @Override
    public void setholidayColorOrange(String date, int md_deep_orange_500, CustomCaldroidFragment caldroidFragment) {
        caldroidFragment.setTextColorForDate(md_deep_orange_500, convertStringDateIntoDateFormat(date));

    }

    @Override
    public void getAttendanceOfYearFromAPI(String userregistrationNumber, String acedemicYear) {

        // The spinner is turned on before the request, and onCompleted, onError and onNext each
        // turn it off again.
        view.setRefreshing(true);

        Log.d("User reg","devuser "+userregistrationNumber);

        // The request runs on an IO thread and its callbacks run on the Android main thread, so
        // the view is touched only on the main thread.
        webService.getAttendance(acedemicYear,userregistrationNumber).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<Attendance>>>>() {
                    // Re-emits the same error, so a failure still reaches onError below.
                    @Override
                    public Observable<? extends Response<ArrayList<Attendance>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                }).subscribe(new Subscriber<Response<ArrayList<Attendance>>>() {
            @Override
            public void onCompleted() {
                view.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // The message depends on connectivity at the moment of failure: offline shows the
                // no-connection text, and any other error is reported as no attendance recorded.
                try {
                    if (!InternetChecking.isConnected(context)){
                        view.showSnakBar(ResourceUtil.getString(context,R.string.no_internet_connection));
                    }else {
                        view.showSnakBar(ResourceUtil.getString(context, R.string.no_attendance_recorded));
                    }

                }catch (Exception ex){
                  // A failure while checking connectivity or reading the string is only printed,
                  // so the spinner is still stopped below.
                  ex.printStackTrace();
                }

                view.setRefreshing(false);
            }

            @Override
            public void onNext(Response<ArrayList<Attendance>> arrayListResponse) {

                // The response body is handed over in this order: calendar setup, then date
                // separation, then the details fragment.
                view.insilizedFragmentCalender(arrayListResponse.body());
                view.separateAbsentPresentAndHolidayDates(arrayListResponse.body());
                view.insilizedFragmentCalenderDetails();
                view.setRefreshing(false);

            }
        });
    }


    @Override
    public void separateAbsentPresentAndHolidayDates(List<Attendance> attendances) {
        // Dates from all monthly entries are appended in list order, and duplicates are kept. An
        // empty attendance list gives three empty lists and zero totals.
        List<String> absentDates=new ArrayList<>();
        List<String> presentDates=new ArrayList<>();
        List<String> holidayDates=new ArrayList<>();
        for (Attendance attendance:attendances){
            for (String absentdate : attendance.getAbsent()) {
                absentDates.add(absentdate);
            }
            for (String presentdate : attendance.getPresent()) {
                presentDates.add(presentdate);
            }
            for (String holiday : attendance.getHoliday()) {
                holidayDates.add(holiday);
            }
        }




        view.getAllCountsOfCurrentMonth(attendances);
        view.getAbsentDaysList(absentDates);
        view.getPresentDaysList(presentDates);
        view.getHolidayDaysList(holidayDates);
        view.getTotalAbsentAndPresentCount(getTotalAbsentDaysCount(attendances), getTotalPresentDaysCount(attendances));

        getCurrentMonth();


    }

    /**
     * Sums each entry's absent count, so entries with 2 and 3 absences give 5, and an empty list
     * gives 0.
     */
    public int getTotalAbsentDaysCount(List<Attendance> attendances){
        int  totalAbsentCont=0;
        for (Attendance attendance:attendances){
            totalAbsentCont = totalAbsentCont + attendance.getAbsentCount();
        }
        return totalAbsentCont;
    }
    public int getTotalPresentDaysCount(List<Attendance> attendances){
        int  totalPresentCount=0;
        for (Attendance attendance:attendances){
            totalPresentCount = totalPresentCount + attendance.getPresentCount();
        }
        return totalPresentCount;
    }



    /**
     * Each get uses the zero-based current month, so the list needs at least month + 1 entries
     * (twelve in December), or get throws IndexOutOfBoundsException.
     */
    @Override
    public void getAllCountsOfCurrentMonth(List<Attendance> attendances) {
       // the attendance list holds one entry per month, indexed by month number
       Integer totalHolidayOfCurrentMonth = attendances.get(getCurrentMonth()).getHolidayCount();
       Integer totalPresentDayOfCurrentMonth = attendances.get(getCurrentMonth()).getPresentCount();
       Integer totalAbsentDayOfCurrentMonth = attendances.get(getCurrentMonth()).getAbsentCount();

       // Working days exclude holidays. They are absent plus present days over the whole list, not
       // just this month.
       int[] daysArray=calculateTotalWorkingDaysAndTotalAbsentDays(attendances);
       Integer totalAbsentDays=daysArray[0];
       Integer totalWorkingDays=daysArray[1];

        view.setAllCountsOfCurrentMonth(totalHolidayOfCurrentMonth, totalPresentDayOfCurrentMonth, totalAbsentDayOfCurrentMonth, todayIsPresent(attendances), totalAbsentDays, totalWorkingDays);


    }

    /**
     * Returns [total absent, total absent + total present]. With monthly present counts 18 and 20
     * and absent counts 2 and 0, it gives [2, 40].
     */
    public int[] calculateTotalWorkingDaysAndTotalAbsentDays(List<Attendance>attendancesList){
        int [] totalWorkingDaysAndTotalAbsentDays=new int[2];
        int totalPresentDays=0;
        int totalAbsentdays=0;
        for (Attendance attendance:attendancesList){
            totalPresentDays =+ totalPresentDays + attendance.getPresentCount();
            totalAbsentdays =+ totalAbsentdays + attendance.getAbsentCount();
        }

        totalWorkingDaysAndTotalAbsentDays[0]=totalAbsentdays;
        totalWorkingDaysAndTotalAbsentDays[1]=totalAbsentdays + totalPresentDays;

        return totalWorkingDaysAndTotalAbsentDays;
    }

    @Override
    public void removeFragmentFromActivity(MenuItem item, int refresh, FragmentManager fragmentManager) {
        // Nothing is removed unless the tapped item is the refresh item and both the calendar and
        // list fragments are attached. The two removals are separate transactions, each committed
        // asynchronously.
        if (item.getItemId() == refresh) {
            if (fragmentManager.findFragmentById(R.id.attendanceCalender) != null && fragmentManager.findFragmentById(R.id.attendanceList) != null) {
                fragmentManager
                        .beginTransaction()
                        .remove(fragmentManager.findFragmentById(R.id.attendanceCalender))
                        .commit();
                fragmentManager
                        .beginTransaction()
                        .remove(fragmentManager.findFragmentById(R.id.attendanceList))
                        .commit();
            }
        }
    }


    @Override
    public Integer getCurrentMonth() {

        // Calendar.MONTH is zero-based, so January is 0 and December is 11, matching the list
        // index the callers use.
        int month = new GregorianCalendar().get(Calendar.MONTH);

        return month;
    }
    /**
     * Checks the current month's absent, then holiday, then present dates against today's string,
     * so a date in more than one list reports the first match. A stored date matches only if it is
     * in exactly the zero-padded "yyyy-MM-dd" layout.
     */
    public String todayIsPresent(List<Attendance> attendances){

        for (String date: attendances.get(getCurrentMonth()).getAbsent()){
            if (date.equalsIgnoreCase(getToday())){
                return "Absent";
            }
        }
        for (String date: attendances.get(getCurrentMonth()).getHoliday()){
            if (date.equalsIgnoreCase(getToday())){
                return "Holiday";
            }
        }

        for (String date: attendances.get(getCurrentMonth()).getPresent()){
            if (date.equalsIgnoreCase(getToday())){
                return "Present";
            }
        }


        return "Attendance not taken";
    }
    public String getToday(){
        // Formats the current moment in the device's default time zone, with zero-padded month and
        // day.
        DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String d=dateFormat.format(date).toString();
        return d;
    }




}
