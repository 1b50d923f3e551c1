/*
 * Holds no state or behavior; EventListPresenter only creates an instance of it.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventList;

public class EventListModel  {

    public EventListModel() {

    }

}
