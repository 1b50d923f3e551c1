/*
 * Presenter for the teacher attendance screen. It holds the view, the web service and the
 * activity, and reports every result back through view callbacks. Attendance is fetched on an IO
 * thread and delivered on the main thread. The response body is then split into daily and period
 * lists and bound to two RecyclerViews. The date helpers build and reformat hyphenated
 * year-month-day strings from one Calendar read at construction.
 */
package com.mimetra.edufinitydemo.teacherattendance;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.teacherattendance.model.Daily;
import com.mimetra.edufinitydemo.teacherattendance.model.PeriodBased;
import com.mimetra.edufinitydemo.teacherattendance.model.TeacherAssignmentDetails;
import com.mimetra.edufinitydemo.utils.CustomDateConverter;
import com.mimetra.edufinitydemo.utils.internetChecking.InternetChecking;

import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeacherAttendancePresenter implements TeacherAttendanceContract.Presenter {
    TeacherAttendanceContract.View view;
    BaseActivity baseActivity;
    WebService webService;
    /**
     * Captured when the presenter is created and never updated, so getCurrentDate keeps returning
     * that day even if the presenter outlives it.
     */
    Calendar cal = Calendar.getInstance();


    public TeacherAttendancePresenter(TeacherAttendanceContract.View view,
                                      WebService webService,
                                      BaseActivity baseActivity) {

        this.baseActivity = baseActivity;
        this.webService = webService;
        this.view = view;
    }


    @Override
    public void getDataListOfAssignmentStatus(String staffId, String academicYearId, final String selectedDate) {
        // Passes academicYearId before staffId, the reverse of this method's parameter order.
        webService.getAttendanceDetailsForTeacher(academicYearId, staffId, selectedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<TeacherAssignmentDetails>>>() {
                    @Override
                    public Observable<? extends Response<TeacherAssignmentDetails>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<TeacherAssignmentDetails>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, network or conversion, ends here with no retry.
                        view.setError();
                    }

                    @Override
                    public void onNext(Response<TeacherAssignmentDetails> teacherAssignmentDetailsResponse) {

                        // The whole Retrofit Response is passed on, so HTTP error statuses arrive
                        // here rather than in onError and must be checked by the view.
                        view.initView(teacherAssignmentDetailsResponse, selectedDate);
                    }
                });
    }


    @Override
    public void getCurrentDate() {
        // Calendar.MONTH is zero-based, hence the +1. Parts are not zero-padded, so month index 2
        // and day 5 give year-3-5.
        String date = String.valueOf(cal.get(Calendar.YEAR) + "-" + String.valueOf(cal.get(Calendar.MONTH) + 1 + "-" + String.valueOf(cal.get(Calendar.DAY_OF_MONTH))));
        view.setCurrentDate(date);
    }

    @Override
    public void checkInternetConnection() {
        try {
            // An exception while checking is treated the same as no connection.
            if (InternetChecking.isConnected(baseActivity)) {
                view.notAnInternetProblem();
            } else {
                view.internetProblem();
            }
        } catch (Exception e) {
            view.internetProblem();
        }
    }

    @Override
    public void checkAttendanceMethod(TeacherAssignmentDetails body) {
        // Only null is tested, so an empty list still counts as present; when both exist, the
        // period list is delivered first.
        if (body.getPeriodBased() != null && body.getDaily() != null) {
            view.periodBasedAttendance(body.getPeriodBased());
            view.dailyBasedAttendance(body.getDaily());
        } else if (body.getPeriodBased() != null) {
            view.periodBasedAttendance(body.getPeriodBased());
        } else if (body.getDaily() != null) {
            view.dailyBasedAttendance(body.getDaily());
        } else {
            // Neither list present: only a toast is shown and the view is not updated.
            Toast.makeText(baseActivity, "Do noting", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void setRecyclerViewAdapter(RecyclerView dailyBasedRecyclerview, BaseActivity baseActivity, List<Daily> dailylist, TeacherAttendanceContract.View view) {

        // A new adapter is built on each call, replacing any earlier one.
        RecyclerViewAdapterForDailyAttendance recyclerViewAdapterForDailyAttendance
                = new RecyclerViewAdapterForDailyAttendance(dailylist, view);
        // Vertical linear list using the activity as context.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(baseActivity);
        dailyBasedRecyclerview.setLayoutManager(mLayoutManager);
        dailyBasedRecyclerview.setItemAnimator(new DefaultItemAnimator());
        dailyBasedRecyclerview.setAdapter(recyclerViewAdapterForDailyAttendance);
    }

    @Override
    public void setPeriodBasedRecyclerViewAdapter(RecyclerView periodBasedRecyclerview, BaseActivity baseActivity, List<PeriodBased> periodBased, TeacherAttendanceContract.View view) {
        RecyclerViewAdapterForPeriodAttendance recyclerViewAdapterForPeriodAttendance
                = new RecyclerViewAdapterForPeriodAttendance(periodBased, view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(baseActivity);
        periodBasedRecyclerview.setLayoutManager(mLayoutManager);
        periodBasedRecyclerview.setItemAnimator(new DefaultItemAnimator());
        periodBasedRecyclerview.setAdapter(recyclerViewAdapterForPeriodAttendance);

    }

    @Override
    public void getCurrentDateFormat(String selecteddate) {
        String date = selecteddate;
        // Needs at least three hyphen-separated parts and a numeric month; otherwise indexing or
        // parseInt throws.
        String[] dateWise = date.split("-");
        // For year Y, input Y-3-5 gives getMonth(2) = March and the result "March 5,Y", with no
        // space after the comma.
        String returningString = getMonth(Integer.parseInt(dateWise[1]) - 1) + " " + dateWise[2] + "," + dateWise[0];
        String dayname = CustomDateConverter.getWeekName(selecteddate);
        view.getTodayDate(returningString, dayname);
    }

    @Override
    public String getMonth(int selectedMonth) {
        // Maps 0–11 to English month names; any other value gives an empty string.
        return selectedMonth == 0 ? "January" : selectedMonth == 1 ? "February" :
                selectedMonth == 2 ? "March" : selectedMonth == 3 ? "April" :
                        selectedMonth == 4 ? "May" : selectedMonth == 5 ? "June" :
                                selectedMonth == 6 ? "July" : selectedMonth == 7 ? "August" :
                                        selectedMonth == 8 ? "September" : selectedMonth == 9 ? "October" :
                                                selectedMonth == 10 ? "November" : selectedMonth == 11 ? "December" : "";
    }
}
