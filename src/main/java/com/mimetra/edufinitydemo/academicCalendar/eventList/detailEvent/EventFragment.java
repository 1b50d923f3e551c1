/*
 * Shows a horizontally scrolling list of the events passed in through the fragment arguments, or
 * an empty-state layout when there are none. When its view is created, it binds its views, wraps
 * itself in a presenter, and asks the presenter to load the arguments and then build the list. The
 * presenter sends each call straight back to this fragment, so control runs from fragment to
 * presenter and back to the fragment. Later, the host can call scrollToPositionOnDateSelected to
 * move the list to events that start on a chosen date.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventList.detailEvent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.academicCalendar.EventDTO;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.DateUtil;
import com.mimetra.edufinitydemo.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EventFragment extends Fragment implements EventFragmentContract.View {

    private EventFragmentContract.Listener mListener;

    @BindView(R.id.rvEvents)
    RecyclerView rvEvents;
    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;

    /**
     * Copy of the argument list. It stays null if the fragment has no arguments, and it is read by
     * the adapter and by the date scroll.
     */
    private ArrayList<EventDTO> events;

    private LinearLayoutManager layoutManager;
    private EventRecyclerAdapter adapter;
    private String TAG = getClass().getSimpleName();

    public EventFragment() {
    }

    /**
     * Puts the list in the arguments bundle under AppConstants.EVENT_LIST rather than in a field,
     * so it is still there when the framework re-creates the fragment.
     */
    public static EventFragment newInstance(ArrayList<EventDTO> events) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(AppConstants.EVENT_LIST, events);
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_item, container, false);
        // Binding must happen before the presenter calls, because setEventList and showEmptyView
        // use rvEvents and llEmptyView.
        ButterKnife.bind(this, view);
        // The new presenter replaces any listener given earlier through setListener.
        // getArgumentsData must run before setEventList, which hands events to the adapter.
        mListener = new EventFragmentPresenter(this);
        mListener.getArgumentsData();
        mListener.setEventList();
        return view;
    }

    @Override
    public void setListener(EventFragmentContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void getArgumentsData() {
        // Copies into a new list so the bundle's list is not changed from here. If the key has no
        // list, events ends up empty rather than null.
        if (getArguments() != null) {
            events = new ArrayList<>();
            ArrayList<EventDTO> temp = getArguments().getParcelableArrayList(AppConstants.EVENT_LIST);
            if (temp != null) {
                events.addAll(temp);
            }
        }
    }

    @Override
    public void setEventList() {
        adapter = new EventRecyclerAdapter(events, getActivity());
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // With zero events, the layout manager and adapter are never attached. The empty case goes
        // through the presenter, which calls showEmptyView on this fragment.
        if (adapter.getItemCount() > 0) {
            rvEvents.setLayoutManager(layoutManager);
            rvEvents.setAdapter(adapter);
        } else {
            mListener.showEmptyView();
        }
    }

    @Override
    public void showEmptyView() {
        rvEvents.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Scrolls to each event whose parsed start date equals the given Date exactly, to the
     * millisecond. It does nothing before setEventList has built the adapter, or when there are no
     * events.
     */
    public void scrollToPositionOnDateSelected(final Date date) {
        if (date != null && adapter != null && events != null && events.size() > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            LogUtil.log(TAG, "Selected Date is : " + date.toString());


            Observable<EventDTO> eventsObservable = Observable.from(events);
            // Items are emitted on an IO thread, but observeOn moves filter and onNext to the main
            // thread, where touching the RecyclerView is allowed. If several events match, each
            // one scrolls in turn and the last match sets the final position.
            eventsObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new Func1<EventDTO, Boolean>() {
                        @Override
                        public Boolean call(EventDTO eventDTO) {
                            Date eventDate = DateUtil.formatStringDateToDate(eventDTO.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
                            assert eventDate != null;
                            LogUtil.log(TAG,"Event Date is : " + eventDate.toString());
                            return date.equals(eventDate);
                        }
                    })
                    .subscribe(new Subscriber<EventDTO>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(EventDTO eventDTO) {
                            // indexOf returns the first element that EventDTO.equals treats as
                            // equal to this event.
                            int position = events.indexOf(eventDTO);
                            rvEvents.getLayoutManager().scrollToPosition(position);
                        }
                    });

        }
    }
}
