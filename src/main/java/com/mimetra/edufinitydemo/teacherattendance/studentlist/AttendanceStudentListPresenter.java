/*
 * Fetches the students of a slot from one of two endpoints: getDataFromApi for daily slots and
 * getDataFromApiPeriodBased for period slots. Both share loadStudents, which hands the list to
 * view.initData or view.initDataForAttendance. The save flow runs in three steps. setAlertDialog
 * asks for confirmation, Save passes the list to view.saveAttendance, and saveAttendanceOnDataBase
 * posts it and opens the initial screen on success. A 401 on either request goes to
 * baseActivity.onSessionExpired.
 */
package com.mimetra.edufinitydemo.teacherattendance.studentlist;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.teacherattendance.studentlist.modle.StudentList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the students of one daily or period slot, shows them with a present box each, and saves
 * the marked list after the teacher confirms.
 */
public class AttendanceStudentListPresenter implements AttendanceStudentListContract.Presenter {

    /**
     * These three fields are set once in the constructor and used by every request and dialog
     * below.
     */
    WebService webService;
    BaseActivity baseActivity;
    AttendanceStudentListContract.View view;

    public AttendanceStudentListPresenter(WebService webService, BaseActivity baseActivity, AttendanceStudentListContract.View view) {
        this.webService = webService;
        this.baseActivity = baseActivity;
        this.view = view;
    }

    /**
     * The adapter becomes the activity's save-button listener, so the save sends the marked list.
     */
    @Override
    public void setRecyclerViewOfStudentDetails(RecyclerView recyclerView, BaseActivity baseActivity, ArrayList<StudentList> studentLists, AttendanceStudentListActivity activity) {
        // The adapter keeps this list itself, so ticking a box changes the same StudentList
        // objects that are later saved.
        StudentAttendanceAdapter adapter = new StudentAttendanceAdapter(studentLists);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setAdapter(adapter);
        // Without this step the activity's save button would have no list to send.
        activity.setListner(adapter);
    }

    @Override
    public void getDataFromApi(String academicYear, String sectionId, String gradeId, String selectedDate) {
        // false chooses view.initData for the result.
        loadStudents(webService.getAttendanceStudentList(academicYear, sectionId, gradeId, selectedDate), false);
    }

    @Override
    public void getDataFromApiPeriodBased(String academicYear, String sectionId, String gradeId, String subjectId, String selectedDate) {
        // Same as the daily request plus subjectId; true chooses view.initDataForAttendance.
        loadStudents(webService.getAttendanceStudentListPeriodBased(academicYear, sectionId, gradeId, subjectId, selectedDate), true);
    }

    /**
     * periodBased is final because the anonymous subscriber below reads it.
     */
    private void loadStudents(Observable<Response<ArrayList<StudentList>>> request, final boolean periodBased) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ArrayList<StudentList>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport failure, the refresh indicator is stopped and an error is
                        // shown.
                        view.setRefreshing(false);
                        view.setError();
                    }

                    @Override
                    public void onNext(Response<ArrayList<StudentList>> response) {
                        // isSuccessful means a 2xx code; the refresh indicator is not stopped on
                        // this path.
                        if (response.isSuccessful()) {
                            if (periodBased) {
                                view.initDataForAttendance(response.body());
                            } else {
                                view.initData(response.body());
                            }
                        } else {
                            view.setRefreshing(false);
                            // An expired session, code 401, goes to onSessionExpired instead of
                            // the generic error.
                            if (response.code() == 401) {
                                baseActivity.onSessionExpired();
                            } else {
                                view.setError();
                            }
                        }
                    }
                });
    }

    /**
     * "2024-3-5" gives "Tue, 05 Mar 2024"; a date that does not parse is returned as it is.
     */
    @Override
    public String returnDateFormat(String date) {
        // Parsing is lenient by default, so "2024-13-05" rolls over to "Sun, 05 Jan 2025" instead
        // of being returned unchanged.
        try {
            // Locale.ENGLISH keeps day and month names in English whatever the device locale is.
            return new SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    @Override
    public void saveAttendanceOnDataBase(List<StudentList> studnetList) {
        // The indicator is switched on before the request, and every path below switches it off.
        view.setRefreshing(true);
        webService.saveAttendance(studnetList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<Void>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setRefreshing(false);
                        // Transport failures show the same message as a non-401 error code.
                        baseActivity.showSnackBar("Attendance could not be saved");
                    }

                    @Override
                    public void onNext(Response<Void> response) {
                        // The indicator is stopped first, whatever the result.
                        view.setRefreshing(false);
                        if (response.isSuccessful()) {
                            // Only a 2xx response leaves the screen.
                            view.openInitialActivity();
                        } else if (response.code() == 401) {
                            baseActivity.onSessionExpired();
                        } else {
                            baseActivity.showSnackBar("Attendance could not be saved");
                        }
                    }
                });
    }

    @Override
    public void setAlertDialog(final List<StudentList> studnetList) {
        // baseActivity is the dialog's context, so the dialog follows that activity's theme.
        new AlertDialog.Builder(baseActivity)
                .setTitle("Save Attendance")
                .setMessage("Are you sure you want to save this attendance?")
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Save goes back through the view rather than straight to
                        // saveAttendanceOnDataBase.
                        view.saveAttendance(studnetList);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
