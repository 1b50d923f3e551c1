/*
 * Holds no state or behavior; EventCalendarPresenter only creates an instance of it.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventCalendar;

public class EventCalendarModel  {

    public EventCalendarModel() {

    }

}
