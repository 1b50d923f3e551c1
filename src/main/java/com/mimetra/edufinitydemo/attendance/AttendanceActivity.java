/*
 * Shows a student's attendance as a month calendar with colored dates and a summary fragment of
 * counts. onCreate adds the layout to the base container, binds views, injects webService and
 * retrofit, then builds an AttendancePresenter that reports back through the Contracter.View
 * methods here. username and acedemicYear are assigned only in setData, and every reload passes
 * their current values to getAttendanceOfYearFromAPI. Month and year counts arrive in separate
 * callbacks and are stored in Integer fields until setCalculationFragmentOfAttendance copies them
 * into a Bundle. The swipe gesture, with a two-second delay, and any options menu selection both
 * reload the year's data.
 */
package com.mimetra.edufinitydemo.attendance;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.academicCalendar.customCaldroid.CustomCaldroidFragment;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.attendance.attendancecalculation.AttendanceCalculation;
import com.mimetra.edufinitydemo.attendance.model.Attendance;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AttendanceActivity extends BaseActivity implements Contracter.View, Contracter.ListenerFromActivity, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Created in onCreate only after injection, because its constructor takes the injected
     * webService and retrofit.
     */
    Contracter.Presenter presenter;
    CustomCaldroidFragment caldroidFragment;
    /**
     * Assigned only through setActivityListener; until then it is null.
     */
    private Contracter.ListenerFromActivity listenFromActivity;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    private String username;
    private String acedemicYear;
    @BindView(R.id.calendar1)
    LinearLayout linearLayout;
    /**
     * These boxed counts are null until setAllCountsOfCurrentMonth and
     * getTotalAbsentAndPresentCount run; putInt unboxes them, so building the summary fragment
     * before both callbacks throws a NullPointerException.
     */
    Integer totalHolidayOfCurrentMonth;
    Integer totalAbsentDayOfCurrentMonth;
    Integer totalPresentDayOfCurrentMonth;
    Integer totalAbsentDayOfCurrentYear;
    Integer totalPresentDayofCurrentYear;
    Integer totalWorkingDays;
    Integer totalAbsentDays;
    String isToadayPresent;
    private MaterialDialog progressDialog;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.activity_attendance, null, false);
        // The attendance layout goes in at index 0 of the container that BaseActivity provides.
        flContainer.addView(contentView, 0);
        // Views are bound and dependencies injected before the presenter is built and before
        // swipeRefreshLayout gets its listener.
        ButterKnife.bind(this);
        getDeps().inject(this);
        presenter = new AttendancePresenter(this, webService, retrofit, this);
        // getData comes before the year request so that setData, if called back, has filled
        // username and acedemicYear; otherwise both are still null.
        presenter.getData();

        presenter.getAttendanceOfYearFromAPI(username, acedemicYear);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.attendance);
        setToggleMenuVisibility(true);
    }

    @Override
    public void setAttendanceFragmentCalender(final List<Attendance> attendances) {

        // Each call builds a new calendar fragment that replaces the one in attendanceCalender,
        // and the field then points to it so later date coloring targets the visible calendar.
        caldroidFragment = new CustomCaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based while Caldroid takes 1 to 12, so March gives 2 and is
        // passed as 3.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.SUNDAY);
        args.putBoolean(CaldroidFragment.ENABLE_CLICK_ON_DISABLED_DATES, false);
        args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CustomCaldroid);
        caldroidFragment.setArguments(args);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.attendanceCalender, caldroidFragment);
        t.commit();
        // Saturdays get the same deep purple that getHolidayDaysList uses for holidays.
        presenter.setSaturdayColorOrange(R.color.md_deep_purple_A700, caldroidFragment);
        // Setup listener
        caldroidFragment.setCaldroidListener(new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {

            }

            @Override
            public void onChangeMonth(int month, int year) {
                try {
                    // The list captured at setup is passed for every month change, and any
                    // exception here, including a NullPointerException when no activity listener
                    // is set, is caught and ignored.
                    listenFromActivity.onChangeMonth(month, year, attendances);
                }catch (Exception e) {
                }
            }

            @Override
            public void onCaldroidViewCreated() {

                // The arrow buttons exist only once the calendar view is created; the null check
                // skips padding otherwise, and the padding values are in pixels.
                if (caldroidFragment.getLeftArrowButton() != null) {
                    Button leftButton = caldroidFragment.getLeftArrowButton();
                    Button rightButton = caldroidFragment.getRightArrowButton();

                    leftButton.setPadding(14, 0, 0, -20);

                    GridView gridView = caldroidFragment.getWeekdayGridView();
                    gridView.setPadding(40, 0, 40, 0);
                }

            }

        });


    }

    public void setActivityListener (Contracter.ListenerFromActivity listenFromActivity) {
        this.listenFromActivity = listenFromActivity;
    }

    @Override
    public void setCalculationFragmentOfAttendance() {
        // Each call replaces whatever fragment sits in attendanceList with a new summary built
        // from the stored counts.
        AttendanceCalculation attendanceCalculation = new AttendanceCalculation();
        Bundle bundle = new Bundle();
        bundle.putInt("totalHolidayOfCurrentMonth", totalHolidayOfCurrentMonth);
        bundle.putInt("totalAbsentDayOfCurrentMonth", totalAbsentDayOfCurrentMonth);
        bundle.putInt("totalPresentDayOfCurrentMonth", totalPresentDayOfCurrentMonth);
        bundle.putInt("totalAbsentDayOfCurrentYear", totalAbsentDayOfCurrentYear);
        bundle.putInt("totalPresentDayofCurrentYear", totalPresentDayofCurrentYear);
        bundle.putString("isToadayPresent", isToadayPresent);
        bundle.putInt("totalWorkingDays", totalWorkingDays);
        bundle.putInt("totalAbsentDays", totalAbsentDays);
        attendanceCalculation.setArguments(bundle);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.attendanceList, attendanceCalculation);
        t.commit();
    }

    @Override
    public void setData(String username, String grade, String acedemicYear, String section) {
        this.username = username;
        this.acedemicYear = acedemicYear;
    }

    @Override
    public void insilizedFragmentCalender(List<Attendance> attendances) {
        presenter.insilizedAttendanceFragmentCalender(attendances);
    }

    @Override
    public void insilizedFragmentCalenderDetails() {
        presenter.insilaizedCalculationFragmentOfAttendance();
    }

    @Override
    public void separateAbsentPresentAndHolidayDates(List<Attendance> attendances) {
        presenter.separateAbsentPresentAndHolidayDates(attendances);
    }

    /**
     * Each absent date is colored on caldroidFragment, so setAttendanceFragmentCalender must have
     * run first or a null fragment is passed to the presenter.
     */
    @Override
    public void getAbsentDaysList(List<String> absentDates) {
        for (String absent : absentDates) {
            presenter.setAbsentColorRed(absent, R.color.md_red_A700, caldroidFragment);
        }
    }

    @Override
    public void getPresentDaysList(List<String> presentDates) {
        for (String presentDate : presentDates) {
            presenter.setPresentColorGreen(presentDate, R.color.md_green_A400, caldroidFragment);
        }

    }

    @Override
    public void getHolidayDaysList(List<String> holidayDates) {
        for (String holiday : holidayDates) {
            presenter.setholidayColorOrange(holiday, R.color.md_deep_purple_A700, caldroidFragment);
        }
    }

    @Override
    public void getAllCountsOfCurrentMonth(List<Attendance> attendances) {
        presenter.getAllCountsOfCurrentMonth(attendances);
    }

    /**
     * Stores only month counts and overall totals; the year's absent and present totals come
     * separately through getTotalAbsentAndPresentCount.
     */
    @Override
    public void setAllCountsOfCurrentMonth(Integer totalHolidayOfCurrentMonth, Integer totalPresentDayOfCurrentMonth, Integer totalAbsentDayOfCurrentMonth, String isToadayPresent, Integer totalAbsentDays, Integer totalWorkingDays) {
        this.totalHolidayOfCurrentMonth = totalHolidayOfCurrentMonth;
        this.totalAbsentDayOfCurrentMonth = totalAbsentDayOfCurrentMonth;
        this.totalPresentDayOfCurrentMonth = totalPresentDayOfCurrentMonth;
        this.isToadayPresent = isToadayPresent;
        this.totalWorkingDays = totalWorkingDays;
        this.totalAbsentDays = totalAbsentDays;
        this.totalAbsentDays = totalAbsentDays;
        this.totalWorkingDays = totalWorkingDays;
    }

    @Override
    public void showSnakBar(String message) {
        Snackbar snackbar = Snackbar.make(linearLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    @Override
    public void getTotalAbsentAndPresentCount(int totalAbsentDaysCount, int totalPresentDaysCount) {
        totalAbsentDayOfCurrentYear = totalAbsentDaysCount;;
        totalPresentDayofCurrentYear = totalPresentDaysCount;
    }

    /**
     * Has no effect; the swipe indicator is stopped in onRefresh instead.
     */
    @Override
    public void setRefreshing(boolean refresh) {

    }

    @Override
    public void onChangeMonth(int month, int year, List<Attendance> attendances) {

    }

    /**
     * The presenter gets the item and the refresh id to compare, but the reload below runs for
     * every item selected, not only refresh.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        presenter.removeFragmentFromActivity(item, R.id.refresh, getSupportFragmentManager());
        presenter.getAttendanceOfYearFromAPI(username, acedemicYear);
        return super.onOptionsItemSelected(item);
    }

    public int getCurrentMont() {
        return presenter.getCurrentMonth();
    }

    @Override
    public void onRefresh() {
        // The Handler is created on the UI thread, so after 2000 ms the reload starts there and
        // the indicator is hidden right after the fetch call returns.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                presenter.getAttendanceOfYearFromAPI(username, acedemicYear);
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }
}
