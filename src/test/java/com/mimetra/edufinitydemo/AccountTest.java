package com.mimetra.edufinitydemo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.iid.FirebaseInstanceId;
import com.mimetra.edufinitydemo.changePassword.ChangePasswordActivity;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineActivity;
import com.mimetra.edufinitydemo.dashboard.DashboardActivity;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.examSchedule.ExamScheduleActivity;
import com.mimetra.edufinitydemo.login.LoginActivity;
import com.mimetra.edufinitydemo.login.StudentDataObject;
import com.mimetra.edufinitydemo.profile.teacher.TeacherProfileActivity;
import com.mimetra.edufinitydemo.pushNotificaiton.MyFirebaseInstanceIDService;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import github.nisrulz.qreader.QREader;
import rx.plugins.RxJavaHooks;

import static com.mimetra.edufinitydemo.AppDriver.click;
import static com.mimetra.edufinitydemo.AppDriver.screen;
import static com.mimetra.edufinitydemo.AppDriver.scrollTo;
import static com.mimetra.edufinitydemo.AppDriver.tap;
import static com.mimetra.edufinitydemo.AppDriver.type;
import static com.mimetra.edufinitydemo.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in (password, QR, skip), push tokens, logging out, token expiry, password change. */
@RunWith(RobolectricTestRunner.class)
// Dexter's served classes carry no stack map frames, which Java 17 requires; instrumenting them adds the frames.
@Config(instrumentedPackages = "com.karumi.dexter")
public class AccountTest {

    private final AppDriver app = new AppDriver();

    @Test
    public void loginPerRoleStoresRolePrefsAndStudentsAndShowsRoleMenu() throws IOException {
        Activity dashboard = app.launch();
        dashboard = app.login("guardian", "guardian123");
        assertEquals("GUARDIAN", prefs().getString("ROLE", ""));
        assertEquals("10", prefs().getString("USER_ID", ""));
        assertEquals("R-101,R-102", prefs().getString("REGISTRATION_NO", ""));
        assertEquals(2, prefs().getInt("STUDENT_COUNT", 0));
        assertEquals(101, prefs().getInt("STUDENT_ID", 0));
        assertEquals("5", prefs().getString("GRADE_ID", ""));
        assertEquals("1", prefs().getString("SECTION_ID", ""));
        assertFalse(prefs().getString(AppConstants.ACCESS_TOKEN, "").isEmpty());
        // The password travels in a POST form, so no cached request URL holds it.
        assertFalse(cacheHolds("guardian123"));
        List<StudentDataObject> students = DatabaseHelper.getAllStudents(
                ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession().getStudentDataObjectDao());
        assertEquals("[R-101, R-102]", students.stream().map(StudentDataObject::getStudentRegNo).collect(Collectors.toList()).toString());
        assertTrue(screen(dashboard), has(dashboard, "Transportation") && has(dashboard, "Log out") && !has(dashboard, "Log in"));

        logOutFromGrid(dashboard);
        dashboard = app.login("teacher", "teacher123");
        assertEquals("TEACHER", prefs().getString("ROLE", ""));
        assertEquals("301", prefs().getString("teacher_id", ""));
        assertEquals("5", prefs().getString("GRADE_ID", ""));
        assertTrue(screen(dashboard), has(dashboard, "Marks Entry") && !has(dashboard, "Transportation"));

        logOutFromGrid(dashboard);
        dashboard = app.login("admin", "admin123");
        assertEquals("ADMIN", prefs().getString("ROLE", ""));
        assertEquals("40", prefs().getString("USER_ID", ""));
        assertTrue(screen(dashboard), has(dashboard, "Log out") && !has(dashboard, "Marks Entry") && !has(dashboard, "Transportation"));
    }

