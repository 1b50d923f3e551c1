/*
 * Coordinates the academic calendar screen between the activity, the network model and the local
 * event database. Construction registers the presenter with the view. The view then calls
 * isFirstTime and getData so the presenter can push the first-load flag and the stored ids back,
 * and initView triggers getEventList. getEventList either fetches from the server, caching a
 * non-empty result, or reads the database directly, then reports success or the error view.
 * Network subscriptions are collected in one composite that onStop clears.
 */
package com.mimetra.edufinitydemo.academicCalendar;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.utils.DateUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class AcademicCalendarPresenter implements AcademicCalendarContract.Listener {

    private final String TAG = getClass().getSimpleName();
    private AcademicCalendarContract.View mView;
    private Context context;
    /**
     * Holds every request started by getEventList, so that onStop can cancel them together.
     */
    private CompositeSubscription subscriptions;
    private AcademicCalendarModel model;
    private EventDTODao eventDTODao;

    public AcademicCalendarPresenter(Context context, AcademicCalendarContract.View mView, WebService webService, Retrofit retrofit, EventDTODao eventDTODao) {
        this.mView = mView;
        this.mView.setListener(this);
        this.context = context;
        this.model = new AcademicCalendarModel(webService, retrofit);
        this.eventDTODao = eventDTODao;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void getData() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // The academic year id falls back to "1" when unset; the token identifies the user to the
        // server, and an empty date range asks for all of the year's events.
        String academic_year_id = preferences.getString("ACADEMIC_YEAR_ID", "1");
        String access_token = preferences.getString("ACCESS_TOKEN", "");
        mView.setData(academic_year_id, access_token, "");
    }

    @Override
    public void isFirstTime() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // The flag defaults to true, so the first visit loads from the network; writing false
        // right after means later visits read the database unless the user refreshes.
        mView.setSharePreferenceData(preferences.getBoolean("IS_ACADEMIC_CALENDAR_LOAD", true));
        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        editor.putBoolean("IS_ACADEMIC_CALENDAR_LOAD", false);
        // commit writes synchronously, so the flag is stored before the first load begins.
        editor.commit();
    }

    @Override
    public void initView() {
        mView.initView();
    }

    @Override
    public void loadEventCalendarFragment(ArrayList<EventDTO> events) {
        mView.loadEventCalendarFragment(events);
    }

    @Override
    public void loadEventListFragment(ArrayList<EventDTO> events) {
        mView.loadEventListFragment(events);
    }

    @Override
    public void getEventList(boolean isReloadNeeded, String academic_year_id, String grade_id, String role_id) {
        // The indicator is switched on for both paths. It is switched off by the view's success
        // and error handlers, or explicitly in the failure callbacks.
        mView.setRefreshing(true);
        if (isReloadNeeded) {
            Subscription subscription = model.getEventList(new AcademicCalendarModel.GetEventListCallBack() {
                @Override
                public void onSuccess(ArrayList<EventDTO> events) {
                    // An empty body counts as missing data: nothing is cached, and the error view
                    // replaces the content.
                    if (events.size() > 0) {
                        // Stored before the view is told, so a later non-reload visit can read
                        // these events from the database.
                        DatabaseHelper.addEventDTO(eventDTODao, events);
                        mView.onGetEventListSuccess(events);
                    } else {
                        mView.onGetEventListError("No Data Received. Please click refresh button.");
                        mView.showErrorView("No Data Received. Please click refresh button.");
                    }
                }

                @Override
                public void onError(Throwable error) {
                    mView.setRefreshing(false);
                    mView.onGetEventListError(error.getMessage());
                }

                @Override
                public void onTokenExpired(String message) {
                    mView.setRefreshing(false);
                    mView.showToastMessage(message);
                    mView.onTokenExpired(message);
                }
            }, academic_year_id, grade_id, role_id);
            // Kept so that onStop can cancel delivery if the response has not arrived yet.
            subscriptions.add(subscription);
        } else {
            ArrayList<EventDTO> events = DatabaseHelper.getAllEvents(eventDTODao);
            // A null or empty database result leads to the same no-data message as an empty server
            // response.
            if (events != null && events.size() > 0) {
                mView.setRefreshing(false);
                mView.onGetEventListSuccess(events);
            } else {
                mView.onGetEventListError("No Data Received. Please click refresh button.");
                mView.showErrorView("No Data Received. Please click refresh button.");
            }
        }
    }

    @Override
    public ArrayList<EventDTO> getSelectedMonthEvents(ArrayList<EventDTO> events, final int month, final int year) {
        final ArrayList<EventDTO> currentMonthEvents = new ArrayList<>();
        // runs synchronously so the list is complete when returned
        Observable.from(events)
                .filter(new Func1<EventDTO, Boolean>() {
                    @Override
                    public Boolean call(EventDTO eventDTO) {
                        Log.wtf(TAG, "call: Current Month : " + month);
                        Log.wtf(TAG, "call: Current Year : " + year);
                        // Each start date string is parsed from the server format and reduced to
                        // month and year with the same helper the activity uses for today. For
                        // example, a month argument of 2 matches events whose Calendar.MONTH value
                        // is 2, which the activity sends when the calendar reports month 3.
                        int eventMonth = DateUtil.getParameterFromDate(Calendar.MONTH, DateUtil.formatStringDateToDate(eventDTO.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD));
                        int eventYear = DateUtil.getParameterFromDate(Calendar.YEAR, DateUtil.formatStringDateToDate(eventDTO.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD));
                        Log.wtf(TAG, "call: Event Month : " + eventMonth);
                        // Both parts must match, so the same month in a different year is
                        // excluded.
                        return month == eventMonth && year == eventYear;
                    }
                })
                .subscribe(new Action1<EventDTO>() {
                    @Override
                    public void call(EventDTO eventDTO) {
                        currentMonthEvents.add(eventDTO);
                    }
                });
        return currentMonthEvents;
    }

    @Override
    public void reloadEventListFragment(int month, int year) {
        mView.reloadEventListFragment(month, year);
    }

    @Override
    public void onCalendarDateSelected(Date date) {
        mView.scrollToSelectedDate(date);
    }

    @Override
    public void onStop() {
        // clear() keeps the composite usable for later refreshes
        subscriptions.clear();
    }
}
