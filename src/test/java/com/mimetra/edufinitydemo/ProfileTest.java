/*
 * Checks the profile screens for a student, a guardian and a teacher through AppDriver against a
 * fresh backend, reading the texts the screen shows and waiting for the loaded photo. Each test
 * launches the app, logs in and opens the profile from the dashboard. One test also checks that
 * the student profile does not reload by itself, and the guardian test feeds the activity parent
 * info by hand. The teacher test cuts the network before the profile opens and restores it for a
 * menu refresh. The last test makes the server expire sessions and expects the profile to end the
 * login.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.mimetra.edufinitydemo.changePassword.ChangePasswordActivity;
import com.mimetra.edufinitydemo.profile.ProfileActivity;
import com.mimetra.edufinitydemo.profile.dto.FatherInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.ParentInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.StudentDetailedProfileDTO;
import com.mimetra.edufinitydemo.profile.guardianProfile.GuardianProfileFragment;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @Test
    public void studentProfileLoadsOnceAndLinksToChangePassword() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("student", "student123");
        Activity profile = app.openFromDashboard("Profile");
        AppDriver.waitUntil("the student profile", () -> AppDriver.shows(profile, "Aarav Sharma"));
        photoShown(profile, R.id.ivStudentImage);
        // The fragment shown now is kept so that, after the wait, the test can check by identity
        // that it was not replaced.
        Fragment shown = fragment(profile, "STUDENT_PROFILE");
        long end = System.currentTimeMillis() + 1500;
        // waitUntil idles the main looper on each poll, so for 1.5 seconds any reload the screen
        // schedules gets to run before the comparison.
        AppDriver.waitUntil("a while", () -> System.currentTimeMillis() > end);
        assertSame("the profile reloaded by itself", shown, fragment(profile, "STUDENT_PROFILE"));
        AppDriver.screenshot(profile, "student-profile");
        String screen = AppDriver.screen(profile);
        System.out.println(screen);
        // The whole screen text is built once and searched for each piece, so pieces that sit in
        // different views can still be checked.
        for (String text : new String[]{"Aarav Sharma Five 'A'", "DOB: 2072-05-14", "Baneshwor, Kathmandu", "Ram Sharma", "9841000001",
                "Dharmapath, Kathmandu", "Gita Sharma", "9841000002"}) {
            assertTrue(screen, screen.contains(text));
        }
        AppDriver.click(profile, R.id.change_password);
        // follow waits for the activity the button starts and opens it; the check confirms it is
        // the change-password screen.
        assertTrue(app.follow(profile) instanceof ChangePasswordActivity);
    }

    @Test
    public void guardianOpensFatherAndMotherPagesFromMyProfile() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("guardian", "guardian123");
        Activity profile = app.openFromDashboard("My Profile");
        AppDriver.waitUntil("the father page", () -> AppDriver.shows(profile, "Banker"));
        assertTrue(fragment(profile, "GUARDIAN_PROFILE") instanceof GuardianProfileFragment);
        AppDriver.screenshot(profile, "father");
        String screen = AppDriver.screen(profile);
        System.out.println(screen);
        for (String text : new String[]{"FATHER", "Ram Sharma", "Nepal Bank", "Dharmapath, Kathmandu", "9841000001"}) {
            assertTrue(screen, screen.contains(text));
        }
        ViewPager pages = (ViewPager) profile.findViewById(R.id.viewPager);
        // The pager starts on page 0, the father's page; tapping the mother icon must move it to
        // page 1.
        assertEquals(0, pages.getCurrentItem());
        AppDriver.click(profile, R.id.ivMother);
        AppDriver.waitUntil("the mother page", () -> pages.getCurrentItem() == 1);
        AppDriver.screenshot(profile, "mother");
        assertTrue(AppDriver.screen(profile), AppDriver.shows(profile, "Gita Sharma"));
        assertTrue(AppDriver.screen(profile), AppDriver.shows(profile, "9841000002"));

        // Parent info that holds only a father still shows his page.
        FatherInfoDTO father = new FatherInfoDTO();
        father.setName("Hari Thapa");
        ParentInfoDTO fatherOnly = new ParentInfoDTO();
        fatherOnly.setFather(father);
        StudentDetailedProfileDTO details = new StudentDetailedProfileDTO();
        details.setParentInfo(fatherOnly);
        ((ProfileActivity) profile).onSuccess(new ArrayList<>(List.of(details)));
        AppDriver.waitUntil("the father-only page", () -> AppDriver.shows(profile, "Hari Thapa"));
    }

    @Test
    public void teacherProfileWaitsForTheNetworkThenRefreshesAndLinksToChangePassword() throws Exception {
        AppDriver app = new AppDriver();
        Activity dashboard = app.launch();
        app.login("teacher", "teacher123");
        // The active network is saved before it is cleared, so the same object can be restored
        // below.
        ConnectivityManager connectivity = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity profile = app.openFromDashboard("Profile");
        // With no active network the profile must not show the teacher's name.
        assertFalse(AppDriver.shows(profile, "Hari Koirala"));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The refresh menu item must load the profile once the network is back.
        shadowOf(profile).clickMenuItem(R.id.refresh);
        AppDriver.waitUntil("the teacher profile", () -> AppDriver.shows(profile, "Hari Koirala"));
        photoShown(profile, R.id.teacher_profile_picture);
        AppDriver.screenshot(profile, "teacher-profile");
        String screen = AppDriver.screen(profile);
        System.out.println(screen);
        for (String text : new String[]{"DOB : 1985-06-12", "Permanent", "T-301", "9851000301", "Jawalakhel, Lalitpur"}) {
            assertTrue(screen, screen.contains(text));
        }
        AppDriver.click(profile, R.id.change_password);
        assertTrue(app.follow(profile) instanceof ChangePasswordActivity);
    }

    @Test
    public void profileEndsASessionThatCannotBeRefreshed() {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("student", "student123");
        // The server is told to expire sessions before the profile opens, so the profile's own
        // request meets the expired session.
        AppDriver.server().expireSessions(true);
        Activity profile = app.openFromDashboard("Profile");
        AppDriver.waitUntil("the session expiry", () -> "Session Expired".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(profile.isFinishing());
        // Two seconds on the main looper let any delayed work after the toast run before the
        // stored login flag is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The default of true means a missing key also fails the check, so the flag must be stored
        // as false.
        assertFalse(SharedPreferenceUtil.getDefaultSharedPreference().getBoolean("LOGIN_STATUS", true));
    }

    private static void photoShown(Activity activity, int id) {
        ImageView photo = (ImageView) activity.findViewById(id);
        // A RoundedBitmapDrawable in the ImageView is taken as the sign that the photo loaded and
        // was set.
        AppDriver.waitUntil("the photo", () -> photo.getDrawable() instanceof RoundedBitmapDrawable);
    }

    private static Fragment fragment(Activity activity, String tag) {
        // Returns null while no fragment with that tag is added.
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }
}