    @Test
    public void guardedItemAsksForLoginRejectsWrongPasswordThenOpensTheScreen() {
        Activity dashboard = app.launch();
        Activity login = app.openFromDashboard("Class Routine");
        assertTrue(login instanceof LoginActivity);

        type(login, R.id.etUsername, "student");
        type(login, R.id.etPassword, "wrong");
        click(login, R.id.btnLogin);
        waitUntil("the login error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("User name or password does not match"));
        assertFalse(login.isFinishing());
        assertFalse(prefs().getBoolean("LOGIN_STATUS", false));

        type(login, R.id.etPassword, "student123");
        click(login, R.id.btnLogin);
        Activity next = app.follow(login);
        assertTrue(next instanceof ClassRoutineActivity);
        assertTrue(login.isFinishing());
        assertEquals("STUDENT", prefs().getString("ROLE", ""));
        assertEquals("R-101", prefs().getString("REGISTRATION_NO", ""));
        assertEquals(1, prefs().getInt("STUDENT_COUNT", 0));
    }

    @Test
    public void qrLoginAfterCameraPermissionRetriesAnUnknownCodeAndLogsInTheGuardian() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.launch();
        Activity login = app.openFromDashboard("Log in");
        click(login, R.id.relativeLayoutQR);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue("the Guardian/Student choice", choice != null && choice.isShowing());
        choice.findViewById(R.id.llGuardian).performClick();
        idle();
        assertTrue(screen(login), login.findViewById(R.id.cameraView) != null);

        QREader.scan("QR-UNKNOWN");
        runUntil("the QR login error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("does not match"));
        assertFalse(prefs().getBoolean("LOGIN_STATUS", false));

        click(login, R.id.tvRetry);
        // The camera reports a code it holds several times: one scan logs in once.
        int logins = Collections.frequency(AppDriver.server().served(), "users/json_authenticate");
        for (int i = 0; i < 3; i++) QREader.scan("QR-GUARDIAN-10-7F3A");
        runUntil("the QR login", login::isFinishing);
        Thread.sleep(500);
        assertEquals(logins + 1, Collections.frequency(AppDriver.server().served(), "users/json_authenticate"));
        Activity dashboard = app.follow(login);
        assertTrue(dashboard instanceof DashboardActivity);
        assertEquals("GUARDIAN", prefs().getString("ROLE", ""));
        assertEquals("R-101,R-102", prefs().getString("REGISTRATION_NO", ""));
        assertTrue(screen(dashboard), has(dashboard, "Transportation"));
    }

    @Test
    public void loginLeftWhilePendingReachesNoClosedScreen() throws Exception {
        app.launch();
        Activity login = app.openFromDashboard("Log in");
        CountDownLatch left = AppDriver.holdBackgroundWork();
        type(login, R.id.etUsername, "student");
        type(login, R.id.etPassword, "student123");
        click(login, R.id.btnLogin);
        app.back();
        left.countDown();
        Thread.sleep(1000);
        idleFor(100);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().getBoolean("LOGIN_STATUS", false));
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void skipOpensTheGuardedScreenAsGuestAndIsNotAskedAgain() {
        Activity dashboard = app.launch();
        Activity login = app.openFromDashboard("Exam Schedule");
        assertTrue(login instanceof LoginActivity);
        click(login, R.id.btnSkip);
        assertTrue(app.follow(login) instanceof ExamScheduleActivity);
        assertFalse(prefs().getBoolean("LOGIN_STATUS", false));

        // One skip is enough: the next guarded item opens directly.
        tap(dashboard, "Class Routine");
        assertTrue(app.follow(dashboard) instanceof ClassRoutineActivity);
    }

    @Test
    public void pushTokenIsRegisteredAtLoginAndOnRefreshOnlyWhileLoggedIn() throws Exception {
        app.launch();
        Activity dashboard = app.login("student", "student123");
        String first = FirebaseInstanceId.getInstance().getToken();
        waitUntil("the token registered at login", () -> AppDriver.server().pushTokens("20").contains(first));

        FirebaseInstanceId.getInstance().deleteInstanceId();
        String second = FirebaseInstanceId.getInstance().getToken();
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        waitUntil("the refreshed token registered", () -> AppDriver.server().pushTokens("20").contains(second));
        assertEquals(second, prefs().getString(AppConstants.FCM_TOKEN, ""));

        // After logging out a new token is kept on the device but no longer sent for the user.
        logOutFromGrid(dashboard);
        FirebaseInstanceId.getInstance().deleteInstanceId();
        String third = FirebaseInstanceId.getInstance().getToken();
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        Thread.sleep(500);
        idle();
        assertEquals(third, prefs().getString(AppConstants.FCM_TOKEN, ""));
        assertFalse(AppDriver.server().pushTokens("20").contains(third));
    }

    @Test
    public void logOutFromDrawerAndFromGridClearsLoginAndShowsGuestMenu() {
        app.launch();
        app.login("guardian", "guardian123");
        Activity notice = app.openFromDashboard("Notice");
        tapInDrawer(notice, "Log out");
        idleFor(2000);
        Activity dashboard = app.follow(notice);
        assertTrue(dashboard instanceof DashboardActivity);
        assertLoggedOut(dashboard);

        dashboard = app.login("guardian", "guardian123");
        logOutFromGrid(dashboard);
        assertLoggedOut(dashboard);
    }

    @Test
    public void expiredTokenIsRefreshedAndTheNewTokenIsUsedAfterwards() {
        app.launch();
        Activity dashboard = app.login("student", "student123");
        String old = prefs().getString(AppConstants.ACCESS_TOKEN, "");
        AppDriver.server().expireSessions(false);

        // The notices come only for the stored academic year (3; the code's fallback is 1) and a valid token.
        Activity notice = app.openFromDashboard("Notice");
        waitUntil("the notices", () -> has(notice, "Admissions open"));
        String fresh = prefs().getString(AppConstants.ACCESS_TOKEN, "");
        assertNotEquals(old, fresh);
        assertTrue(prefs().getBoolean("LOGIN_STATUS", false));

        app.back();
        Activity schedule = app.openFromDashboard("Exam Schedule");
        waitUntil("the exam schedule", () -> has(schedule, "English"));
        assertEquals(fresh, prefs().getString(AppConstants.ACCESS_TOKEN, ""));
    }

    @Test
    public void failedRefreshLogsOutWithSessionExpired() {
        app.launch();
        app.login("student", "student123");
        AppDriver.server().expireSessions(true);

        Activity notice = app.openFromDashboard("Notice");
        waitUntil("the session expiry", () -> "Session Expired".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(2000);
        Activity dashboard = app.follow(notice);
        assertTrue(dashboard instanceof DashboardActivity);
        assertLoggedOut(dashboard);
    }

    @Test
    public void changePasswordChecksTheFormThenLogsOutAndTheNewPasswordWorks() {
        app.launch();
        Activity dashboard = app.login("student", "student123");
        tapInDrawer(dashboard, "Change Password");
        Activity form = app.follow(dashboard);
        assertTrue(form instanceof ChangePasswordActivity);

        assertEquals("Please enter your current password", submit(form, "", "", "", R.id.etOldPassword));
        assertEquals("Same password is not allowed", submit(form, "student123", "student123", "student123", R.id.etNewPassword));
        assertEquals("Password doesn't match", submit(form, "student123", "student456", "student789", R.id.etConfirmPassword));

        submit(form, "wrong-old", "student456", "student456", R.id.etNewPassword);
        waitUntil("the server's message", () -> "Old password does not match".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("the progress dialog closes", ShadowDialog.getLatestDialog().isShowing());

        submit(form, "student123", "student456", "student456", R.id.etNewPassword);
        waitUntil("the forced logout", () -> "Session Expired".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(2000);
        dashboard = app.follow(form);
        assertLoggedOut(dashboard);

        dashboard = app.login("student", "student456");
        assertTrue(prefs().getBoolean("LOGIN_STATUS", false));
        // Put the seed password back for the other tests that share this server.
        tapInDrawer(dashboard, "Change Password");
        form = app.follow(dashboard);
        submit(form, "student456", "student123", "student123", R.id.etNewPassword);
        runUntil("the forced logout", () -> !prefs().getBoolean("LOGIN_STATUS", true));
    }

    @Test
    public void changePasswordOpensFromStudentAndTeacherProfiles() {
        app.launch();
        Activity dashboard = app.login("student", "student123");
        Activity profile = app.openFromDashboard("Profile");
        waitUntil("the student profile", () -> profile.findViewById(R.id.change_password) != null
                && profile.findViewById(R.id.change_password).isShown());
        click(profile, R.id.change_password);
        assertTrue(app.follow(profile) instanceof ChangePasswordActivity);

        app.back();
        app.back();
        logOutFromGrid(dashboard);
        app.login("teacher", "teacher123");
        Activity teacher = app.openFromDashboard("Profile");
        assertTrue(teacher instanceof TeacherProfileActivity);
        click(teacher, R.id.change_password);
        assertTrue(app.follow(teacher) instanceof ChangePasswordActivity);
    }

    // ------------------------------------------------------------------ helpers

    /** Whether the screen shows the text, scrolling its lists. */
    private static boolean has(Activity activity, String text) {
        return scrollTo(activity, text) != null;
    }

    private static SharedPreferences prefs() {
        return SharedPreferenceUtil.getDefaultSharedPreference();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a file under the app's cache directory holds the text. */
    private static boolean cacheHolds(String text) throws IOException {
        try (Stream<Path> files = Files.walk(RuntimeEnvironment.getApplication().getCacheDir().toPath())) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains(text)) return true;
            }
        }
        return false;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Like waitUntil, but lets the main looper's clock run, for delayed posts (the QR debounce). */
    private static void runUntil(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            idleFor(100);
            return condition.getAsBoolean();
        });
    }

    /** Taps the grid's "Log out" and waits out the two-second logout. */
    private static void logOutFromGrid(Activity dashboard) {
        tap(dashboard, "Log out");
        idleFor(2000);
        assertLoggedOut(dashboard);
    }

    private static void assertLoggedOut(Activity dashboard) {
        assertFalse(prefs().getBoolean("LOGIN_STATUS", true));
        assertEquals("", prefs().getString(AppConstants.ACCESS_TOKEN, "x"));
        assertEquals("", prefs().getString("ROLE", "x"));
        assertEquals("", prefs().getString("USER_ID", "x"));
        assertEquals(0, prefs().getInt("STUDENT_ID", -1));
        assertTrue(screen(dashboard), has(dashboard, "Log in") && !has(dashboard, "Log out"));
    }

    /** Opens the drawer and taps its item with this title. */
    private static void tapInDrawer(Activity activity, String title) {
        View drawer = activity.findViewById(R.id.flDrawer);
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(drawer, false);
        idle();
        View item = AppDriver.find(drawer, title);
        RecyclerView list = findList(drawer);
        for (int i = 0; item == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            item = AppDriver.find(list, title);
        }
        if (item == null) throw new AssertionError("no \"" + title + "\" in the drawer of " + screen(activity));
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        idle();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Fills the change-password form, taps the button and returns the error shown on the given field. */
    private static String submit(Activity form, String old, String fresh, String confirm, int errorField) {
        type(form, R.id.etOldPassword, old);
        type(form, R.id.etNewPassword, fresh);
        type(form, R.id.etConfirmPassword, confirm);
        click(form, R.id.btnChangePassword);
        CharSequence error = ((EditText) form.findViewById(errorField)).getError();
        return error == null ? null : error.toString();
    }
}
