/*
 * Presenter for the event list that passes both of its calls straight back to the view; it also
 * creates an EventListModel, which it never uses.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventList;

public class EventListPresenter implements EventListContract.Listener {

    private final String TAG=getClass().getSimpleName();
    private EventListContract.View mView;
    private EventListModel model;

    public EventListPresenter(EventListContract.View mView) {
        this.mView = mView;
        // Registers itself on the view, so the view's listener points here even if the caller
        // never assigns it.
        mView.setListener(this);
        model = new EventListModel();
    }

    @Override
    public void getIntentValues() {
        mView.getIntentValues();
    }

    @Override
    public void setUpEventViewPager(EventListFragment eventListFragment) {
        mView.setUpEventViewPager(eventListFragment);
    }
}
