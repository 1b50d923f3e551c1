/*
 * Declares the two sides of the academic calendar screen: View is implemented by the activity and
 * Listener by the presenter. The presenter drives the screen through View calls, and the activity
 * forwards setup, user actions and lifecycle events through Listener. Several Listener methods,
 * such as initView, the fragment loaders and reloadEventListFragment, simply hand control back to
 * the View method of the same name.
 */
package com.mimetra.edufinitydemo.academicCalendar;

import java.util.ArrayList;
import java.util.Date;

public interface AcademicCalendarContract {

    interface View {
        void setListener(Listener listener);

        void setData(String academic_year_id, String grade_id, String role_id);

        void setSharePreferenceData(boolean isFirstTime);

        void initView();

        void loadEventCalendarFragment(ArrayList<EventDTO> events);

        void loadEventListFragment(ArrayList<EventDTO> events);

        void onGetEventListSuccess(ArrayList<EventDTO> events);

        void onGetEventListError(String errorMessage);

        void reloadEventListFragment(int month, int year);

        void scrollToSelectedDate(Date date);

        void showToastMessage(String message);

        void onTokenExpired(String message);

        void showErrorView(String message);

        void setRefreshing(boolean b);
    }

    interface Listener {

        void isFirstTime();

        void getData();

        void initView();

        void loadEventCalendarFragment(ArrayList<EventDTO> events);

        void loadEventListFragment(ArrayList<EventDTO> events);

        /**
         * True fetches from the server; false reads the locally stored events.
         */
        void getEventList(boolean isReloadNeeded, String academic_year_id, String grade_id, String role_id);

        /**
         * Month uses the zero-based Calendar.MONTH numbering.
         */
        ArrayList<EventDTO> getSelectedMonthEvents(ArrayList<EventDTO> events, int month, int year);

        void reloadEventListFragment(int month, int year);

        void onCalendarDateSelected(Date date);

        void onStop();
    }
}
