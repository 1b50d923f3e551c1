/*
 * Runs once for each role in roles(): guest, student, guardian, teacher and admin. For each role
 * it logs in (except as guest), taps every dashboard grid cell and selects every drawer menu item.
 * Each time it records the activity class that the tap started, and compares both maps with the
 * role's expected table. It then joins the drawer header's name, grade and section texts and
 * compares them with the expected header. The maps compare by entries, so the order of the items
 * does not affect the result.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.TextView;

import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.edufinitydemo.about.AboutActivity;
import com.mimetra.edufinitydemo.academicCalendar.AcademicCalendarActivity;
import com.mimetra.edufinitydemo.assignment.AssignmentActivity;
import com.mimetra.edufinitydemo.attendance.AttendanceActivity;
import com.mimetra.edufinitydemo.cce.CceActivity;
import com.mimetra.edufinitydemo.changePassword.ChangePasswordActivity;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineActivity;
import com.mimetra.edufinitydemo.examSchedule.ExamScheduleActivity;
import com.mimetra.edufinitydemo.feedback.FeedbackActivity;
import com.mimetra.edufinitydemo.login.LoginActivity;
import com.mimetra.edufinitydemo.notice.NoticeActivity;
import com.mimetra.edufinitydemo.notice.adminNotice.AdminNoticeActivity;
import com.mimetra.edufinitydemo.photogallery.PhotoGalleryActivity;
import com.mimetra.edufinitydemo.profile.ProfileActivity;
import com.mimetra.edufinitydemo.profile.teacher.TeacherProfileActivity;
import com.mimetra.edufinitydemo.remarks.RemarkActivity;
import com.mimetra.edufinitydemo.reportCard.ExamListActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.FilterHeaderActivity;
import com.mimetra.edufinitydemo.teacherFeedBack.TeacherFeedBackActivity;
import com.mimetra.edufinitydemo.teacherattendance.TeacherAttendanceActivity;
import com.mimetra.edufinitydemo.teacherclassroutine.TeacherClassRoutineActvity;
import com.mimetra.edufinitydemo.transportation.TransportationActivity;
import com.mimetra.edufinitydemo.userMessage.UserMessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Per role, the dashboard grid and the drawer hold the role's items, each opening its screen; the drawer header names the user. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DashboardTest {

    /** Marks an item that opens no screen from the dashboard (the dashboard itself, log out). */
    private static final Class<?> NONE = Void.class;

    /**
     * Null for the guest, whose run skips the login.
     */
    private final String user;
    private final String password;
    /**
     * The header's name, grade and section texts joined by "|".
     */
    private final String header;
    /**
     * Maps each item title to the class it should open, or to NONE.
     */
    private final Map<String, Class<?>> items = new LinkedHashMap<>();

    public DashboardTest(String role, String user, String password, String header, Object[] items) {
        this.user = user;
        this.password = password;
        this.header = header;
        // Items arrive as a flat array of alternating titles and classes, so i steps by two. For
        // example, {"Dashboard", NONE, "Notice", NoticeActivity.class} gives two entries. An
        // odd-length array throws, and a repeated title keeps only its last class.
        for (int i = 0; i < items.length; i += 2) this.items.put((String) items[i], (Class<?>) items[i + 1]);
    }

    /**
     * "{0}" names each run after its role, the first element of its row.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> roles() {
        // The student and guardian share this table. "Profile" and "My Profile" both lead to
        // ProfileActivity.
        Object[] family = {"Dashboard", NONE, "Notice", NoticeActivity.class, "Assignment", AssignmentActivity.class,
                "Attendance", AttendanceActivity.class, "Class Routine", ClassRoutineActivity.class,
                "Academic Calendar", AcademicCalendarActivity.class, "Exam Schedule", ExamScheduleActivity.class,
                "Exam Result", ExamListActivity.class, "Messages", UserMessageListActivity.class, "Feedback", FeedbackActivity.class,
                "Transportation", TransportationActivity.class, "Profile", ProfileActivity.class, "My Profile", ProfileActivity.class,
                "Photo Gallery", PhotoGalleryActivity.class,
                "About", AboutActivity.class, "Change Password", ChangePasswordActivity.class, "Log out", NONE};
        // Each row holds the role, user, password, expected header and item table, in the
        // constructor's parameter order.
        return Arrays.asList(
                new Object[]{"guest", null, null, "Guest|Grade: -|Not logged in", new Object[]{"Dashboard", NONE,
                        "Notice", NoticeActivity.class, "Academic Calendar", AcademicCalendarActivity.class,
                        "Class Routine", ClassRoutineActivity.class, "Exam Schedule", ExamScheduleActivity.class,
                        "About", AboutActivity.class, "Log in", LoginActivity.class}},
                new Object[]{"student", "student", "student123", "student|Grade: Five|A", family},
                new Object[]{"guardian", "guardian", "guardian123", "guardian|Grade: Five|A", family},
                new Object[]{"teacher", "teacher", "teacher123", "teacher|Grade: |", new Object[]{"Dashboard", NONE,
                        "Notice", NoticeActivity.class, "Assignment", TeacherAssignmentActivity.class,
                        "Attendance", TeacherAttendanceActivity.class, "Class Routine", TeacherClassRoutineActvity.class,
                        "Marks Entry", FilterHeaderActivity.class, "CCE Entry", CceActivity.class, "Remarks", RemarkActivity.class,
                        "Profile", TeacherProfileActivity.class, "Feedback", TeacherFeedBackActivity.class,
                        "Academic Calendar", AcademicCalendarActivity.class, "Exam Schedule", ExamScheduleActivity.class,
                        "Photo Gallery", PhotoGalleryActivity.class, "About", AboutActivity.class,
                        "Change Password", ChangePasswordActivity.class, "Log out", NONE}},
                new Object[]{"admin", "admin", "admin123", "admin|Grade: |", new Object[]{"Dashboard", NONE,
                        "Notice", AdminNoticeActivity.class, "Feedback", TeacherFeedBackActivity.class,
                        "Academic Calendar", AcademicCalendarActivity.class, "Exam Schedule", ExamScheduleActivity.class,
                        "Class Routine", ClassRoutineActivity.class, "Photo Gallery", PhotoGalleryActivity.class,
                        "About", AboutActivity.class, "Change Password", ChangePasswordActivity.class, "Log out", NONE}});
    }

    @Test
    public void gridAndDrawerOpenTheRolesScreens() {
        AppDriver app = new AppDriver();
        Activity dashboard = app.launch();
        // Launch and login may have started activities before the grid is used. The loop on the
        // next line calls opened() until it returns NONE, draining those intents so that the first
        // cell is not credited with them.
        if (user != null) dashboard = app.login(user, password);
        while (opened(dashboard) != NONE) ; // the screens the login started

        // The grid: each cell bound and tapped through the app's adapter.
        RecyclerView grid = dashboard.findViewById(R.id.rvMenu);
        // Cells are created and bound through the app's adapter instead of laid-out rows, so every
        // item is covered even when the grid would need scrolling.
        RecyclerView.Adapter adapter = grid.getAdapter();
        Map<String, Class<?>> gridOpens = new LinkedHashMap<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            String title = ((TextView) holder.itemView.findViewById(R.id.tvMenuTitle)).getText().toString();
            // Log out is never clicked, so opened() returns NONE for it, which matches its NONE in
            // the tables.
            if (!title.equals("Log out")) holder.itemView.performClick();
            // The intent is read right after each click, so each map entry holds what that one
            // click started.
            gridOpens.put(title, opened(dashboard));
        }
        assertEquals("grid", items, gridOpens);

        // The drawer: each item selected as a tap on it would.
        NavigationView drawer = dashboard.findViewById(R.id.navigation_view);
        Menu menu = drawer.getMenu();
        Map<String, Class<?>> drawerOpens = new LinkedHashMap<>();
        for (int i = 0; i < menu.size(); i++) {
            String title = menu.getItem(i).getTitle().toString();
            // performIdentifierAction runs the item's selection, which reaches the drawer's
            // listener the way a tap on that item would.
            if (!title.equals("Log out")) menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            drawerOpens.put(title, opened(dashboard));
        }
        assertEquals("drawer", items, drawerOpens);

        android.view.View head = drawer.getHeaderView(0);
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.name, R.id.grade, R.id.section}) shown.add(((TextView) head.findViewById(id)).getText().toString());
        // For example, the teacher's texts "teacher", "Grade: " and an empty section join to
        // "teacher|Grade: |".
        assertEquals(header, String.join("|", shown));
    }

    /** The screen the last tap started: its target when it went through the login screen first. */
    private static Class<?> opened(Activity from) {
        // Idles the main looper so that work posted by the tap runs, then takes the next started
        // intent. Each call consumes one intent, and NONE means that nothing more was started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return NONE;
        // When the intent carries NAVIGATE_CLASS, its class name wins over the component's, so an
        // item routed through the login screen is recorded as its target.
        String name = next.getStringExtra("NAVIGATE_CLASS");
        try {
            // The class must be on the test classpath; an unknown name fails the test with an
            // AssertionError.
            return Class.forName(name != null ? name : next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
