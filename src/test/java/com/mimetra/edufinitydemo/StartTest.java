/*
 * Robolectric check of a fresh start: the activity that AppDriver.launch() returns must be the
 * DashboardActivity, and the default shared preferences must hold academic year id "3". With no
 * one logged in, the dashboard must offer "Log in" but not "Log out".
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;

import com.mimetra.edufinitydemo.dashboard.DashboardActivity;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensDashboardWithGuestMenuAndStoresAcademicYear() {
        Activity dashboard = new AppDriver().launch();
        assertTrue(dashboard instanceof DashboardActivity);
        assertEquals("3", SharedPreferenceUtil.getDefaultSharedPreference().getString(AppConstants.ACADEMIC_YEAR_ID, ""));
        // AppDriver.screen(dashboard) is only the failure message of these two checks, so a
        // failure reports the screen alongside the missing or unexpected label.
        assertTrue(AppDriver.screen(dashboard), AppDriver.shows(dashboard, "Log in"));
        assertFalse(AppDriver.screen(dashboard), AppDriver.shows(dashboard, "Log out"));
    }
}
