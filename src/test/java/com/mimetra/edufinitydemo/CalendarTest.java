/*
 * Tests the academic calendar screen for two roles. The screen holds a fragment, found by its tag,
 * whose child fragment is a Caldroid month view shown beside an event list. The guardian test
 * checks the marked days, the category tabs, an event's detail dialog, scrolling the list by
 * tapping a day, and paging months with the right arrow. The student test checks February's events
 * for its grade and that onRefresh replaces the calendar fragment without leaving a second set of
 * views. The helpers reach the Caldroid fragment through the host's child fragment manager and tap
 * a day cell in the month grid on screen.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.mimetra.edufinitydemo.academicCalendar.AcademicCalendarActivity;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.roomorama.caldroid.CaldroidFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The school's events in the academic calendar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarTest {

    @Test
    public void guardianSeesTheMonthsEventsOpensOneAndPagesMonths() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("guardian", "guardian123");
        Activity cal = app.openFromDashboard("Academic Calendar");
        AppDriver.waitUntil("December's events", () -> AppDriver.shows(cal, "Annual sports week"));
        AppDriver.screenshot(cal, "calendar");
        CaldroidFragment month = caldroid(cal);
        // GregorianCalendar months are zero-based, so 11 is December. Days with events (the 14th
        // and 28th) are selected, and the 15th is not.
        assertTrue(month.isSelectedDate(new GregorianCalendar(2026, 11, 14).getTime()));
        assertTrue(month.isSelectedDate(new GregorianCalendar(2026, 11, 28).getTime()));
        assertFalse(month.isSelectedDate(new GregorianCalendar(2026, 11, 15).getTime()));
        for (String tab : new String[]{"ALL", "Sports", "Meeting", "Holiday"}) assertTrue(tab, AppDriver.shows(cal, tab));

        // Tapping an event row opens a dialog. Its texts are searched in the dialog's own decor
        // view, because that view is not part of the activity's window.
        AppDriver.tap(cal, "Parent-teacher meeting");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String text : new String[]{"Parent-teacher meeting", "Discussion of the second terminal results.", "2026-12-20", "Main hall", "10:00"})
            assertTrue(text, AppDriver.find(dialog, text) != null);
        ShadowDialog.getLatestDialog().dismiss();

        // The event is absent before the tap, so its showing after the 28th is tapped proves that
        // the list scrolled to that day.
        assertFalse(AppDriver.screen(cal), AppDriver.shows(cal, "Winter vacation"));
        tapDate(cal, "28");
        AppDriver.waitUntil("the list scrolled to the 28th", () -> AppDriver.shows(cal, "Winter vacation"));

        // Each right arrow moves one month: first to January, which has no events, then to
        // February.
        AppDriver.click(cal, R.id.calendar_right_arrow);
        AppDriver.waitUntil("January without events", () -> AppDriver.shows(cal, "No events"));
        assertFalse(AppDriver.shows(cal, "Annual sports week"));
        AppDriver.click(cal, R.id.calendar_right_arrow);
        AppDriver.waitUntil("February's event of the grade-eight child", () -> AppDriver.shows(cal, "Science exhibition"));
    }

    @Test
    public void studentGetsOnlyOwnGradesEventsAndRefreshReplacesTheFragments() {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("student", "student123");
        Activity cal = app.openFromDashboard("Academic Calendar");
        AppDriver.waitUntil("December's events", () -> AppDriver.shows(cal, "Parent-teacher meeting"));
        // Two right arrows reach February 2027. The guardian's test finds an event there, while
        // the student sees "No events", so the event list follows the user's grade.
        AppDriver.click(cal, R.id.calendar_right_arrow);
        AppDriver.click(cal, R.id.calendar_right_arrow);
        AppDriver.waitUntil("February", () -> AppDriver.shows(cal, "FEBRUARY 2027"));
        assertTrue(AppDriver.screen(cal), AppDriver.shows(cal, "No events"));

        Fragment before = ((FragmentActivity) cal).getSupportFragmentManager().findFragmentByTag(AppConstants.FRAGMENT_EVENT_CALENDAR);
        ((AcademicCalendarActivity) cal).onRefresh();
        // idleFor advances the main looper's clock by two seconds, so delayed work posted by the
        // refresh runs. The wait then needs a different fragment under the same tag and December's
        // events showing again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.waitUntil("the reloaded calendar", () -> caldroid(cal) != null
                && ((FragmentActivity) cal).getSupportFragmentManager().findFragmentByTag(AppConstants.FRAGMENT_EVENT_CALENDAR) != before
                && AppDriver.shows(cal, "Annual sports week"));
        // Exactly one child in each container shows that the refresh replaced the old views rather
        // than adding new ones beside them.
        assertEquals(1, ((ViewGroup) cal.findViewById(R.id.flEventCalendarContainer)).getChildCount());
        assertEquals(1, ((ViewGroup) cal.findViewById(R.id.flEventListContainer)).getChildCount());
        assertNotSame(before, ((FragmentActivity) cal).getSupportFragmentManager().findFragmentByTag(AppConstants.FRAGMENT_EVENT_CALENDAR));
    }

    /**
     * Returns null while the host fragment is missing or has not yet added its child, so the
     * helper can be polled inside waitUntil.
     */
    private static CaldroidFragment caldroid(Activity cal) {
        Fragment host = ((FragmentActivity) cal).getSupportFragmentManager().findFragmentByTag(AppConstants.FRAGMENT_EVENT_CALENDAR);
        if (host == null || host.getChildFragmentManager().getFragments().isEmpty()) return null;
        return (CaldroidFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    /** Taps the day in the month grid shown on screen. */
    private static void tapDate(Activity cal, String day) {
        // Searches only the grid on screen, so a day number is matched in the month being shown.
        GridView grid = shownGrid(cal.getWindow().getDecorView());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView text = AppDriver.find(cell, day);
            // find() matches substrings, so the equality check is needed. Without it, tapping "2"
            // could hit the cell reading "12" or "28".
            if (text != null && text.getText().toString().equals(day)) {
                // performItemClick needs the adapter position, which is the first visible position
                // plus the child's index among the grid's children.
                int position = grid.getFirstVisiblePosition() + i;
                grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }

    private static GridView shownGrid(View view) {
        // Takes the first GridView that is on screen and has more than seven children. A grid of
        // seven or fewer cells, such as a single row of weekday names, is passed over.
        if (view instanceof GridView && view.getGlobalVisibleRect(new Rect()) && ((GridView) view).getChildCount() > 7) return (GridView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = shownGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
