/*
 * Exercises the assignment screen end to end through AppDriver, against a backend started fresh
 * for each test: each test launches the app, logs in as a student or a teacher, and opens the
 * screen from the dashboard. The student test drives the date picker and a list that takes taps
 * through touches. The teacher tests fill the bottom-sheet form through drop-down spinners, date
 * pickers and a stubbed file picker. They then search, add, edit and delete rows, check a save the
 * server refuses, and leave the screen while its loading is held back. The helpers act on the live
 * view tree and idle the main looper after each step, so the app's handlers run before the next
 * assertion.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import rx.plugins.RxJavaHooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssignmentTest {

    @Test
    public void studentSeesAssignmentsOfPickedDateAndTheirDetail() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("student", "student123");
        Activity screen = app.openFromDashboard("Assignment");
        RecyclerView remaining = screen.findViewById(R.id.reminder_recycler_view);
        // given(screen) is looked up again on every poll rather than held, so the wait sees
        // whichever first-tab list the screen shows once loading ends; both adapters must be set
        // before the tab texts are checked.
        AppDriver.waitUntil("both tabs to load", () -> given(screen).getAdapter() != null && remaining.getAdapter() != null);
        assertTrue(AppDriver.screen(screen), AppDriver.shows(screen, "Five") && AppDriver.shows(screen, "Assignments")
                && AppDriver.shows(screen, "Remaining"));
        LocalDate today = LocalDate.now();
        // The Remaining tab is only expected to list the essay while today falls between the day
        // after its assignment date and its deadline, so outside that window the check is skipped
        // rather than failed.
        if (!today.isBefore(LocalDate.of(2026, 12, 11)) && !today.isAfter(LocalDate.of(2026, 12, 17)))
            assertNotNull("given on 12-10, due 12-17", AppDriver.find(remaining, "Essay on winter"));

        // Picking a date reloads the first tab for that day; the wait below polls until the new
        // list holds the essay, since the reload comes back from the network thread.
        pickDate(screen, 2026, 12, 10);
        AppDriver.waitUntil("the 10 December list", () -> AppDriver.find(given(screen), "Essay on winter") != null);
        // Exactly one row proves the list was replaced by the picked day's assignments rather than
        // added to.
        assertEquals(1, given(screen).getAdapter().getItemCount());
        AppDriver.screenshot(screen, "assignments-picked");

        // One dialog (shown twice by the screen), for the tapped row: the list of the earlier date no longer answers the tap.
        int dialogs = new HashSet<>(ShadowDialog.getShownDialogs()).size();
        // touchRow is used rather than AppDriver.tap because this list reacts to touch events; a
        // performClick on the row would open nothing.
        touchRow(given(screen), "Essay on winter");
        // Both counts go through a HashSet, so a dialog shown twice counts once; exactly one new
        // distinct dialog means only the current list answered the touch.
        assertEquals(dialogs + 1, new HashSet<>(ShadowDialog.getShownDialogs()).size());
        Dialog detail = ShadowDialog.getLatestDialog();
        View d = detail.getWindow().getDecorView();
        // Each text is searched in the dialog's own decor view, not the activity's, so a match on
        // the screen behind it cannot pass the check.
        for (String text : new String[]{"English", "Essay on winter", "Write an essay of 300 words", "Thursday December 17", "essay-guide.pdf"})
            assertNotNull(text, AppDriver.find(d, text));
        detail.dismiss();

        // A day without assignments (a Saturday): the list empties instead of reloading today's.
        pickDate(screen, 2026, 12, 12);
        // The wait reads getAdapter() without a null check, because the earlier waits already
        // required an adapter to be set.
        AppDriver.waitUntil("the empty list", () -> given(screen).getAdapter().getItemCount() == 0);
        AppDriver.screenshot(screen, "assignments-none");
    }

    @Test
    public void teacherSearchesAddsEditsAndDeletesAssignments() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("teacher", "teacher123");
        Activity screen = app.openFromDashboard("Assignment");
        // list(screen) is checked for null first, because the teacher's list may not be in the
        // view tree yet when polling starts.
        AppDriver.waitUntil("the teacher's assignments", () -> list(screen) != null && AppDriver.find(list(screen), "Algebra practice") != null);
        assertNotNull(AppDriver.find(list(screen), "Essay on winter"));

        // Search by subject, then by assignment date.
        SearchView search = screen.findViewById(R.id.search_view);
        // Passing false only updates the query text, so the filter runs from the text-change
        // listener; idling the looper lets that filtering land before the count is read.
        search.setQuery("english", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list(screen).getAdapter().getItemCount());
        assertNotNull(AppDriver.find(list(screen), "Essay on winter"));
        // The same search box also matches on assignment date, so one row is expected for that
        // date.
        search.setQuery("2026-12-11", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AppDriver.find(list(screen), "Algebra practice"));
        assertEquals(1, list(screen).getAdapter().getItemCount());
        // Clearing the query restores the full list before the form is used.
        search.setQuery("", false);

        // The form (a bottom sheet the teacher drags up) offers the teacher's grades, sections and subjects.
        BottomSheetBehavior.from(screen.findViewById(R.id.assignment_form_container)).setState(BottomSheetBehavior.STATE_EXPANDED);
        // choose fails the test unless the spinner's adapter offers the value, so these calls also
        // check what the form offers this teacher.
        choose(screen, R.id.grade_spinner, "Five");
        choose(screen, R.id.section_spinner, "A");
        choose(screen, R.id.subject_spinner, "Science");
        AppDriver.type(screen, R.id.title_editText, "Plants");
        AppDriver.type(screen, R.id.editText_description, "Draw and label");
        // The deadline is set before the assignment date on purpose; the second save attempt below
        // must be refused for that.
        pickFormDate(screen, R.id.assignment_date, 2026, 12, 14);
        pickFormDate(screen, R.id.deadline_date, 2026, 12, 11);
        attach(screen, "leaf-chart.pdf");
        AppDriver.screenshot(screen, "teacher-form");

        // Mistakes the form checks: a short description, then a deadline before the assignment date.
        AppDriver.click(screen, R.id.bt_addAssignment);
        // The description is checked first: a text under 15 characters sets an error on the field,
        // and nothing is sent.
        assertEquals("Enter atleast 15 characters.", ((EditText) screen.findViewById(R.id.editText_description)).getError().toString());
        AppDriver.type(screen, R.id.editText_description, "Draw and label the parts of a leaf.");
        AppDriver.click(screen, R.id.bt_addAssignment);
        // Once the description is long enough, the date order is checked next and reported by a
        // toast instead of a field error.
        assertEquals("Dead line date should not be before Assignment date", ShadowToast.getTextOfLatestToast());

        pickFormDate(screen, R.id.deadline_date, 2026, 12, 18);
        AppDriver.click(screen, R.id.bt_addAssignment);
        // The save goes through the network, so the test polls for the new row; the success text
        // is then read from the screen, not from a toast.
        AppDriver.waitUntil("the new assignment in the list", () -> list(screen) != null && AppDriver.find(list(screen), "Plants") != null);
        assertTrue(AppDriver.screen(screen), AppDriver.shows(screen, "Data updated"));
        AppDriver.screenshot(screen, "teacher-added");
        // AppDriver.tap climbs from the matched text to a clickable parent; on this list that
        // click opens the detail dialog read below.
        AppDriver.tap(screen, "Plants");
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppDriver.find(detail, "leaf-chart.pdf"));
        assertNotNull(AppDriver.find(detail, "2026-12-18"));
        ShadowDialog.getLatestDialog().dismiss();

        // Edit: the row's edit button fills the form; the changed title is saved.
        rowButton(screen, "Plants", R.id.ibEditAssignment).performClick();
        assertEquals("Plants", ((EditText) screen.findViewById(R.id.title_editText)).getText().toString());
        assertEquals("Science", ((TextView) screen.findViewById(R.id.subject_spinner)).getText().toString());
        AppDriver.type(screen, R.id.title_editText, "Parts of a leaf");
        AppDriver.click(screen, R.id.bt_addAssignment);
        AppDriver.waitUntil("the edited title", () -> list(screen) != null && AppDriver.find(list(screen), "Parts of a leaf") != null);
        // The old title must be gone, which shows the save replaced the row instead of adding a
        // second one.
        assertNull(AppDriver.find(list(screen), "Plants"));

        // Delete, after the confirmation, while a search is on: the row goes and the search stays.
        search = screen.findViewById(R.id.search_view);
        // A date search is set before the delete so the test can check that removing a row keeps
        // the active query.
        search.setQuery("2026-12-14", false);
        shadowOf(Looper.getMainLooper()).idle();
        rowButton(screen, "Parts of a leaf", R.id.ibDeleteAssignment).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete finishes on the network thread, so the test waits for its toast before
        // checking the list.
        AppDriver.waitUntil("the delete", () -> "Delete Sucessfully".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppDriver.find(list(screen), "Parts of a leaf"));
        assertEquals("2026-12-14", search.getQuery().toString());
    }

    @Test
    public void teacherSaveRefusedByServerIsNotReportedAsDone() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("teacher", "teacher123");
        Activity screen = app.openFromDashboard("Assignment");
        // Only the form's presence is awaited; the list is not needed, since this test only saves.
        AppDriver.waitUntil("the form", () -> screen.findViewById(R.id.grade_spinner) != null);
        // The form offers every subject of the grade; this teacher does not teach Science in Five B.
        choose(screen, R.id.grade_spinner, "Five");
        choose(screen, R.id.section_spinner, "B");
        choose(screen, R.id.subject_spinner, "Science");
        AppDriver.type(screen, R.id.title_editText, "Magnets");
        AppDriver.type(screen, R.id.editText_description, "Find five magnetic things at home.");
        pickFormDate(screen, R.id.assignment_date, 2026, 12, 14);
        pickFormDate(screen, R.id.deadline_date, 2026, 12, 16);
        AppDriver.click(screen, R.id.bt_addAssignment);
        // The refusal text must appear on screen and the success text must not.
        AppDriver.waitUntil("the refusal", () -> AppDriver.shows(screen, "Sorry Your Assignment can't register"));
        assertFalse(AppDriver.shows(screen, "Data updated"));
        // The title field still holding its text shows the form was not reset after the refused
        // save.
        assertEquals("Magnets", ((EditText) screen.findViewById(R.id.title_editText)).getText().toString());
    }

    @Test
    public void teacherWhoLeavesWhileAssignmentsLoadFindsThemOnReturn() {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("teacher", "teacher123");
        // The hold is set before the screen opens, so the loads the screen starts on its Rx IO
        // scheduler wait on this latch.
        CountDownLatch left = AppDriver.holdBackgroundWork();
        AppCompatActivity screen = (AppCompatActivity) app.openFromDashboard("Assignment");
        // leaveAndReturn pauses, saves and stops the screen, releases the held loads and waits
        // until the form fragment is added while the screen is stopped, then resumes it.
        app.leaveAndReturn(() -> {
            left.countDown();
            AppDriver.waitUntil("the form loaded meanwhile", () -> screen.getSupportFragmentManager().findFragmentByTag("ASSIGNMENT_FORM") != null);
        });
        // After the return, the list must still fill from the loads that finished while the screen
        // was in the background.
        AppDriver.waitUntil("the teacher's assignments", () -> list(screen) != null && AppDriver.find(list(screen), "Algebra practice") != null);
    }

    @After
    public void resetHooks() {
        // Restores the default Rx hooks, so the IO scheduler that holdBackgroundWork installs does
        // not carry into later tests.
        RxJavaHooks.reset();
    }

    /** The list of the first tab as the screen shows it now. */
    private static RecyclerView given(Activity screen) {
        // findViewById runs on each call, so callers always get the list the screen shows at that
        // moment.
        return screen.findViewById(R.id.assignment_recycler_view);
    }

    /** Taps the date button and sets the date in the picker it opens. */
    private static void pickDate(Activity screen, int year, int month, int day) {
        AppDriver.click(screen, R.id.pick_a_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so the calendar month is lowered by one: month
        // 12 becomes 11.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row showing the text as a finger would (the list listens to touches, not clicks). */
    private static void touchRow(RecyclerView list, String text) {
        // find returns the TextView inside the row; the loop climbs to the list's direct child,
        // whose left and top are in the list's coordinates, so the centre computed below lands on
        // that row.
        View row = AppDriver.find(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point form a tap for the list's
        // touch listener.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity screen) {
        // Polls call this with a null check, since the teacher's list may not exist yet.
        return screen.findViewById(R.id.teacher_assignment_recycler_view);
    }

    /** Picks the value from the spinner's drop-down list, failing if the list does not offer it. */
    private static void choose(Activity screen, int id, String value) {
        // The grade, section and subject fields are AutoCompleteTextViews, so the choice is the
        // text set from one of the adapter's items.
        AutoCompleteTextView spinner = screen.findViewById(id);
        ListAdapter offered = spinner.getAdapter();
        for (int i = 0; i < offered.getCount(); i++) {
            // Items are compared by equals with the given String, so only an adapter whose items
            // are Strings can match.
            if (value.equals(offered.getItem(i))) {
                spinner.setText(value);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The message names the field by its resource entry name, so a failure shows which spinner
        // lacked the value.
        throw new AssertionError(value + " is not offered by " + screen.getResources().getResourceEntryName(id));
    }

    private static void pickFormDate(Activity screen, int field, int year, int month, int day) {
        // Same steps as pickDate, but for a form field's id; the month is lowered by one in the
        // same way.
        AppDriver.click(screen, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "Upload" and answers the file picker it opens with one document. */
    private static void attach(Activity screen, String name) throws Exception {
        // The provider and the document's bytes are registered before the tap, so the app can read
        // the document the moment the result arrives.
        Uri document = Uri.parse("content://t4.documents/" + name);
        Robolectric.setupContentProvider(Documents.class, "t4.documents");
        shadowOf(screen.getContentResolver()).registerInputStream(document, new ByteArrayInputStream("%PDF-1.4 leaf".getBytes()));
        AppDriver.click(screen, R.id.uploadMedia);
        // The activity the app starts for a result is taken and answered directly with RESULT_OK
        // and the document's URI, standing in for the system picker.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowButton(Activity screen, String title, int button) {
        // scrollTo searches the whole screen and scrolls its lists until the title shows; the loop
        // then climbs to the teacher list's direct child.
        View row = AppDriver.scrollTo(screen, title);
        while (row.getParent() != list(screen)) row = (View) row.getParent();
        // The button is looked up inside that row, so the button used belongs to the row that
        // shows the title.
        return row.findViewById(button);
    }

    /** The document provider a file picker hands its pick through (PDFs; the content is registered above). */
    public static class Documents extends ContentProvider {
        /**
         * Every URI reports the PDF type; the other operations return null or 0, since only the
         * type and the registered bytes are read here.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
