/*
 * Hosts the academic calendar screen as the passive view of a presenter. It builds the presenter
 * on creation and receives the stored year id and token back through setData. It then asks for
 * events from the network or the local database, depending on a first-load flag. A successful load
 * fills two containers: a calendar fragment, and a list fragment showing the current month's
 * events. Calendar month changes rebuild the list through the presenter, date clicks scroll the
 * list, swipe refresh always goes to the network, and stopping the activity cancels pending
 * requests through the presenter.
 */
package com.mimetra.edufinitydemo.academicCalendar;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.academicCalendar.eventCalendar.CalendarDateSelectedListener;
import com.mimetra.edufinitydemo.academicCalendar.eventCalendar.EventCalendarFragment;
import com.mimetra.edufinitydemo.academicCalendar.eventList.EventListFragment;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.DateUtil;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class AcademicCalendarActivity extends BaseActivity implements AcademicCalendarContract.View, CalendarDateSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    private String TAG = getClass().getSimpleName();

    /**
     * Last successfully loaded events, kept so that a month change can refilter them without
     * another request; null until the first success arrives.
     */
    private ArrayList<EventDTO> events;
    private EventCalendarFragment eventCalendarFragment;
    private EventListFragment eventListFragment;
    /**
     * Overwritten from preferences in onCreate before initView reads it; true makes the presenter
     * fetch from the server, false makes it read the local database.
     */
    private boolean isFirstTime = true;
    /**
     * Filled by setData. The presenter's getData passes the access token in the grade_id slot and
     * an empty string in role_id, and the model receives these as token and date range.
     */
    private String academic_year_id, grade_id, role_id;
    private EventDTODao eventDTODao;

    @BindView(R.id.llMainContainer)
    LinearLayout llMainContainer;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBar;

    /**
     * The presenter's constructor also sets this through setListener, so the assignment in
     * onCreate and that callback leave the same object here.
     */
    private AcademicCalendarContract.Listener mListener;
    private MaterialDialog progressDialog;

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fully qualified: the inherited AcademicCalendarContract.View shadows android.view.View here
        android.view.View view = LayoutInflater.from(this).inflate(R.layout.activity_academic_calendar, null, false);
        flContainer.addView(view,0);
        // Injection must come before the presenter is built, because webService and retrofit are
        // handed to its model; binding must come before initView, which uses swipeRefreshLayout.
        getDeps().inject(this);
        ButterKnife.bind(this);
        eventDTODao = ((MyApplication) getApplication()).getDaoSession().getEventDTODao();
        mListener = new AcademicCalendarPresenter(this, this, webService, retrofit, eventDTODao);
        // The order matters: isFirstTime and getData fill isFirstTime and the id fields through
        // callbacks, and initView reads them to start the first load.
        mListener.isFirstTime();
        mListener.getData();
        mListener.initView();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setListener(AcademicCalendarContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void setData(String academic_year_id, String grade_id, String role_id) {
        this.academic_year_id = academic_year_id;
        this.grade_id = grade_id;
        this.role_id = role_id;
    }

    @Override
    public void setSharePreferenceData(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    @Override
    public void initView() {
        setRefreshing(true);
        mListener.getEventList(isFirstTime, academic_year_id, grade_id, role_id);
    }

    @Override
    public void loadEventCalendarFragment(ArrayList<EventDTO> events) {
        LogUtil.log(TAG, "loadEventCalendarFragment: ");
        // A new fragment is built on each load, carrying the whole event list as a parcelable
        // argument; replace drops whatever fragment the container already held.
        eventCalendarFragment = new EventCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AppConstants.EVENT_LIST, events);
        eventCalendarFragment.setArguments(bundle);
        // The fragment manager is checked before each transaction; when it is null, the fragment
        // is built but never shown and only a log line records it.
        if (getSupportFragmentManager() != null) {
            LogUtil.log(TAG, "loadEventCalendarFragment: inside");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flEventCalendarContainer, eventCalendarFragment, AppConstants.FRAGMENT_EVENT_CALENDAR)
                    .commit();
        } else {
            LogUtil.log(TAG, "loadEventCalendarFragment: Support Fragment Manager is null");
        }
    }

    @Override
    public void loadEventListFragment(ArrayList<EventDTO> events) {
        LogUtil.log(TAG, "loadEventListFragment: ");
        // The list opens on today's month and year, extracted with the same DateUtil helper the
        // presenter applies to event start dates, so both sides use the same month numbering.
        eventListFragment = EventListFragment.newInstance(mListener.getSelectedMonthEvents(events, DateUtil.getParameterFromDate(Calendar.MONTH, Calendar.getInstance()), DateUtil.getParameterFromDate(Calendar.YEAR, Calendar.getInstance())));
        if (getSupportFragmentManager() != null) {
            LogUtil.log(TAG, "loadEventListFragment: inside");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flEventListContainer, eventListFragment, AppConstants.FRAGMENT_EVENT_LIST)
                    .commit();
        } else {
            LogUtil.log(TAG, "loadEventListFragment: Support Fragment Manager is null");
        }
    }

    /**
     * Each success replaces the calendar and list fragments, so a swipe refresh does not stack
     * them.
     */
    @Override
    public void onGetEventListSuccess(ArrayList<EventDTO> events) {
        LogUtil.log(TAG, "onGetEventListSuccess: Success " + events.size());
        this.events = events;
        llMainContainer.setVisibility(android.view.View.VISIBLE);
        errorView.setVisibility(android.view.View.GONE);
        setRefreshing(false);
        mListener.loadEventCalendarFragment(events);
        mListener.loadEventListFragment(events);
    }

    @Override
    public void onGetEventListError(String errorMessage) {
        LogUtil.log(TAG, "onGetEventListError: Error \n" + errorMessage);
        // Only stops the refresh indicator and leaves the current content in place; in the no-data
        // cases the presenter also calls showErrorView.
        setRefreshing(false);
    }

    @Override
    public void reloadEventListFragment(int month, int year) {
        // Refilters the stored events for the given month and year, so it depends on a prior
        // successful load having set events.
        eventListFragment = EventListFragment.newInstance(mListener.getSelectedMonthEvents(events, month, year));
        if (getSupportFragmentManager() != null) {
            LogUtil.log(TAG, "loadEventListFragment: inside");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The four animations apply to the entering and exiting list fragments and to their
            // back-stack counterparts.
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            transaction.replace(R.id.flEventListContainer, eventListFragment, AppConstants.FRAGMENT_EVENT_LIST).commit();
        } else {
            LogUtil.log(TAG, "loadEventListFragment: Support Fragment Manager is null");
        }
    }

    @Override
    public void scrollToSelectedDate(Date date) {
        // Guards against a date arriving before any successful load has created the list fragment.
        if (eventListFragment != null) {
            eventListFragment.onDateSelectedByUser(date);
        }
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTokenExpired(String message) {
        // Session handling is left to the base class, and finish closes this screen afterwards.
        onSessionExpired();
        finish();
    }

    @Override
    public void showErrorView(String message) {
        llMainContainer.setVisibility(android.view.View.GONE);
        errorView.setVisibility(android.view.View.VISIBLE);
        errorView.setSubtitle(message);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the presenter's pending subscriptions, so no network callback reaches a stopped
        // screen.
        if (mListener != null) mListener.onStop();
    }

    @Override
    public void onCalendarDateChanged(int month, int year) {
        // Caldroid's month is 1..12; the events are compared with the zero-based Calendar.MONTH.
        mListener.reloadEventListFragment(month - 1, year);
    }

    @Override
    public void onCalendarDateClicked(Date date) {
        // Handled directly rather than through the presenter's onCalendarDateSelected; the effect
        // is the same as scrollToSelectedDate.
        if (eventListFragment != null) {
            eventListFragment.onDateSelectedByUser(date);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.academic_calendar);
        setToggleMenuVisibility(true);
    }

    @Override
    public void onRefresh() {
        // The handler is created on the main thread, so the runnable runs there after 2000 ms; it
        // rereads the stored ids and forces a network fetch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mListener.getData();
                mListener.getEventList(true, academic_year_id, grade_id, role_id);
                // getEventList has just switched the indicator on; this line switches it off while
                // the request is still in flight, and the result handlers set it again when the
                // request completes.
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);

    }

}
