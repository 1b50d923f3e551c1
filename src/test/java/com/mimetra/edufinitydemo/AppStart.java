package com.mimetra.edufinitydemo;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app from its launcher against the backend replacement,
 * follows it to its first screen and prints and screenshots each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Runs the app as a user would: the splash screen decides where to go, and the test follows
     * it.
     */
    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        System.out.println("Backend replacement at " + AppDriver.server().url());
        Activity splash = app.open(com.mimetra.edufinitydemo.splashScreen.SplashScreenActivity.class, new android.content.Intent());
        System.out.println(AppDriver.screen(splash) + "  -> " + AppDriver.screenshot(splash, "1-splash"));
        Activity first = app.follow(splash);
        // Without this wait the screenshot could catch the dashboard before its notices have
        // loaded.
        AppDriver.waitUntil("the dashboard's notices", () -> AppDriver.shows(first, "Notice"));
        System.out.println(AppDriver.screen(first) + "  -> " + AppDriver.screenshot(first, "2-" + first.getClass().getSimpleName()));
    }
}
