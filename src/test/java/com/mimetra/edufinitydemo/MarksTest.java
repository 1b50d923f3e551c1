/*
 * Covers the teacher's marks entry, CCE score entry and remarks screens, each test starting from a
 * fresh teacher login. Filter screens are filled through pick, which waits until a spinner's
 * adapter holds the wanted entry before selecting it, and submit returns the filter so that
 * app.follow can take the screen it opens. Saves are confirmed through answer, which waits for the
 * AlertDialog with the expected message and presses the button whose label matches. Results are
 * checked by going back, submitting the same filter again and reading values from the student
 * rows; the marks tests also check locking and a server refusal on a stale sheet.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.mimetra.edufinitydemo.cce.CceActivity;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.CceEntryActivity;
import com.mimetra.edufinitydemo.remarks.RemarkActivity;
import com.mimetra.edufinitydemo.remarks.studentlist.StudentListActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.FilterHeaderActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.MarksEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.mimetra.edufinitydemo.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Teacher jobs: marks entry, CCE score entry and remarks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarksTest {

    @Test
    public void teacherEntersSavesAndLocksMarks() throws Exception {
        AppDriver app = teacher();
        Activity filter = app.openFromDashboard("Marks Entry");
        assertTrue(filter instanceof FilterHeaderActivity);
        pick(filter, R.id.spGrade, "Five");
        click(filter, R.id.submit);
        // Only the grade is picked, so submit is refused and no sheet opens.
        assertTrue(screen(filter), shows(filter, "Please select all the items"));

        // The grade is already picked on this filter; openSheet adds section, subject and exam and
        // waits for the student rows.
        Activity sheet = openSheet(app, filter, "A", "English", "Final");
        assertTrue(sheet instanceof MarksEntryActivity);
        View aarav = row(sheet, "Aarav Sharma");
        choose((Spinner) aarav.findViewById(R.id.exam1), "70");
        choose((Spinner) aarav.findViewById(R.id.exam2), "20");
        // A mark set back to 0 is saved as 0.
        choose((Spinner) row(sheet, "Bikash Rai").findViewById(R.id.exam1), "30");
        // Setting 30 first makes the later 0 a real change rather than the spinner's starting
        // value.
        choose((Spinner) row(sheet, "Bikash Rai").findViewById(R.id.exam1), "0");
        click(sheet, R.id.save);
        answer("Your Marks Has Been Saved.", "OK");
        app.back();
        Activity saved = app.follow(submit(filter));
        waitUntil("the saved sheet", () -> shows(saved, "Bikash Rai"));
        // 70 + 20 = 90 for the first student, read back after reopening the sheet.
        assertEquals("90", text(row(saved, "Aarav Sharma"), R.id.totalMarks));
        assertEquals("0", String.valueOf(((Spinner) row(saved, "Bikash Rai").findViewById(R.id.exam1)).getSelectedItem()));
        // The mark spinners are still visible, so a plain save has not locked the sheet.
        assertEquals(View.VISIBLE, row(saved, "Aarav Sharma").findViewById(R.id.exam1).getVisibility());

        // The total sent follows the first column too.
        choose((Spinner) row(saved, "Aarav Sharma").findViewById(R.id.exam1), "60");
        click(saved, R.id.saveAndLock);
        answer("Your Marks Has Been Saved and Locked.", "OK");
        // Locking hides the mark spinners and shows the marks as text instead.
        waitUntil("the locked sheet", () -> row(saved, "Aarav Sharma").findViewById(R.id.exam1).getVisibility() == View.GONE);
        View locked = row(saved, "Aarav Sharma");
        assertEquals("60", text(locked, R.id.exam1Text));
        assertEquals("20", text(locked, R.id.exam2Text));
        // 60 + 20 = 80 after the first column was changed from 70 to 60.
        assertEquals("80", text(locked, R.id.totalMarks));
        assertTrue(screen(saved), shows(saved, "Marks are locked"));
        // The save actions are hidden once the sheet is locked.
        assertEquals(View.GONE, saved.findViewById(R.id.saveMenu).getVisibility());
        screenshot(saved, "marks-locked");
    }

    @Test
    public void saveRefusedByTheServerShowsTheErrorNotSuccess() {
        AppDriver app = teacher();
        Activity filter = app.openFromDashboard("Marks Entry");
        pick(filter, R.id.spGrade, "Five");
        // The same filter is submitted twice, so both sheets show the same grade, section, subject
        // and exam.
        Activity stale = openSheet(app, filter, "A", "Science", "Final");
        Activity other = app.follow(submit(filter));
        waitUntil("the second sheet", () -> shows(other, "Bikash Rai"));
        // The second sheet is saved and locked, which leaves the first sheet stale.
        click(other, R.id.saveAndLock);
        answer("Your Marks Has Been Saved and Locked.", "OK");
        app.back();

        // Editing the stale sheet, which still shows its spinners, and saving it must bring up the
        // failure dialog, not the success one.
        choose((Spinner) row(stale, "Bikash Rai").findViewById(R.id.total_exam), "33");
        click(stale, R.id.save);
        answer("Your Marks Could Not Be Saved!!", "OK");
    }

    @Test
    public void teacherSavesCceGradesThatComeBackOnReload() {
        AppDriver app = teacher();
        Activity filter = app.openFromDashboard("CCE Entry");
        assertTrue(filter instanceof CceActivity);
        // More than one entry means the grade list has loaded beyond a single entry before
        // anything is picked.
        waitUntil("the grades", () -> count(filter, R.id.spGrade) > 1);
        click(filter, R.id.submit);
        // Submitting with nothing picked is refused.
        assertTrue(screen(filter), shows(filter, "Please Select all the item"));
        pick(filter, R.id.spGrade, "Five");
        pick(filter, R.id.spSection, "A");
        pick(filter, R.id.spExam, "Final");
        pick(filter, R.id.spCce, "Teamwork");
        Activity entry = app.follow(submit(filter));
        assertTrue(entry instanceof CceEntryActivity);
        waitUntil("the students", () -> shows(entry, "Bikash Rai"));
        choose((Spinner) row(entry, "Aarav Sharma").findViewById(R.id.grade_spinner), "B - Very good");
        // Bikash Rai, whom nobody grades, stays ungraded.
        click(entry, R.id.saveBtn);
        // Success is read from the latest toast text instead of a dialog.
        waitUntil("the save", () -> "CCE Scores Successfully Saved.".equals(ShadowToast.getTextOfLatestToast()));
        app.back();

        Activity again = app.follow(submit(filter));
        waitUntil("the saved grades", () -> shows(again, "Bikash Rai"));
        assertEquals("B - Very good", selected(row(again, "Aarav Sharma"), R.id.grade_spinner));
        // The ungraded student still shows the spinner's "Select Grade" entry after reload.
        assertEquals("Select Grade", selected(row(again, "Bikash Rai"), R.id.grade_spinner));
    }

    @Test
    public void teacherWritesARemarkThatIsShownOnReload() {
        AppDriver app = teacher();
        Activity filter = app.openFromDashboard("Remarks");
        assertTrue(filter instanceof RemarkActivity);
        pick(filter, R.id.spGrade, "Five");
        pick(filter, R.id.spSection, "A");
        click(filter, R.id.submit);
        assertTrue("no exam chosen: " + screen(filter), shows(filter, "Please select all the items"));

        pick(filter, R.id.spExam, "Final");
        Activity list = app.follow(submit(filter));
        assertTrue(list instanceof StudentListActivity);
        waitUntil("the students", () -> shows(list, "Bikash Rai"));
        // After a pull to refresh, one tap opens one dialog, which edits the list shown.
        pullToRefresh(list, R.id.recyclerViewStudent);
        // The dialog count before the tap is the baseline; exactly one more must appear, so a tap
        // that opened two dialogs fails here.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tapRow(list, "Bikash Rai");
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialogShows(dialog, "Please Enter Remarks"));
        // The dialog's first EditText in the view tree receives the remark.
        editText(dialog.getWindow().getDecorView()).setText("Works hard in science.");
        // The positive button writes the remark into the shown list before anything is sent to the
        // server.
        button(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen(list), shows(list, "Works hard in science."));
        click(list, R.id.fab);
        answer("Are you sure you want to  update these remarks?", "Update");
        waitUntil("the update", () -> shows(list, "Updating Remarks successfully"));
        app.back();

        Activity again = app.follow(submit(filter));
        waitUntil("the saved remark", () -> shows(again, "Works hard in science."));
        // The remark is read from the student's own row, not just anywhere on screen.
        assertEquals("Works hard in science.", text(row(again, "Bikash Rai"), R.id.tv_remark));
    }

    // ---------------------------------------------------------------- helpers

    private static AppDriver teacher() {
        // A new driver per test, launched and logged in as the teacher account.
        AppDriver app = new AppDriver();
        app.launch();
        app.login("teacher", "teacher123");
        return app;
    }

    private static Activity openSheet(AppDriver app, Activity filter, String section, String subject, String exam) {
        pick(filter, R.id.spSection, section);
        pick(filter, R.id.spSubject, subject);
        pick(filter, R.id.spExam, exam);
        // Waits until the student rows show text before returning the sheet.
        Activity sheet = app.follow(submit(filter));
        waitUntil("the students", () -> shows(sheet, "Sharma"));
        return sheet;
    }

    /**
     * Returning the filter lets a click and app.follow go in one expression.
     */
    private static Activity submit(Activity filter) {
        click(filter, R.id.submit);
        return filter;
    }

    private static int count(Activity activity, int spinnerId) {
        SpinnerAdapter adapter = ((Spinner) activity.findViewById(spinnerId)).getAdapter();
        // A spinner with no adapter yet counts as empty.
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Picks the spinner entry showing this text, as a person does in its drop-down. */
    private static void pick(Activity activity, int spinnerId, String text) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Waits for the entry to appear, since filter lists arrive from the server after the
        // screen opens.
        waitUntil("\"" + text + "\" to pick", () -> position(spinner, text) >= 0);
        choose(spinner, text);
    }

    private static void choose(Spinner spinner, String text) {
        int position = position(spinner, text);
        // A missing entry fails at once with the text that was looked for.
        if (position < 0) throw new AssertionError("no \"" + text + "\" in the spinner");
        // The two-argument form: Robolectric's one-argument setSelection also calls the listener at
        // once, on top of the framework's own call after layout, which a device never does.
        spinner.setSelection(position, false);
        // Idling 100 ms lets the selection listener and any work it posts run before the next
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static int position(Spinner spinner, String text) {
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Compared as strings, so any adapter item type works.
            String item = String.valueOf(adapter.getItem(i));
            // An item matches on its full text or on the part after "="; an item shown as "5=Five"
            // matches "Five".
            if (item.equals(text) || item.endsWith("=" + text)) return i;
        }
        return -1;
    }

    private static String selected(View row, int spinnerId) {
        String item = String.valueOf(((Spinner) row.findViewById(spinnerId)).getSelectedItem());
        // Drops everything up to the first "="; with no "=", indexOf gives -1, so the substring
        // starts at 0 and the whole text is kept.
        return item.substring(item.indexOf('=') + 1);
    }
    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
    private static boolean dialogShows(Dialog dialog, String text) {
        // Any of a null dialog, a hidden one or one lacking the text gives false, so waitUntil
        // keeps polling.
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Waits for the dialog with this message and presses its button. */
    private static void answer(String message, String buttonText) {
        waitUntil("the dialog \"" + message + "\"", () -> dialogShows(ShadowDialog.getLatestDialog(), message));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Any label other than the positive button's text presses the negative button.
        int which = buttonText.equals(String.valueOf(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText()))
                ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
        button(dialog, which);
    }

    private static void button(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        // Idling runs the click's handler and what it posts before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText editText(View view) {
        // Depth-first search in child order, returning the first EditText found or null when the
        // tree has none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
