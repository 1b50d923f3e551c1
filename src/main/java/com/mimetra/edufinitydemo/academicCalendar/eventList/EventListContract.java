/*
 * Presenter (Listener) and view pair for the event list; EventListPresenter passes both Listener
 * methods straight on to the View methods with the same names.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventList;

public interface EventListContract {

    interface Listener{
        void getIntentValues();
        void setUpEventViewPager(EventListFragment eventListFragment);

    }

    interface View
    {
        void setListener(Listener listener);
        void getIntentValues();

        void setUpEventViewPager(EventListFragment eventListFragment);

    }

}
