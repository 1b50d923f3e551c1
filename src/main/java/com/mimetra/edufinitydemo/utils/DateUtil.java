package com.mimetra.edufinitydemo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. The server sends dates as serverDateFormat or YYYY_MM_DD; the app sends
 * YYYY_MM_DD_SLASH ranges and unpadded "yyyy-M-d" dates.
 */
public class DateUtil {
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_SLASH = "yyyy/MM/dd";
    public static final String serverDateFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * Each call makes a new formatter, since SimpleDateFormat is not thread-safe. Month names and
     * AM/PM follow the device locale.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * Parses date with fromFormat and keeps only what toFormat holds (e.g. the day, dropping the
     * time). Null when the date does not parse.
     */
    public static Date formatStringDateToDate(String date, String fromFormat, String toFormat) {
        try {
            // Parse, print in toFormat, parse again. For example, a serverDateFormat string turned
            // into YYYY_MM_DD gives that day at midnight. A null date returns null.
            return format(toFormat).parse(format(toFormat).format(format(fromFormat).parse(date)));
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** The date rewritten from fromFormat to toFormat; null when it does not parse. */
    public static String formatStringDateToString(String date, String fromFormat, String toFormat) {
        try {
            return format(toFormat).format(format(fromFormat).parse(date));
        } catch (ParseException e) {
            return null;
        }
    }

    /** The time part of a "date time" string (or the whole string) rewritten; "" when it does not parse. */
    public static String getTimeFormatFromDateTime(String dateTime, String fromFormat, String toFormat) {
        try {
            // Only the text after the first space is parsed. Without a space, indexOf gives -1 and
            // the whole string is used. A null dateTime returns "".
            return format(toFormat).format(format(fromFormat).parse(dateTime.substring(dateTime.indexOf(' ') + 1)));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    public static String getTodayDate(String format) {
        return format(format).format(new Date());
    }

    /** 1 January of the current year. */
    public static String getInitialDateOfTheYear(String format) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the time of day stays as now.
        calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1);
        return format(format).format(calendar.getTime());
    }

    /** 1 January of last year, as YYYY_MM_DD. */
    public static String getMinimumDateForCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day change, so the time of day stays as now.
        calendar.set(calendar.get(Calendar.YEAR) - 1, Calendar.JANUARY, 1);
        return format(YYYY_MM_DD).format(calendar.getTime());
    }

    /** 31 December of next year, as YYYY_MM_DD. */
    public static String getMaximumDateForCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        return format(YYYY_MM_DD).format(calendar.getTime());
    }

    /** Weeks (rows of a calendar) the month spans; month counts from 1. */
    public static int getTotalWeeksInAMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time so only the date set below counts. The week count still
        // follows the locale's first day of week.
        calendar.clear();
        // Calendar months count from 0. With Sunday-first weeks and a one-day first week, a 31-day
        // month starting on Saturday spans 6 rows.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
    }

    /** Calendar field of the date, e.g. Calendar.MONTH (0-based) or Calendar.DATE. */
    public static int getParameterFromDate(int field, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    public static int getParameterFromDate(int field, Calendar calendar) {
        return calendar.get(field);
    }

    /** "Jan", "Feb", ... */
    public static String getMonthAbbreviation(Date date) {
        return format("MMM").format(date);
    }

    /** "hh:mm a", e.g. "02:30 PM". */
    public static String getTimeFromDate(Date date) {
        // hh is the 12-hour clock, 01 to 12.
        return format("hh:mm a").format(date);
    }

    public static boolean isToday(Date date) {
        // Compared by calendar day in the default time zone, so the time of day does not matter.
        return format(YYYY_MM_DD).format(date).equals(getTodayDate(YYYY_MM_DD));
    }

    /** True when the two dates fall on different days. */
    public static boolean isRange(Date startDate, Date endDate) {
        return !format(YYYY_MM_DD).format(startDate).equals(format(YYYY_MM_DD).format(endDate));
    }

    /**
     * True when the deadline ("yyyy-M-d", padded or not) is on or after the assignment date; false
     * when either does not parse.
     */
    public static boolean isDateAfter(String assignmentDate, String deadlineDate) {
        try {
            // Single M and d accept padded and unpadded numbers. Equal dates count as on or after,
            // so they give true.
            SimpleDateFormat format = format("yyyy-M-d");
            return !format.parse(deadlineDate).before(format.parse(assignmentDate));
        } catch (ParseException e) {
            return false;
        }
    }
}
