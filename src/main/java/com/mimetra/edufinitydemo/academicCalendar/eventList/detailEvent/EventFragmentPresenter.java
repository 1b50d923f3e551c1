/*
 * Holds the view and sends each of its three calls straight back to the matching view method,
 * keeping no state of its own.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventList.detailEvent;

public class EventFragmentPresenter  implements EventFragmentContract.Listener{
    private EventFragmentContract.View mView;

    public EventFragmentPresenter(EventFragmentContract.View view) {
        mView = view;
    }

    @Override
    public void getArgumentsData() {
        mView.getArgumentsData();
    }

    @Override
    public void setEventList() {
        mView.setEventList();
    }

    @Override
    public void showEmptyView() {
        mView.showEmptyView();
    }
}
