/*
 * Turns "yyyy-MM-dd" date strings into display pieces: a weekday name, English month names, or
 * separate year and day parts. Only getWeekName parses the string as a date. The other methods
 * split on '-' and index the parts, so fewer than three parts throws
 * ArrayIndexOutOfBoundsException.
 */
package com.mimetra.edufinitydemo.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomDateConverter {

    /**
     * Any exception while parsing, such as an unparseable string, leaves the result as "". The
     * weekday name follows the default locale, and a lenient parse rolls an out-of-range month or
     * day into a later date.
     */
    public static String getWeekName(String dateString) {
        String finalDay = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            Date dt1 = sdf1.parse(dateString);
            DateFormat formatter = new SimpleDateFormat("EEEE");
            finalDay = formatter.format(dt1);
        } catch (Exception ex) {
            // Do nothing
        }
        return finalDay;
    }

    public static String getYearOnly(String date) {
        String year = date.split("-")[0];
        return year;
    }

    public static String getMonthNameAndDay(String date) {
        String[] myDateArary = date.split("-");
        // For the parts Y, "03" and D this gives "March D"; the day keeps any leading zero.
        return getMonth(myDateArary[1]) + " " + myDateArary[2];
    }

    public static String getMonthNameAndDayAndYear(String date) {
        String[] myDateArray = date.split("-");
        // Reorders the parts to day, month name, year: Y, "03" and D become "D March Y".
        return myDateArray[2] + " " + getMonth(myDateArray[1]) + " " + myDateArray[0];
    }

    public static String getMonthName(String date) {
        return getMonth(date.split("-")[1]);
    }

    public static String getDayOnly(String date) {
        String day = date.split("-")[2];
        return day;
    }

    public static String getMonth(String month) {
        // Only exact two-digit strings "01" to "12" match: "3" or " 03" gives "", and a null month
        // throws NullPointerException.
        return month.equalsIgnoreCase("01") ? "January" : month.equalsIgnoreCase("02") ? "February" : month.equalsIgnoreCase("03") ? "March" : month.equalsIgnoreCase("04") ? "April" : month.equalsIgnoreCase("05") ? "May" : month.equalsIgnoreCase("06") ? "June" : month.equalsIgnoreCase("07") ? "July" : month.equalsIgnoreCase("08") ? "August" : month.equalsIgnoreCase("09") ? "September" : month.equalsIgnoreCase("10") ? "October" : month.equalsIgnoreCase("11") ? "November" : month.equalsIgnoreCase("12") ? "December" : "";
    }
}
