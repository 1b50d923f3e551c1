/*
 * Supplies one EventFragment page per entry in the eventType list, each page built from the events
 * of that type, with "ALL" getting the whole list. Titles come from the same list, so tab index,
 * title and filter always line up. instantiateItem and destroyItem keep registeredFragments in
 * step with the live pages, so EventListFragment can reach the visible page by its position.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventList;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.mimetra.edufinitydemo.academicCalendar.EventDTO;
import com.mimetra.edufinitydemo.academicCalendar.eventList.detailEvent.EventFragment;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class EventListPagerAdapter extends FragmentStatePagerAdapter {

    // keeps instantiated fragments by position so the current page can be looked up when a date is selected
    SparseArray<EventFragment> registeredFragments = new SparseArray<>();
    @SuppressWarnings("NullableProblems")
    private ArrayList<String> eventType;
    @SuppressWarnings("NullableProblems")
    private ArrayList<EventDTO> events;

    /**
     * Keeps references to the caller's lists rather than copies, so changing them later changes
     * what the pager reports.
     */
    public EventListPagerAdapter(FragmentManager fm, ArrayList<EventDTO> events, ArrayList<String> eventType) {
        super(fm);
        this.events = events;
        this.eventType = eventType;
    }

    @Override
    public int getCount() {
        // One page per type, including the leading "ALL".
        return eventType.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built with a freshly filtered list each time the pager asks for this
        // position.
        return EventFragment.newInstance(getFilteredEvents(eventType.get(position)));
    }

    private ArrayList<EventDTO> getFilteredEvents(final String eventType) {
        final ArrayList<EventDTO> filteredArrayList;
        // "ALL", in any letter case, passes the shared events list itself rather than a copy.
        if (eventType.equalsIgnoreCase("ALL")) {
            filteredArrayList = this.events;
        } else {
            filteredArrayList = new ArrayList<>();
            final ArrayList<EventDTO> list = filteredArrayList;
            // The filter runs synchronously on the calling thread, so list is complete before it
            // is returned; matching ignores case, so "exam" collects events typed "Exam".
            Observable.from(events)
                    .filter(new Func1<EventDTO, Boolean>() {
                        @Override
                        public Boolean call(EventDTO eventDTO) {
                            return eventDTO.getEventType().equalsIgnoreCase(eventType);
                        }
                    })
                    .subscribe(new Action1<EventDTO>() {
                        @Override
                        public void call(EventDTO eventDTO) {
                            list.add(eventDTO);
                        }
                    });

        }
        return filteredArrayList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return eventType.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Records every page the pager creates or restores, so getRegisteredFragment can find it.
        EventFragment fragment = (EventFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the entry before the page is destroyed, so lookups never return a page that has
        // been torn down.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null for any position that has no live page.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);

    }
}
