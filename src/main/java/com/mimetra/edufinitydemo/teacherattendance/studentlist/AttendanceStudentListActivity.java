/*
 * Shows the students of one attendance session and lets the teacher save their attendance. The int
 * extra value picks the mode: 0 reads a Daily from dailyDetails, and anything else reads a
 * PeriodBased from periodDetails. The matching presenter fetch runs in onCreate and again on
 * pull-to-refresh. The presenter answers through initData or initDataForAttendance, which fill the
 * header from the stored session object and pass the rows to
 * presenter.setRecyclerViewOfStudentDetails. The save button hands the rows from the registered
 * listner to presenter.setAlertDialog. saveAttendance forwards rows to the presenter, and
 * openInitialActivity returns to TeacherAttendanceActivity.
 */
package com.mimetra.edufinitydemo.teacherattendance.studentlist;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.teacherattendance.TeacherAttendanceActivity;
import com.mimetra.edufinitydemo.teacherattendance.model.Daily;
import com.mimetra.edufinitydemo.teacherattendance.model.PeriodBased;
import com.mimetra.edufinitydemo.teacherattendance.studentlist.modle.StudentList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AttendanceStudentListActivity extends BaseActivity implements AttendanceStudentListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.studentlist_attendance)
    RecyclerView recyclerView;

    AttendanceStudentListContract.Presenter presenter;
    AttendanceStudentListContract.OnFlotingActionButtonClicked listner;

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.grade_and_section)
    TextView gradeAndSection;

    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.subject)
    TextView tvSubject;

    /**
     * Only one of these two is set for a screen, chosen by value; the other stays null.
     */
    PeriodBased periodBased;
    Daily daily;
    int value;

    @Inject
    @Named("acedemicYear")
    String acedemicYearId;

    @Inject
    @Named("teacherId")
    String teacherId;

    @BindView(R.id.my_save_button)
    FloatingActionButton saveButton;

    @BindView(R.id.attendance_lable)
    TextView tvAttendanceLable;

    @Inject
    WebService webService;

    @Inject
    BaseActivity baseActivity;

    @BindView(R.id.subjectPart)
    LinearLayout subjectPart;


    @BindView(R.id.rollLabel)
    TextView rollLabel;

    @BindView(R.id.stdName)
    TextView stdName;

    @BindView(R.id.statusLabel)
    TextView statusLabel;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        View contentLayout = LayoutInflater.from(this).inflate(R.layout.activity_attendance_student_list, null, false);
        // The screen's layout goes into the container that BaseActivity provides, so
        // ButterKnife.bind must come after this line, or the bound views would not be found.
        flContainer.addView(contentLayout, 0); // Added at first
        ButterKnife.bind(this);
        getDeps().inject(this);
        // 0 means daily attendance, anything else period based attendance
        value = getIntent().getIntExtra("value", 0);
        // The presenter is created only after injection, because it takes the injected webService
        // and baseActivity, and it must exist before either fetch below.
        presenter = new AttendanceStudentListPresenter(webService, baseActivity, this);
        // The spinner stays visible until a data callback calls setRefreshing(false).
        setRefreshing(true);
        if (value == 0) {
            daily = (Daily) getIntent().getSerializableExtra("dailyDetails");
            // For example, an intent with value 0 and a Daily extra fetches that day's list for
            // its section and grade in the injected academic year; if the extra is missing, daily
            // is null and this line throws.
            presenter.getDataFromApi(acedemicYearId, daily.getSectionId(), daily.getGradeId(), daily.getSelectedDate());
        } else {
            periodBased = (PeriodBased) getIntent().getSerializableExtra("periodDetails");
            presenter.getDataFromApiPeriodBased(acedemicYearId, periodBased.getSectionId(), periodBased.getGradeId(), periodBased.getSubjectId(), periodBased.getSelectedDate());

        }

        swipeRefreshLayout.setOnRefreshListener(this);


    }


    @Override
    public void setError() {

    }


    @Override
    public void initData(ArrayList<StudentList> body) {
        setLabel();
        tvAttendanceLable.setText("Daily Attendance");
        setRefreshing(false);
        subjectPart.setVisibility(View.GONE);
        // This reads daily, so the callback only works in daily mode; in period mode daily is
        // null.
        date.setText(presenter.returnDateFormat(daily.getSelectedDate()));
        gradeAndSection.setText(daily.getGrade());
        status.setText(daily.getAttendanceTaken() ? "Taken" : "Not Taken");
        presenter.setRecyclerViewOfStudentDetails(recyclerView, baseActivity,
                body, this);

    }

    private void setLabel() {
        // The font is loaded from assets on every call, and both data callbacks call this method,
        // so each refresh loads it again.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");

        tvAttendanceLable.setTypeface(font, Typeface.BOLD);
        gradeAndSection.setTypeface(font, Typeface.BOLD);
        status.setTypeface(font, Typeface.BOLD);
        date.setTypeface(font, Typeface.BOLD);
        tvSubject.setTypeface(font, Typeface.BOLD);
        rollLabel.setTypeface(font, Typeface.BOLD);
        stdName.setTypeface(font, Typeface.BOLD);
        statusLabel.setTypeface(font, Typeface.BOLD);
    }

    @Override
    public void initDataForAttendance(ArrayList<StudentList> body) {
        setLabel();
        tvAttendanceLable.setText("Subject Attendance");
        subjectPart.setVisibility(View.VISIBLE);
        // Only period mode shows the subject row, and it fills that row with the subject code.
        tvSubject.setText(periodBased.getSubjectCode());
        setRefreshing(false);
        date.setText(presenter.returnDateFormat(periodBased.getSelectedDate()));
        gradeAndSection.setText(periodBased.getGrade());
        status.setText(periodBased.getAttendanceTaken() ? "Taken" : "Not Taken");
        presenter.setRecyclerViewOfStudentDetails(recyclerView, baseActivity,
                body, this);

    }

    @Override
    public void setRefreshing(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);


    }

    @Override
    public void saveAttendance(List<StudentList> studnetList) {
        // The list is passed on unchanged; the presenter does the saving.
        presenter.saveAttendanceOnDataBase(studnetList);

    }

    @Override
    public void openInitialActivity() {
        baseActivity.showSnackBar("Your Attendance Sucessfully Saved");

        Intent intent = new Intent(this, TeacherAttendanceActivity.class);
        // If TeacherAttendanceActivity is already in the task, the activities above it, including
        // this one, are finished and that existing instance comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * This must be called before the save button is tapped, because saveItem calls
     * listner.getStudnetList without a null check.
     */
    public void setListner(AttendanceStudentListContract.OnFlotingActionButtonClicked listner) {
        this.listner = listner;
    }


    @OnClick(R.id.my_save_button)
    public void saveItem() {
        presenter.setAlertDialog(listner.getStudnetList());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.teacher_attendance);
        setToggleMenuVisibility(true);
    }

    /**
     * After waiting 2000 ms on a Handler bound to the calling thread, this repeats the same
     * mode-dependent fetch as onCreate and reads the extra again from the unchanged intent.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (value == 0) {
                    daily = (Daily) getIntent().getSerializableExtra("dailyDetails");
                    presenter.getDataFromApi(acedemicYearId, daily.getSectionId(), daily.getGradeId(), daily.getSelectedDate());
                } else {
                    periodBased = (PeriodBased) getIntent().getSerializableExtra("periodDetails");

                    presenter.getDataFromApiPeriodBased(acedemicYearId, periodBased.getSectionId(), periodBased.getGradeId(), periodBased.getSubjectId(), periodBased.getSelectedDate());
                }


                // The spinner is hidden as soon as the request is issued, not when it completes;
                // the data callbacks also hide it when their results arrive.
                swipeRefreshLayout.setRefreshing(false);

            }
        }, 2000);
    }
}
