package com.mimetra.edufinitydemo.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The school's weekly holiday is Saturday.
 */
public class WeekendFinder {

    /** Every Saturday of the year, each at midnight. */
    public static List<Date> findWeekend(int year) {
        List<Date> weekends = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so every Date is at midnight in the default time zone.
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        // Moves forward at most six days to the year's first Saturday.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            calendar.add(Calendar.DATE, 1);
        }
        // Ends once a seven-day step crosses into the next year, which gives 52 or 53 dates.
        while (calendar.get(Calendar.YEAR) == year) {
            weekends.add(calendar.getTime());
            calendar.add(Calendar.DATE, 7);
        }
        return weekends;
    }
}
