/*
 * Exercises the attendance screens under Robolectric through AppDriver. Each test starts a fresh
 * backend replacement, launches the app, logs in as one role and opens the dashboard's Attendance
 * item. The teacher tests pick a date in the overview's date picker, open a class register from a
 * row's status icon, confirm the save in the dialog, and then read either the new overview or the
 * refusal. The student test reads the counts and the Caldroid calendar's per-day text colours, and
 * pages months with the calendar's arrows. Private helpers find rows in the overview's two lists
 * by their shown text and read TextViews by id.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.app.FragmentActivity;

import com.mimetra.edufinitydemo.teacherattendance.TeacherAttendanceActivity;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CalendarHelper;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;

import hirondelle.date4j.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttendanceTest {

    /**
     * The full save path. Before saving, the period list shows English untaken (ic_add). After
     * saving, the register is left for a new overview, where the same ENG row shows ic_checked and
     * the summary 1/2, once one checkbox of the two-student register has been toggled.
     */
    @Test
    public void teacherTakesSubjectAttendanceForAPastSchoolDay() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("teacher", "teacher123");
        Activity overview = app.openFromDashboard("Attendance");
        // The overview fills its period list from the backend off the main thread. Waiting for the
        // adapter lets the first load finish before another date is picked.
        AppDriver.waitUntil("today's overview", () -> periodList(overview).getAdapter() != null);

        // Thursday 10 December 2026: the daily register of Five - A is taken (one absent of two),
        // English in Five - A is not.
        pickDate(overview, 2026, 12, 10);
        // The overview writes the date as "December 10,2026", with no space after the comma. If
        // the app's date format changes, this wait fails only after AppDriver's 30-second
        // deadline.
        AppDriver.waitUntil("the 10 December overview", () -> AppDriver.shows(overview, "December 10,2026"));
        assertEquals("1/2", text(row(dailyList(overview), "Five - A"), R.id.tvSummery));
        View english = row(periodList(overview), "ENG");
        // getCreatedFromResId tells which drawable resource the status icon was set from, so the
        // icon is checked without comparing bitmaps.
        assertEquals(R.drawable.ic_add, shadowOf(((ImageView) english.findViewById(R.id.status)).getDrawable()).getCreatedFromResId());
        AppDriver.screenshot(overview, "attendance-overview");

        // The status icon starts the student list, not the row. follow() then waits for the
        // started intent and opens its activity.
        english.findViewById(R.id.status).performClick();
        Activity students = app.follow(overview);
        RecyclerView list = students.findViewById(R.id.studentlist_attendance);
        // An adapter alone is not enough, because find() only sees rows that are already laid out.
        // The wait also needs a named student to be showing.
        AppDriver.waitUntil("the student list", () -> list.getAdapter() != null && AppDriver.find(list, "Bikash Rai") != null);
        // screen(students) is the failure message, so a missing header date or "Not Taken" reports
        // every text the screen shows.
        assertTrue(AppDriver.screen(students), AppDriver.shows(students, "Thu, 10 Dec 2026") && AppDriver.shows(students, "Not Taken"));
        ((CheckBox) row(list, "Aarav Sharma").findViewById(R.id.cbPresent)).performClick();
        AppDriver.screenshot(students, "attendance-students");
        // click() first drains intents that were started earlier, so the follow() after the
        // confirmation dialog's positive button sees only what the save starts.
        AppDriver.click(students, R.id.my_save_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A successful save starts another TeacherAttendanceActivity, and the next line checks
        // that. It is a separate activity, so the date is picked again on it.
        Activity after = app.follow(students);
        assertTrue(after instanceof TeacherAttendanceActivity);
        pickDate(after, 2026, 12, 10);
        // The wait also requires the ENG row, because this class's row() returns null until the
        // period list has bound that row.
        AppDriver.waitUntil("the overview of the saved day", () -> AppDriver.shows(after, "December 10,2026")
                && periodList(after).getAdapter() != null && row(periodList(after), "ENG") != null);
        View saved = row(periodList(after), "ENG");
        assertEquals("1/2", text(saved, R.id.tvSummery));
        assertEquals(R.drawable.ic_checked, shadowOf(((ImageView) saved.findViewById(R.id.status)).getDrawable()).getCreatedFromResId());
        AppDriver.screenshot(after, "attendance-saved");
    }

    /**
     * A register for a weekend day is refused. The student screen stays open, shows the refusal
     * text and still reads "Not Taken".
     */
    @Test
    public void attendanceForAWeekendIsRefused() {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("teacher", "teacher123");
        Activity overview = app.openFromDashboard("Attendance");
        // Saturday 12 December 2026 is the weekly holiday.
        pickDate(overview, 2026, 12, 12);
        AppDriver.waitUntil("the 12 December overview", () -> AppDriver.shows(overview, "December 12,2026"));
        // Here the daily list's row opens the register through its status icon, whereas the first
        // test used a period row.
        row(dailyList(overview), "Five - A").findViewById(R.id.status).performClick();
        Activity students = app.follow(overview);
        RecyclerView list = students.findViewById(R.id.studentlist_attendance);
        // The save is started only once both rows of the register are in the adapter.
        AppDriver.waitUntil("the student list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        AppDriver.click(students, R.id.my_save_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitUntil("the refusal", () -> AppDriver.shows(students, "Attendance could not be saved"));
        // Not finishing shows that the refusal kept the register open, whereas a successful save
        // leaves it for a new overview.
        assertFalse(students.isFinishing());
        assertTrue(AppDriver.shows(students, "Not Taken"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void studentSeesOwnAttendanceCalendarAndCounts() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("student", "student123");
        Activity screen = app.openFromDashboard("Attendance");
        // A non-null lookup of the current-month count view is the signal that the screen has
        // finished loading.
        AppDriver.waitUntil("the counts", () -> screen.findViewById(R.id.tv_currentMonth_working) != null);
        AppDriver.screenshot(screen, "own-attendance");
        // The expected month name comes from the real clock and is in English, while the yearly
        // counts below come from the seeded data.
        String month = LocalDate.now().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        assertEquals(month, text(screen, R.id.tv_date));
        assertEquals("Attendance Overview - Today - Attendance not taken", text(screen, R.id.tvTodayStatus));
        // The year so far (school days from 1 April to 11 December 2026, R-101 absent on three).
        assertEquals("211", text(screen, R.id.tv_total_working_days));
        assertEquals("3", text(screen, R.id.tv_total_acdemic_absent));

        CaldroidFragment calendar = (CaldroidFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.attendanceCalender);
        // The colours are read from Caldroid's data map rather than from drawn cells. Its keys are
        // date4j DateTime values built by day(), and its values are colour resource ids.
        Map<DateTime, Integer> colors = (Map<DateTime, Integer>) calendar.getCaldroidData().get(CaldroidFragment._TEXT_COLOR_FOR_DATETIME_MAP);
        assertEquals(Integer.valueOf(R.color.md_red_A700), colors.get(day(2026, 12, 3)));
        assertEquals(Integer.valueOf(R.color.md_green_A400), colors.get(day(2026, 12, 1)));
        // Holidays and Saturdays share the deep purple colour. The 19 December check shows that
        // Saturdays are coloured across the month shown, not only on seeded holidays.
        assertEquals("holiday", Integer.valueOf(R.color.md_deep_purple_A700), colors.get(day(2026, 10, 20)));
        assertEquals("a Saturday of the year shown", Integer.valueOf(R.color.md_deep_purple_A700), colors.get(day(2026, 12, 19)));

        // Paging back to August shows August's counts.
        for (int i = 0; i < 12 && !text(screen, R.id.tv_date).equals("August"); i++) {
            calendar.getLeftArrowButton().performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop pages left at most 12 times and stops once tv_date reads "August". The calendar
        // header shows the month in capitals with its year, while tv_date shows only the month's
        // name.
        assertTrue(AppDriver.screen(screen), AppDriver.shows(screen, "AUGUST 2026"));
        assertEquals("26", text(screen, R.id.tv_currentMonth_working));
        assertEquals("1", text(screen, R.id.tv_currnetMonth_absent));
        AppDriver.screenshot(screen, "own-attendance-august");

        // A month of the next calendar year: that month, with no counts.
        String january = "JANUARY " + (LocalDate.now().getYear() + 1);
        // Paging right at most 24 times from August reaches January of the next calendar year. The
        // bound keeps the loop finite, and the assertions below fail if January is never shown.
        for (int i = 0; i < 24 && !AppDriver.shows(screen, january); i++) {
            calendar.getRightArrowButton().performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("January", text(screen, R.id.tv_date));
        assertEquals("0", text(screen, R.id.tv_currentMonth_working));
        assertEquals("0", text(screen, R.id.tv_currnetMonth_absent));
    }

    /**
     * GregorianCalendar months are zero-based, hence month - 1. For example, day(2026, 12, 3)
     * builds 3 December 2026 at local midnight, converted with Caldroid's own helper into the key
     * type of its colour map.
     */
    private static DateTime day(int year, int month, int day) {
        return CalendarHelper.convertDateToDateTime(new GregorianCalendar(year, month - 1, day).getTime());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView dailyList(Activity overview) {
        return overview.findViewById(R.id.daily_based_recyclerview);
    }

    private static RecyclerView periodList(Activity overview) {
        return overview.findViewById(R.id.rv_period_based_Attendance);
    }

    /** The row of the list that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Climbs from the matching TextView to the list's direct child. Unlike AppDriver.row, it
        // neither scrolls nor throws: text that is not shown yields null, so it can be used inside
        // waitUntil.
        View view = AppDriver.find(list, text);
        while (view != null && view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the calendar icon and sets the date in the picker it opens. */
    private static void pickDate(Activity screen, int year, int month, int day) {
        // click() opens the DatePickerDialog. Its month is zero-based, so for example 12 becomes
        // 11. The positive button delivers the date to the screen's listener, and idling lets the
        // overview start its reload.
        AppDriver.click(screen, R.id.calendar_image_button);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
