/*
 * Shows a teacher's attendance status for a chosen date, split into a daily section and a
 * period-based section, and implements the contract's View callbacks. onCreate binds views,
 * injects dependencies, builds the presenter and asks it for the current date. setCurrentDate
 * requests assignment status for the injected teacher and academic year ids. dailyBasedAttendance
 * and periodBasedAttendance reveal their sections and hand their lists to the presenter to attach
 * adapters, while a tap on a row icon opens the student list with that record. The swipe spinner
 * starts on and is turned off by the result, error and refresh paths.
 */
package com.mimetra.edufinitydemo.teacherattendance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.teacherattendance.model.Daily;
import com.mimetra.edufinitydemo.teacherattendance.model.PeriodBased;
import com.mimetra.edufinitydemo.teacherattendance.model.TeacherAssignmentDetails;
import com.mimetra.edufinitydemo.teacherattendance.studentlist.AttendanceStudentListActivity;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Response;

public class TeacherAttendanceActivity extends
        BaseActivity implements TeacherAttendanceContract.View,
        SwipeRefreshLayout.OnRefreshListener{

    @Inject
    WebService webService;

    @Inject
    BaseActivity baseActivity;

    @BindView(R.id.today_date)
    TextView todayDate;
    @BindView(R.id.today_day)
    TextView todayDay;
    @BindView(R.id.calendar_image_button)
    ImageButton imageButton;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.summary)
    TextView summary;
    @BindView(R.id.calendar_view_linerlayout)
    LinearLayout linearLayoutCardView;

    @BindView(R.id.daily_based_recyclerview)
    RecyclerView dailyBasedRecyclerview;
    @BindView(R.id.period_based_label)
    TextView periodViewLable;
    @BindView(R.id.daily_basis_lable)
    TextView dailyViewLable;
    @BindView(R.id.rv_period_based_Attendance)
    RecyclerView periodBasedRecyclerview;
    /**
     * Created in onCreate after injection, so it is null until then and no callback may run
     * earlier.
     */
    TeacherAttendanceContract.Presenter presenter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.gradesLabel)
    TextView gradesLabel;
    @BindView(R.id.statc_view_linerlayout)
    LinearLayout linearLayoutStaticView;
    @BindView(R.id.statc_view_linerlayout_period_based)
    LinearLayout linearLayoutStaticViewForPeriodBased;
    @BindView(R.id.periodGradeLabel)
    TextView periodGradeLabel;
    @BindView(R.id.periodSubLabel)
    TextView periodSubLabel;
    @BindView(R.id.periodStatusLabel)
    TextView periodStatusLabel;
    @BindView(R.id.periodSummaryLabel)
    TextView periodSummaryLabel;

    /**
     * Both ids come from named String bindings, so only the names keep them apart.
     */
    @Inject
    @Named("teacherId")
    String teacherId;

    @Inject
    @Named("acedemicYear")
    String acedemicYearId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The screen layout goes in at index 0 of the base container, and it must be added before
        // ButterKnife.bind so its views can be found.
        View collapseView = LayoutInflater.from(this).inflate(R.layout.activity_new_teacherattendance,null,false);
        flContainer.addView(collapseView,0);
        // Order matters: binding first lets setRefreshing reach swipeRefreshLayout, and injection
        // must come before the presenter, which takes webService and baseActivity.
        ButterKnife.bind(this);
        getDeps().inject(this);
        presenter = new TeacherAttendancePresenter(this, webService, baseActivity);
        setRefreshing(true);
        presenter.getCurrentDate();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Reached both through the contract and from the date picker, and the date string is passed on
     * unchanged.
     */
    @Override
    public void setCurrentDate(String selectedDate) {
        presenter.getDataListOfAssignmentStatus(
                teacherId,
                acedemicYearId,
                selectedDate);
    }

    @Override
    public void setError() {
        // Lets the presenter decide whether the failure comes from connectivity.
        presenter.checkInternetConnection();
    }

    @Override
    public void initView(Response<TeacherAssignmentDetails> teacherAssignmentDetailsResponse, String selectedDate) {
        // The date card stays hidden until a response is handled here, and then the presenter
        // formats the date and picks the attendance method from the body.
        linearLayoutCardView.setVisibility(View.VISIBLE);
        presenter.getCurrentDateFormat(selectedDate);
        presenter.checkAttendanceMethod(teacherAssignmentDetailsResponse.body());
    }
    @Override
    public void notAnInternetProblem() {
        setRefreshing(false);
        showSnackBar("Internal Server Error");
    }
    @Override
    public void internetProblem() {
        setRefreshing(false);
        showInternetConnectSnackBar();
    }

    @Override
    public void periodBasedAttendance(List<PeriodBased> periodBasedAttendances) {
        // The font is loaded from assets on every call and applied in bold to the section title
        // and its four column headers.
        Typeface face=Typeface.createFromAsset(getAssets(),
                "fonts/Montserrat-Regular.ttf");
        periodViewLable.setTypeface(face, Typeface.BOLD);
        periodGradeLabel.setTypeface(face,Typeface.BOLD);
        periodStatusLabel.setTypeface(face,Typeface.BOLD);
        periodSubLabel.setTypeface(face,Typeface.BOLD);
        periodSummaryLabel.setTypeface(face,Typeface.BOLD);

        linearLayoutStaticViewForPeriodBased.setVisibility(View.VISIBLE);
        periodViewLable.setVisibility(View.VISIBLE);
        // Passes the injected baseActivity and this screen as the contract View, then stops the
        // spinner.
        presenter.setPeriodBasedRecyclerViewAdapter(periodBasedRecyclerview, baseActivity, periodBasedAttendances, this);
        setRefreshing(false);
    }

    @Override
    public void dailyBasedAttendance(List<Daily> dailyAttendenceBasics) {
        Typeface face=Typeface.createFromAsset(getAssets(),
                "fonts/Montserrat-Regular.ttf");
        dailyViewLable.setTypeface(face, Typeface.BOLD);
        gradesLabel.setTypeface(face,Typeface.BOLD);
        status.setTypeface(face,Typeface.BOLD);
        summary.setTypeface(face,Typeface.BOLD);
        linearLayoutStaticView.setVisibility(View.VISIBLE);
        dailyViewLable.setVisibility(View.VISIBLE);
        // Same pattern as the period section: the daily headers and labels become visible before
        // the presenter attaches the list.
        presenter.setRecyclerViewAdapter(dailyBasedRecyclerview, baseActivity, dailyAttendenceBasics, this);
        setRefreshing(false);
    }
    @Override
    public void getTodayDate(String dateString, String dayName) {
        todayDate.setText(dateString);
        todayDay.setText(dayName);
    }
    @Override
    public void getAttendanceDetails(Daily attendance) {
        Intent intent = new Intent(this, AttendanceStudentListActivity.class);
        intent.putExtra("dailyDetails", attendance);
        // "value" tells the student list which extra holds the record: 0 goes with dailyDetails
        // here, and 1 goes with periodDetails below.
        intent.putExtra("value", 0);
        // With CLEAR_TOP, if a student list is already in the task, the activities above it are
        // finished before it receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    @Override
    public void getAttendanceDetailsForPeriod(PeriodBased attendance) {
        Intent intent = new Intent(this, AttendanceStudentListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("periodDetails", attendance);
        intent.putExtra("value", 1);
        startActivity(intent);
    }
    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }
    @OnClick(R.id.calendar_image_button)
    void onClickCalendarImage(){
        // The dialog opens on today's date.
        Calendar cal = Calendar.getInstance();
        int date = cal.get(Calendar.DATE);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        DatePickerDialog mdiDialog = new DatePickerDialog(baseActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so one is added, and nothing is zero-padded:
                // month index 2 and day 5 give year-3-5.
                monthOfYear++;
                String mySelecteddate = String.valueOf(year + "-" + monthOfYear + "-" + dayOfMonth);
                setCurrentDate(mySelecteddate);
            }
        }, year, month, date);
        // The cap at the current time stops future days from being chosen.
        mdiDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        mdiDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the base activity which screen and menu item are current each time this screen
        // returns to the front.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.teacher_attendance);
        setToggleMenuVisibility(true);
    }

    @Override
    public void onRefresh() {
        // After a 2000 ms delay the current date is requested again and the spinner is stopped, on
        // the thread that ran onRefresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getCurrentDate();
                setRefreshing(false);
            }
        }, 2000);

    }
}
