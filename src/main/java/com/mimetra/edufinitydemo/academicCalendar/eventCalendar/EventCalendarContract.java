/*
 * Pairs a presenter (Listener) with a view for the event calendar; in EventCalendarPresenter the
 * loading methods on Listener only call the View methods with the same names.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventCalendar;

public interface EventCalendarContract  {

    interface Listener {
        void getIntentValues();
        void loadCalendar();
        String getMinimumDateForCalendar();
        String getMaximumDateForCalendar();
        void loadEventsIntoCalendar();

        boolean isSixWeeksInAMonth(int year, int month);

    }

    interface View {

        void setListener(Listener listener);
        void getIntentValues();
        void loadCalendar();
        void loadEventsIntoCalendar();
    }
}
