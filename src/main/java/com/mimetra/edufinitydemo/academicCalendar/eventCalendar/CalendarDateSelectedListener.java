/*
 * Receives calendar date taps and month changes; EventCalendarFragment casts the Context it
 * attaches to into this type.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventCalendar;

import java.util.Date;

public interface CalendarDateSelectedListener {
    void onCalendarDateClicked(Date selectedDate);

    void onCalendarDateChanged(int month, int year);
}
