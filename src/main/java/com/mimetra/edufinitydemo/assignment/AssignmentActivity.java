/*
 * Runs the assignment screen. It inflates its layout into the base activity's container and lets
 * the presenter fill the date label, the tab pager and the grade and section labels. It also
 * passes date choices on to a registered listener. User actions go from this activity to
 * AssignmentPresenter, and the results come back through the View callbacks. The label shows a
 * month-name string from the presenter, while the listener gets a year-month-day string with a
 * one-based month. Set the listener through setActivityListener before a date is picked or refresh
 * is tapped, because both paths call it directly.
 */
package com.mimetra.edufinitydemo.assignment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AssignmentActivity extends BaseActivity implements AssignmentContract.View,
        AssignmentContract.ListenFromActivity {
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    /**
     * Receives picked dates and refresh requests. It is set only through setActivityListener.
     */
    public AssignmentContract.ListenFromActivity listenFromActivity;
    @BindView(R.id.selected_date_assignemt)
    TextView datePickerbutton;
    AssignmentContract.Presenter presenter;
    @BindView(R.id.assignment_viewpager)
    ViewPager viewPager;
    @BindView(R.id.assignment_sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.assignment_activitly)
    LinearLayout linearLayout;
    /**
     * Last text passed to setSelectedDateOnButton. It stays null until the user picks a date,
     * because neither the startup label nor refresh writes it.
     */
    private String selectedDate = null;
    @BindView(R.id.grade)
    TextView gradeTextView;
    @BindView(R.id.section)
    TextView sectionTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, then added as the first child of flContainer.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.activity_assignment, null, false);
        getDeps().inject(this);
        flContainer.addView(contentView, 0);
        // Binding must come after addView, because the bound views live inside contentView and are
        // looked up from the window's decor view.
        ButterKnife.bind(this);
        // The presenter is created only after binding, because its first calls write to the bound
        // views.
        presenter = new AssignmentPresenter(this, getBaseContext());
        presenter.setCurrentDateOnButton();
        presenter.setViewPager(getSupportFragmentManager());
        toggleMenu(true);
        presenter.getData();
    }

    @OnClick(R.id.pick_a_date)
    public void onPickAdateButtonClicked() {
        presenter.showDatePickerDialog();
    }

    @Override
    public void setDatePickerDialog(int currentYear, int currentMonth, int currentDay) {
        // The dialog opens on the presenter's calendar date, using a zero-based month as Calendar
        // does.
        DatePickerDialog mdiDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int day) {
                presenter.convertSelectedDateOnString(year, monthOfYear, day);
                // DatePicker months are zero-based, so one is added. Month index 2, day 5 and year
                // Y give "Y-3-5", with no zero padding.
                listenFromActivity.setSelectedDate(String.valueOf(year + "-" + (monthOfYear + 1) + "-" + day));
            }
        }, currentYear, currentMonth, currentDay);
        mdiDialog.show();
    }

    @Override
    public void setSelectedDateOnButton(String selectedDate) {
        datePickerbutton.setText(selectedDate);
        this.selectedDate = selectedDate;
    }

    @Override
    public void setViewPager(AssignmentFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Each page switch runs a connectivity check, which shows a snackbar when offline.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                presenter.checkInternet();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setData(String name, String grade, String section) {
        gradeTextView.setText(grade);
        sectionTextView.setText(section);
    }

    @Override
    public String sentCurrentdaToFragment() {
        // Same year-month-day form as the date-picker path, built from the presenter's calendar.
        // Month index 2 becomes 3.
        return presenter.getCurrentYear() + "-" + (presenter.getCurrentMonth() + 1) + "-" + presenter.getCurrentDay();
    }

    @Override
    public String selectedDate() {
        // Returns null when no date has been picked yet.
        return selectedDate != null ? selectedDate : null;
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void setActivityListener(AssignmentContract.ListenFromActivity listener) {
        this.listenFromActivity = listener;
    }

    @Override
    public void progressBarFromActivity() {

    }

    @Override
    public void setSelectedDate(String selectedDate) {

    }

    @Override
    public void reloadViewPager() {
        presenter.setViewPager(getSupportFragmentManager());
    }

    @Override
    public void showSnackbar() {
        showInternetConnectSnackBar();
    }

    @Override
    public void getCurrentDate(String currentDate) {
        datePickerbutton.setText(currentDate);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh resets to the presenter's date. The listener is told to show progress and gets
        // that date in year-month-day form, and the label gets the month-name form. selectedDate
        // is left as it was.
        if (item.getItemId() == R.id.refresh) {
            int currentYear = presenter.getCurrentYear();
            int currentMonth = presenter.getCurrentMonth();
            int currentDay = presenter.getCurrentDay();
            listenFromActivity.progressBarFromActivity();
            listenFromActivity.setSelectedDate(sentCurrentdaToFragment());
            datePickerbutton.setText(presenter.convertDateIntoString(currentYear, currentMonth, currentDay));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen and its menu item with the base activity each time the screen
        // comes to the front.
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.assignment);
        setToggleMenuVisibility(true);
    }
}
