/*
 * Presenter for the event calendar that mostly hands calls back to its view: the loading methods
 * call the view methods with the same names, while the date bounds and the week count come from
 * DateUtil.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventCalendar;

import com.mimetra.edufinitydemo.utils.DateUtil;

public class EventCalendarPresenter implements EventCalendarContract.Listener {

    private EventCalendarContract.View mView;
    private EventCalendarModel model;

    public EventCalendarPresenter(EventCalendarContract.View view) {
        this.mView = view;
        // Registers itself on the view, so the view's listener points here even if the caller
        // never assigns it.
        mView.setListener(this);
        this.model = new EventCalendarModel();

    }

    @Override
    public void getIntentValues() {
        mView.getIntentValues();
    }

    @Override
    public void loadCalendar() {
        mView.loadCalendar();
    }

    @Override
    public String getMinimumDateForCalendar() {
        return DateUtil.getMinimumDateForCalendar();
    }

    @Override
    public String getMaximumDateForCalendar() {
        return DateUtil.getMaximumDateForCalendar();
    }

    @Override
    public void loadEventsIntoCalendar() {
        mView.loadEventsIntoCalendar();

    }

    @Override
    public boolean isSixWeeksInAMonth(int year, int month) {
        // True only when DateUtil counts exactly six weeks in the given month; five or four weeks
        // give false.
        return (DateUtil.getTotalWeeksInAMonth(year, month)==6);
    }
}
