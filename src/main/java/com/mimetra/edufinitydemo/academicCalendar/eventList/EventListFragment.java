/*
 * Shows events in tabs, one tab for "ALL" plus one for each distinct event type, and forwards a
 * calendar date choice to the page currently visible. onCreateView binds the tab layout and pager,
 * creates an EventListPresenter that registers itself as mListener, then goes through it to copy
 * the event list from the arguments and to build the pager. The adapter is only created once the
 * list of types is complete, so onDateSelectedByUser does nothing before that point.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventList;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.academicCalendar.EventDTO;
import com.mimetra.edufinitydemo.academicCalendar.eventList.detailEvent.EventFragment;
import com.mimetra.edufinitydemo.utils.AppConstants;

import java.util.ArrayList;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EventListFragment extends Fragment implements EventListContract.View {

    /**
     * Bound by ButterKnife in onCreateView; both fields are used when the pager is set up and when
     * the current page is looked up.
     */
    @BindView(R.id.tabEvent)
    TabLayout tabEvent;
    @BindView(R.id.viewPageEvent)
    ViewPager viewPageEvent;
    @SuppressWarnings("FieldCanBeLocal")
    private ArrayList<EventDTO> events;
    private EventListContract.Listener mListener;
    private EventListPagerAdapter adapter;


    private final String TAG = getClass().getSimpleName();

    public static EventListFragment newInstance(ArrayList<EventDTO> events) {

        EventListFragment fragment = new EventListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AppConstants.EVENT_LIST, events);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_list, container, false);
        ButterKnife.bind(this, view);
        // getIntentValues has to run first, because setting up the pager reads events.
        mListener = new EventListPresenter(this);
        mListener.getIntentValues();
        mListener.setUpEventViewPager(this);
        return view;
    }

    @Override
    public void setListener(EventListContract.Listener listener) {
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
            Log.wtf(TAG, "getIntentValues: " + this.events.toString());
        }
    }

    @Override
    public void setUpEventViewPager(final EventListFragment eventListFragment) {
        // Tab titles: "ALL" first, then each event type in the order it first appears.
        final ArrayList<String> eventType = new ArrayList<>();
        eventType.add("ALL");

        // distinct keys on the event type, so for types Exam, Holiday, Exam only the first Exam
        // event and the Holiday event pass, giving the tabs ALL, Exam, Holiday.
        Observable.from(events)
                .distinct(new Func1<EventDTO, String>() {
                    @Override
                    public String call(EventDTO eventDTO) {
                        return eventDTO.getEventType();
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EventDTO>() {
                    @Override
                    public void onCompleted() {
                        // Runs on the main thread after every type has been added, so the adapter
                        // sees the complete tab list; keeping two offscreen pages holds
                        // neighbouring pages alive while the user swipes.
                        adapter = new EventListPagerAdapter(getChildFragmentManager(), events, eventType);
                        viewPageEvent.setAdapter(adapter);
                        viewPageEvent.setOffscreenPageLimit(2);
                        tabEvent.setupWithViewPager(viewPageEvent);
                        tabEvent.setTabMode(TabLayout.MODE_FIXED);
                        tabEvent.setTabGravity(TabLayout.GRAVITY_FILL);

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(EventDTO eventDTO) {
                        // Only the event type is collected; the adapter filters the full list for
                        // each tab itself.
                        eventType.add(eventDTO.getEventType());
                    }
                });

    }

    //passes the date selected by the user on the calendar to the current event page
    public void onDateSelectedByUser(Date date) {

        // The adapter holds only the pages that are currently instantiated, so the current page
        // may still be missing and is skipped if it is.
        if (adapter != null) {
            EventFragment fragment = ((EventFragment) adapter.getRegisteredFragment(viewPageEvent.getCurrentItem()));
            if (fragment != null) {
                fragment.scrollToPositionOnDateSelected(date);
            }
        }
    }
}
