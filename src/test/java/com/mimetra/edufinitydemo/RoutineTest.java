/*
 * Robolectric tests for the class routine, a teacher's own routine and the exam schedule, driven
 * through AppDriver. pick chooses spinner items and waits for them to take effect, and page reads
 * the view of a pager's current page. holdFirstIOTask replaces the RxJava IO scheduler so that the
 * answer for an earlier pick arrives after the answer for a later one. The tests then check that
 * the screen keeps the later pick. resetHooks undoes the replacement after each test. TODAY is the
 * weekday index that the routine pagers open on.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.mimetra.edufinitydemo.classRoutine.ClassRoutineActivity;
import com.mimetra.edufinitydemo.classRoutine.RoutineDataObject;
import com.mimetra.edufinitydemo.classRoutine.RoutineDataObjectDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Class routine, teacher's class routine, exam schedule. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoutineTest {

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives 0 to 6,
     * Sunday first. For example, Tuesday is 3 and gives 2.
     */
    private static final int TODAY = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    /** The first period of class Five-A, Sunday to Friday. */
    private static final String[] FIRST_PERIOD_5A = {"English", "Mathematics", "Science", "English", "Mathematics", "English"};

    @Test
    public void guardianSeesTodaysPeriodsOfTheChildsClassAndOfAPickedGrade() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("guardian", "guardian123");
        Activity routine = app.openFromDashboard("Class Routine");
        AppDriver.waitUntil("the routine", () -> AppDriver.shows(routine, "10:00 - 10:45"));
        AppDriver.screenshot(routine, "class-routine");
        assertEquals("Five", selected(routine, R.id.spGrade));
        assertEquals("A", selected(routine, R.id.spSection));
        assertEquals(TODAY, ((ViewPager) routine.findViewById(R.id.viewPager)).getCurrentItem());
        // Skipped on Saturday, which has no first period in the array.
        if (TODAY != 6) assertEquals(FIRST_PERIOD_5A[TODAY], ((TextView) page(routine, R.id.viewPager).findViewById(R.id.tvRoutineSubject)).getText().toString());

        // The first background task after a pick is held back, as a busy thread would be; the days still show the grade picked last.
        holdFirstIOTask();
        // The first IO task after these picks is held back. Eight's answer arrives after Five's,
        // and the days must still show Five.
        pick(routine, R.id.spGrade, "Eight");
        pick(routine, R.id.spGrade, "Five");
        // A real sleep longer than the 0.5 s hold. The held task runs on its own thread, not on
        // the looper, so idling would not wait for it.
        Thread.sleep(700);
        AppDriver.tap(routine, "TUE");
        AppDriver.waitUntil("Tuesday of grade five", () -> page(routine, R.id.viewPager) != null
                && AppDriver.find(page(routine, R.id.viewPager), "10:00 - 10:45") != null);
        // Computer appears only on grade eight's Tuesday, so finding it would mean the late answer
        // won.
        assertNull(AppDriver.find(page(routine, R.id.viewPager), "Computer"));

        pick(routine, R.id.spGrade, "Eight");
        AppDriver.tap(routine, "TUE");
        AppDriver.waitUntil("Tuesday of grade eight", () -> page(routine, R.id.viewPager) != null
                && AppDriver.find(page(routine, R.id.viewPager), "Computer") != null);
        assertTrue(AppDriver.find(page(routine, R.id.viewPager), "10:00 - 10:45") != null);

        AppDriver.tap(routine, "SAT");
        AppDriver.waitUntil("Saturday without classes", () -> page(routine, R.id.viewPager) != null
                && AppDriver.find(page(routine, R.id.viewPager), "No Class Routine Found.") != null);
    }

    /** Holds the next background IO task back for 0.5 s; later ones run at once. */
    private static void holdFirstIOTask() {
        // Tasks run on separate threads. getAndSet lets exactly one of them, the first, see true
        // and park.
        AtomicBoolean first = new AtomicBoolean(true);
        // Each scheduled task gets a new thread of its own, so a parked task does not hold up the
        // later ones.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.from(task -> new Thread(() -> {
            if (first.getAndSet(false)) LockSupport.parkNanos(500_000_000L);
            task.run();
        }).start()));
    }

    /**
     * The hooks are JVM-wide, so the held IO scheduler must not reach the next test.
     */
    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void routineComesFromTheDatabaseOnLaterOpensAndFromTheServerOnRefresh() {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("student", "student123");
        Activity first = app.openFromDashboard("Class Routine");
        AppDriver.waitUntil("the routine from the server", () -> AppDriver.shows(first, "10:00 - 10:45"));
        app.back();
        // Prefixes every stored subject with "Stored ". Seeing the prefix on screen proves that
        // the next open read the database.
        RoutineDataObjectDao dao = ((MyApplication) first.getApplication()).getDaoSession().getRoutineDataObjectDao();
        for (RoutineDataObject period : dao.loadAll()) {
            period.setSubject("Stored " + period.getSubject());
            dao.update(period);
        }

        Activity again = app.openFromDashboard("Class Routine");
        AppDriver.waitUntil("the stored routine", () -> AppDriver.shows(again, "Stored "));
        // The refresh keeps the grade picked before it.
        pick(again, R.id.spGrade, "Eight");
        // Keeps the current adapter, so the wait below can tell by identity when the refresh has
        // put in a new one.
        Object grades = ((Spinner) again.findViewById(R.id.spGrade)).getAdapter();
        ((ClassRoutineActivity) again).onRefresh();
        // Two seconds of virtual main-looper time, so the delayed work of the refresh runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.waitUntil("the routine from the server", () -> !AppDriver.shows(again, "Stored ") && AppDriver.shows(again, "10:00 - 10:45")
                && ((Spinner) again.findViewById(R.id.spGrade)).getAdapter() != grades);
        // The grade picked before the refresh is still selected after the spinner is refilled.
        assertEquals("Eight", selected(again, R.id.spGrade));
        AppDriver.tap(again, "TUE");
        AppDriver.waitUntil("Tuesday", () -> page(again, R.id.viewPager) != null && AppDriver.find(page(again, R.id.viewPager), "10:00 - 10:45") != null);
        assertTrue(AppDriver.find(page(again, R.id.viewPager), "Computer") != null);
    }

    @Test
    public void teacherSeesOwnPeriodsPerWeekdayAndNoneOnSaturday() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("teacher", "teacher123");
        Activity routine = app.openFromDashboard("Class Routine");
        AppDriver.waitUntil("the teacher's routine", () -> AppDriver.shows(routine, "Five-A"));
        // The teacher's pager also opens on today's weekday.
        assertEquals(TODAY, ((ViewPager) routine.findViewById(R.id.teacherRoutinePager)).getCurrentItem());

        AppDriver.tap(routine, "Sunday");
        AppDriver.waitUntil("Sunday", () -> AppDriver.find(page(routine, R.id.teacherRoutinePager), "Eight-A") != null);
        AppDriver.screenshot(routine, "teacher-routine");
        View sunday = page(routine, R.id.teacherRoutinePager);
        // The teacher's view shows each period's start and end times on two lines.
        for (String text : new String[]{"Five-A", "Five-B", "English", "Mathematics", "Science", "10:00\n10:45", "11:45\n12:30"})
            assertTrue(text, AppDriver.find(sunday, text) != null);

        AppDriver.tap(routine, "Saturday");
        // The list and its adapter must exist before the empty count is checked, or a page still
        // loading would pass.
        AppDriver.waitUntil("Saturday's list", () -> page(routine, R.id.teacherRoutinePager) != null
                && ((RecyclerView) page(routine, R.id.teacherRoutinePager).findViewById(R.id.rvClassRoutineList)).getAdapter() != null);
        assertEquals(0, ((RecyclerView) page(routine, R.id.teacherRoutinePager).findViewById(R.id.rvClassRoutineList)).getAdapter().getItemCount());
    }

    @Test
    public void studentSeesTheExamRoutineOfThePickedExamOrNoScheduleWhenNoneMatches() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("student", "student123");
        Activity exams = app.openFromDashboard("Exam Schedule");
        AppDriver.waitUntil("the exam routine", () -> AppDriver.shows(exams, "2026-11-23"));
        AppDriver.screenshot(exams, "exam-schedule");
        // Defaults taken from the signed-in student: grade, section and exam.
        assertEquals("Five", selected(exams, R.id.spGrade));
        assertEquals("A", selected(exams, R.id.spSection));
        assertEquals("Second Terminal", selected(exams, R.id.spExam));
        for (String text : new String[]{"English", "Mathematics", "2026-11-24", "Science", "2026-11-25", "10:00 - 13:00"})
            assertTrue(text, AppDriver.shows(exams, text));

        pick(exams, R.id.spExam, "Final");
        AppDriver.waitUntil("the final exam", () -> AppDriver.shows(exams, "2027-03-15"));
        // Picking Final replaces the earlier exam's dates and does not add to them.
        assertFalse(AppDriver.shows(exams, "2026-11-23"));

        // The first filter after a pick is held back, as a busy thread would be; the list still shows the grade picked last.
        holdFirstIOTask();
        // The same held-first-task pattern as in the class routine test, applied to the exam
        // filter.
        pick(exams, R.id.spGrade, "Eight");
        pick(exams, R.id.spGrade, "Five");
        Thread.sleep(700);
        AppDriver.waitUntil("grade five's final", () -> AppDriver.shows(exams, "2027-03-15"));
        assertFalse(AppDriver.shows(exams, "Computer"));

        pick(exams, R.id.spGrade, "Eight");
        AppDriver.waitUntil("grade eight's final", () -> AppDriver.shows(exams, "Computer"));
        pick(exams, R.id.spSection, "B");
        // Grade eight section B has no schedule, so the empty message replaces the previous rows.
        AppDriver.waitUntil("no schedule for grade eight B", () -> AppDriver.shows(exams, "No exam schedule"));
        assertFalse(AppDriver.shows(exams, "Computer"));
    }

    /**
     * String.valueOf gives "null" when nothing is selected, so the assertion fails with a message
     * and does not throw.
     */
    private static String selected(Activity activity, int spinnerId) {
        return String.valueOf(((Spinner) activity.findViewById(spinnerId)).getSelectedItem());
    }

    /** Chooses the item in the spinner, as a person picks it from its drop-down. */
    private static void pick(Activity activity, int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Matches items by equals against the given string, and takes the first match.
        for (int i = 0; i < spinner.getCount(); i++)
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                // Waits until the spinner reports the item as selected before the caller goes on.
                AppDriver.waitUntil(item + " picked", () -> item.equals(spinner.getSelectedItem()));
                return;
            }
        // An item that is not in the spinner fails the test.
        throw new AssertionError("no " + item + " in the spinner");
    }

    /** The view of the pager's current page. */
    private static View page(Activity activity, int pagerId) {
        ViewPager pager = activity.findViewById(pagerId);
        // Asks the adapter for the current position's fragment and returns its view. That view can
        // be null before the fragment is created, which is why callers check for null.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }
}
