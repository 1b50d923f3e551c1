/*
 * Holds the assignment screen's logic behind AssignmentContract.View. It reads the current date
 * from a Calendar captured at construction, formats dates as month name, day and year, and builds
 * the pager adapter. It also loads the stored grade and section and checks connectivity. Most
 * results go back through view callbacks. Only convertDateIntoString, getMonth and the three date
 * getters return values.
 */
package com.mimetra.edufinitydemo.assignment;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;
import com.mimetra.edufinitydemo.utils.internetChecking.InternetChecking;

import java.util.Calendar;
import java.util.Date;

public class AssignmentPresenter implements AssignmentContract.Presenter {
    AssignmentContract.View view;
    Context context;
    Date date = new Date();
    /**
     * Captured once, when the presenter is built. All three getters read it, so the "current" date
     * stays the creation date for this presenter's lifetime.
     */
    Calendar cal = Calendar.getInstance();

    public AssignmentPresenter(AssignmentContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getData() {
        // Grade and section are read from the default shared preferences under SELECTED_GRADE and
        // SELECTED_SECTION, defaulting to an empty string. The name is the fixed text "No Name".
        view.setData("No Name", SharedPreferenceUtil.getDefaultSharedPreference().getString("SELECTED_GRADE", ""), SharedPreferenceUtil.getDefaultSharedPreference().getString("SELECTED_SECTION", ""));
    }

    @Override
    public void showDatePickerDialog() {
        view.setDatePickerDialog(getCurrentYear(), getCurrentMonth(), getCurrentDay());
    }

    @Override
    public int getCurrentYear() {
        return cal.get(Calendar.YEAR);
    }

    @Override
    public int getCurrentMonth() {
        return cal.get(Calendar.MONTH);
    }

    @Override
    public int getCurrentDay() {
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void convertSelectedDateOnString(int selectedYear, int selectedMonth, int selectedDay) {
        // The label format is "Month day,year", with no space after the comma. Month 2, day 5 and
        // year Y give "March 5,Y".
        String selectedDate = getMonth(selectedMonth) + " " + String.valueOf(selectedDay) + "," + String.valueOf(selectedYear);
        view.setSelectedDateOnButton(selectedDate);
    }

    @Override
    public String convertDateIntoString(int selectedYear, int selectedMonth, int selectedDay) {
        String selectedDate = getMonth(selectedMonth) + " " + String.valueOf(selectedDay) + "," + String.valueOf(selectedYear);
        return selectedDate;
    }

    @Override
    public void setViewPager(FragmentManager fragmentManager) {
        AssignmentFragmentPagerAdapter adapter = new AssignmentFragmentPagerAdapter(fragmentManager);
        view.setViewPager(adapter);
    }

    @Override
    public void checkInternet() {
        try {
            if (!InternetChecking.isConnected(context)) {
                view.showSnackbar();
            }
        } catch (Exception e) {
            view.showSnackbar();
        }
    }

    @Override
    public void setCurrentDateOnButton() {
        String currentdate = getMonth(getCurrentMonth()) + " " + String.valueOf(getCurrentDay()) + "," + String.valueOf(getCurrentYear());
        view.getCurrentDate(currentdate);
    }

    /**
     * Maps a zero-based month index to its English name. Any value outside 0 to 11 gives an empty
     * string.
     */
    public String getMonth(int month) {
        return month == 0 ? "January" : month == 1 ? "February" : month == 2 ? "March" : month == 3
                ? "April" : month == 4 ? "May" : month == 5 ? "June" : month == 6 ? "July" : month
                == 7 ? "August" : month == 8 ? "September" : month == 9 ? "October" : month ==
                10 ? "November" : month == 11 ? "December" : "";
    }

}
