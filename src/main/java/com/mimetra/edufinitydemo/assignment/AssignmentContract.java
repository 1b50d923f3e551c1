/*
 * Defines the three roles of the assignment screen. The presenter calls View to update the screen,
 * and the activity calls Presenter on user actions. ListenFromActivity receives dates and refresh
 * signals sent out by the activity. AssignmentActivity implements View and ListenFromActivity, and
 * AssignmentPresenter implements Presenter.
 */
package com.mimetra.edufinitydemo.assignment;

import android.support.v4.app.FragmentManager;

public interface AssignmentContract {
    interface View {
        /**
         * The month argument is zero-based, as from Calendar and DatePickerDialog.
         */
        void setDatePickerDialog(int currentYear, int currentMonth, int currentDay);

        void setSelectedDateOnButton(String selectedDate);

        void setViewPager(AssignmentFragmentPagerAdapter adapter);

        void setData(String name, String grade, String section);

        /**
         * Returns the presenter's date as year-month-day with a one-based month.
         */
        String sentCurrentdaToFragment();

        String selectedDate();

        void reloadViewPager();

        void showSnackbar();

        void getCurrentDate(String currentDate);

    }

    interface Presenter {
        void checkInternet();

        void setViewPager(FragmentManager supportFragmentManager);

        void convertSelectedDateOnString(int selectedYear, int selectedMonth, int selectedDay);

        String convertDateIntoString(int selectedYear, int selectedMonth, int selectedDay);

        int getCurrentYear();

        int getCurrentMonth();

        int getCurrentDay();

        void showDatePickerDialog();

        void getData();

        void setCurrentDateOnButton();
    }

    interface ListenFromActivity {
        /**
         * Receives year-month-day text with a one-based month and no padding, such as "Y-3-5".
         */
        void setSelectedDate(String selectedDate);

        void progressBarFromActivity();

    }
}
