/*
 * Shows the current month in a Caldroid calendar embedded as a child fragment, marks each event's
 * start date as selected, and reports date taps and month changes to the host activity.
 * onCreateView builds an EventCalendarPresenter, which registers itself as mListener. It then goes
 * through the presenter to copy the event list from the arguments and to load the calendar, and
 * loading the calendar in turn asks the presenter to load the events. The host must implement
 * CalendarDateSelectedListener, because onAttach casts the context to it.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventCalendar;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.academicCalendar.EventDTO;
import com.mimetra.edufinitydemo.academicCalendar.customCaldroid.CustomCaldroidFragment;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.DateUtil;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.ResourceUtil;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventCalendarFragment extends Fragment implements EventCalendarContract.View {

    /**
     * Set by loadCalendar and read later by the Caldroid callbacks and by loadEventsIntoCalendar's
     * subscriber, so it has to exist before either of them runs.
     */
    CustomCaldroidFragment caldroidFragment;
    private EventCalendarContract.Listener mListener;
    @SuppressWarnings("FieldCanBeLocal")
    private ArrayList<EventDTO> events;
    int dayOfWeekinMonth = 6;
    private CalendarDateSelectedListener dateSelectedListener;



    private String TAG = getClass().getSimpleName();


    /**
     * Stores the events under AppConstants.EVENT_LIST, the key that getIntentValues reads them
     * back from.
     */
    public static EventCalendarFragment newInstance(ArrayList<EventDTO> events) {

        EventCalendarFragment fragment = new EventCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AppConstants.EVENT_LIST, events);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_calendar, container, false);
        ButterKnife.bind(this, view);
        // The presenter's constructor calls setListener(this), so mListener is assigned there as
        // well; getIntentValues must run before loadCalendar, because loading the calendar ends by
        // reading events.
        mListener = new EventCalendarPresenter(this);
        mListener.getIntentValues();
        mListener.loadCalendar();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void setListener(EventCalendarContract.Listener listener) {
        mListener = listener;

    }

    @Override
    public void getIntentValues() {
        Bundle extras = getArguments();
        // Without arguments, events stays unset; otherwise the parceled list is copied into a
        // fresh ArrayList.
        if (extras != null) {
            events = new ArrayList<>();
            ArrayList<EventDTO> temp = extras.getParcelableArrayList(AppConstants.EVENT_LIST);
            assert temp != null;
            this.events.addAll(temp);
            LogUtil.log(TAG, "getIntentValues: " + this.events.toString());
        }

    }

    @Override
    public void loadCalendar() {
        caldroidFragment = new CustomCaldroidFragment();
        Bundle args = new Bundle();
        Calendar now = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from 0, so in March it returns 2 and the calendar is given 3.
        args.putInt(CaldroidFragment.MONTH, now.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, now.get(Calendar.YEAR));
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.SUNDAY);
        args.putBoolean(CaldroidFragment.ENABLE_CLICK_ON_DISABLED_DATES, false);
        args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CustomCaldroid);
        caldroidFragment.setArguments(args);

        // replace into R.id.llContainer means a second call swaps out the earlier calendar instead
        // of stacking another one on top.
        if (getChildFragmentManager() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.llContainer, caldroidFragment).commit();
        } else {
            LogUtil.log(TAG, "loadCalendar: Get Child Fragment Manager is null");
        }

        // Event dates are requested as soon as the commit is queued; the grid is redrawn only
        // after all of them have been applied.
        mListener.loadEventsIntoCalendar();

        // Each callback checks dateSelectedListener, which is null while the fragment is detached,
        // so taps and month changes are dropped rather than sent to an absent host.
        final CaldroidListener caldroidListener = new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                LogUtil.log(TAG, "onSelectDate: " + date.toString());
                if (dateSelectedListener != null) {
                    dateSelectedListener.onCalendarDateClicked(date);
                }
            }

            @Override
            public void onChangeMonth(int month, int year) {
                String text = "month: " + month + " year: " + year;
                if (dateSelectedListener != null) {
                    dateSelectedListener.onCalendarDateChanged(month, year);
                }

            }

            @Override
            public void onLongClickDate(Date date, View view) {
                super.onLongClickDate(date, view);
            }

            @Override
            public void onCaldroidViewCreated() {
                super.onCaldroidViewCreated();
                // The arrow buttons can only be reached once Caldroid has built its view, which is
                // why they are recolored in this callback.
                if (caldroidFragment.getLeftArrowButton() != null) {
                    Button leftButton = caldroidFragment.getLeftArrowButton();
                    Button rightButton = caldroidFragment.getRightArrowButton();
                    leftButton.setTextColor(ResourceUtil.getColor(getActivity(), R.color.black));
                    rightButton.setTextColor(ResourceUtil.getColor(getActivity(), R.color.black));
                    caldroidFragment.getWeekdayGridView();

                }
            }
        };
        caldroidFragment.setCaldroidListener(caldroidListener);
    }

    @Override
    public void loadEventsIntoCalendar() {
        // Events are emitted on an IO thread but handled on the main thread, where the calendar
        // can be changed.
        Observable<EventDTO> eventObserver = Observable.from(events);
        eventObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EventDTO>() {
                    @Override
                    public void onCompleted() {
                        // Redraws the grid once every start date has been marked, so the
                        // selections become visible.
                        caldroidFragment.refreshView();
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(EventDTO eventDTO) {
                        // Parses each start date from the server format into a Date and marks it
                        // as selected; several events on one day just select the same date again.
                        Date date = DateUtil.formatStringDateToDate(eventDTO.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
                        caldroidFragment.setSelectedDate(date);
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // An existing listener is kept; otherwise the context is cast, which throws
        // ClassCastException when the host does not implement CalendarDateSelectedListener.
        if (dateSelectedListener == null) {
            dateSelectedListener = (CalendarDateSelectedListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the calendar callbacks stop reaching an activity that is no longer
        // attached.
        if (dateSelectedListener != null) {
            dateSelectedListener = null;
        }
    }


}
