/*
 * Robolectric tests that drive the app through AppDriver, from launch (and usually login) to the
 * transportation map and stop list, the photo gallery down to a downloaded photo, the about page
 * both online and from its stored copy, and the student directory's request to the server. Each
 * test builds its own AppDriver, opens a screen from the dashboard or by intent, and waits with
 * waitUntil until the screen shows the expected state before asserting. Private helpers flatten a
 * view tree into bracketed text, find the ViewPager page on screen, and search nested fragment
 * managers for the map fragment. Global RxJava hooks are reset after every test so that changes to
 * them do not carry over into the next test.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mimetra.edufinitydemo.about.AboutActivity;
import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.DisplayImageListActivity;
import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.ImageDetailsActivity.ImageDetailsActivity;
import com.mimetra.edufinitydemo.students.StudentActivity;
import com.mimetra.edufinitydemo.transportation.TransportationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.io.File;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import rx.plugins.RxJavaHooks;

import static com.mimetra.edufinitydemo.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Transportation, photo gallery, about the school and the student directory. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolTest {

    @Test
    public void transportationLeftWhileLoadingReachesNoClosedScreen() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("student", "student123");
        // The latch from holdBackgroundWork is released only after back() has closed the screen,
        // so the loading work finishes with the activity already gone; the sleep and the
        // main-looper idle let any posted result run before checking that no transportation object
        // was set.
        CountDownLatch left = holdBackgroundWork();
        TransportationActivity transport = (TransportationActivity) app.openFromDashboard("Transportation");
        app.back();
        left.countDown();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(transport.getTransportationObject());
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void transportationShowsTheRouteOnTheMapTheStopsAndTheVehicle() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("student", "student123");
        // Without a network the screen says so and loads nothing; Refresh loads once it is back.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // The active network is saved here so it can be restored at the Refresh step, after being
        // set to null to simulate having no connection.
        NetworkInfo network = manager.getActiveNetworkInfo();
        connectivity.setActiveNetworkInfo(null);
        Activity transport = app.openFromDashboard("Transportation");
        assertTrue(transport instanceof TransportationActivity);
        assertTrue(screen(transport), shows(transport, "No Internet Connection"));
        assertFalse(screen(transport), shows(transport, "Old Baneshwor"));
        connectivity.setActiveNetworkInfo(network);
        // Selecting the item by its id calls the activity's menu handler directly, so the test
        // does not need an inflated menu.
        transport.onOptionsItemSelected(new RoboMenuItem(R.id.refresh));
        // Both the stop text and the markers are awaited, because the list and the map can fill at
        // different times.
        waitUntil("the stops", () -> shows(transport, "Old Baneshwor") && map(transport) != null
                && !map(transport).getMarkers().isEmpty());
        GoogleMap map = map(transport);
        screenshot(transport, "transportation");

        // Four stop markers and the user's stop (drop-off stop 2, Old Baneshwor), one line through the four stops.
        List<String> titles = new ArrayList<>();
        for (Marker m : map.getMarkers()) titles.add(m.getTitle());
        // The four route stops come first in route order and the user's stop last, so index 4 in
        // the next check is the user's stop.
        assertEquals("[Koteshwor, Old Baneshwor, Thimi, School, Your Bus stop]", titles.toString());
        assertLatLng(27.6915, 85.3420, map.getMarkers().get(4).getPosition());
        assertEquals(1, map.getPolylines().size());
        // The single route line has one point per stop: four stops give four points.
        assertEquals(4, map.getPolylines().get(0).getPoints().size());
        // The camera starts on the user's stop, which has the same coordinates as the marker
        // checked above.
        assertLatLng(27.6915, 85.3420, map.getCameraTarget());

        String screen = screen(transport);
        assertTrue(screen, screen.contains("[Pick-up point] [Old Baneshwor] [Drop-off point] [Old Baneshwor]"));
        assertTrue(screen, screen.contains("[Stop 1] [Koteshwor] [Stop 2] [Old Baneshwor] [Stop 3] [Thimi] [Stop 4] [School]"));

        // A stop in the list centres the map on it.
        tapRow(transport, "Thimi");
        // Tapping the Thimi row moves the camera to Thimi's coordinates.
        assertLatLng(27.6806, 85.3869, map.getCameraTarget());
        // The last marker is now titled Thimi, whereas before the tap it was the user's stop.
        assertEquals("Thimi", map.getMarkers().get(map.getMarkers().size() - 1).getTitle());

        tap(transport, "Vehicle Details");
        assertTrue(screen(transport), shows(transport, "Vehicle no: Ba 2 Kha 1234"));
        assertTrue(screen(transport), shows(transport, "Driver: Shyam Magar"));
    }

    @Test
    public void galleryOpensAnAlbumThenAPhotoFullScreenAndDownloadsIt() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("guardian", "guardian123");
        Activity gallery = app.openFromDashboard("Photo Gallery");
        waitUntil("the albums", () -> shows(gallery, "Tree plantation"));
        // Newest first; each album shows its cover (the first photo, from the server), count, title and date.
        String screen = screen(gallery);
        assertTrue(screen, screen.indexOf("Second terminal prize day") < screen.indexOf("Annual day")
                && screen.indexOf("Annual day") < screen.indexOf("Tree plantation"));
        View annualDay = row(gallery, "Annual day");
        // Each text is wrapped in brackets, so "[3]" matches only a TextView whose whole text is 3
        // and not a digit inside a title.
        assertTrue(rowTexts(annualDay), rowTexts(annualDay).contains("[3]") && rowTexts(annualDay).contains("[12 September 2026]"));
        ImageView cover = annualDay.findViewById(R.id.photo_event_imageView);
        // The cover image loads asynchronously, so the check waits for a drawable instead of
        // reading it at once.
        waitUntil("the album cover", () -> cover.getDrawable() != null);
        screenshot(gallery, "gallery");

        // After a pull to refresh, one tap opens the album once.
        pullToRefresh(gallery, R.id.photo_gallery_event_recycler_view);
        tapRow(gallery, "Annual day");
        Activity album = app.follow(gallery);
        // follow has already taken the album start, so a null here means the single tap after the
        // refresh started no second activity.
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertTrue(album instanceof DisplayImageListActivity);
        assertEquals("Annual day", album.getTitle().toString());
        RecyclerView photos = album.findViewById(R.id.rv_images);
        assertEquals(3, photos.getAdapter().getItemCount());
        // Position 1 is the second photo; the pager is expected to open on that same index.
        View second = photos.findViewHolderForAdapterPosition(1).itemView;
        waitUntil("the photos", () -> ((ImageView) second.findViewById(R.id.iv_photo)).getDrawable() != null);

        second.performClick();
        Activity photo = app.follow(album);
        assertTrue(photo instanceof ImageDetailsActivity);
        ViewPager pager = photo.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The ViewPager keeps neighbouring pages as children too, so the page on screen must be
        // picked by its position.
        View page = shownPage(pager);
        waitUntil("the photo", () -> ((ImageView) page.findViewById(R.id.ivImageDetail)).getDrawable() != null);
        screenshot(photo, "photo");

        // A tap on the photo offers the download; its action saves the photo shown.
        page.findViewById(R.id.ivImageDetail).performClick();
        waitUntil("the download offer", () -> shows(photo, "Download Image"));
        tap(photo, "Down load File");
        waitUntil("the download", () -> shows(photo, "Image downloaded"));
        // The download is expected in the app's own Downloads directory under the name 2.jpg, and
        // must not be empty.
        File saved = new File(photo.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "2.jpg");
        assertTrue(saved.length() > 0);
    }

    @Test
    public void aboutShowsTheTabsAndLinksFromTheServerThenFromTheDatabase() {
        AppDriver app = new AppDriver();
        Activity dashboard = app.launch();
        Activity about = app.openFromDashboard("About");
        assertTrue(about instanceof AboutActivity);
        waitUntil("the about page", () -> shows(about, "https://social.example/sunrise"));
        assertAbout(about);
        app.back();

        // Next start, with the server out of reach: the stored copy holds every tab and link.
        ((MyApplication) dashboard.getApplication()).getDaoSession().clear();
        String url = System.getProperty("app.baseurl");
        // The base URL is pointed at loopback port 9 so that requests to the server fail and only
        // the stored copy can fill the page.
        System.setProperty("app.baseurl", "http://127.0.0.1:9/");
        try {
            Activity offline = app.openFromDashboard("About");
            waitUntil("the stored about page", () -> shows(offline, "https://school.example"));
            assertAbout(offline);
        } finally {
            // The original URL is restored in finally, so later tests use it even if an assertion
            // above fails.
            System.setProperty("app.baseurl", url);
        }
    }

    /**
     * Each expected string is a heading followed by the start of its text; a string left without a
     * closing bracket also matches longer text.
     */
    private static void assertAbout(Activity about) {
        String screen = screen(about);
        for (String text : new String[]{"[About us] [A co-educational school founded in 1995.", "[Mission] [Learning with joy and discipline.",
                "[Facilities] [Library, science lab", "[Facebook] [https://social.example/sunrise]", "[Website] [https://school.example]"}) {
            assertTrue(screen, screen.contains(text));
        }
    }

    @Test
    public void studentDirectoryGetsTheGradeWiseListsFromTheServer() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.open(StudentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentActivity.class));
        // Only the request path is checked, by looking in the server's log of served paths; how
        // the lists are shown is not asserted.
        waitUntil("the student lists asked for", () -> AppDriver.server().served().contains("students/all_student_list_api"));
    }


    /**
     * Example: a row with the texts "Annual day" and "3" gives " [Annual day] [3]".
     */
    private static String rowTexts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    /**
     * The walk is recursive and depth-first in child order, so texts appear in layout order;
     * subclasses of TextView such as buttons are included too.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The pager page on screen: the one laid out where the pager has scrolled to. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page is on screen when its left edge matches the pager's scroll offset; for
            // example, with pages 1080 pixels wide, item 1 sits at left 1080 when scrollX is 1080.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        // No match means no page is aligned with the scroll offset, for example while the pager is
        // scrolling.
        throw new AssertionError("no page shown");
    }

    private static void assertLatLng(double lat, double lng, LatLng at) {
        // The tolerance is 1e-6 degrees, allowing for floating-point rounding of the coordinates.
        assertEquals(lat, at.latitude, 1e-6);
        assertEquals(lng, at.longitude, 1e-6);
    }

    /** The stand-in map the transportation screen's map fragment handed out, or null before it is there. */
    private static GoogleMap map(Activity activity) {
        SupportMapFragment found = mapFragment(((FragmentActivity) activity).getSupportFragmentManager());
        // This is null until the map fragment is attached, which lets waitUntil poll for it.
        return found == null ? null : found.getMap();
    }

    private static SupportMapFragment mapFragment(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof SupportMapFragment) return (SupportMapFragment) f;
            // The search goes into a fragment's children only when the entry is not null and has a
            // host, because getFragments can hold null entries and a detached fragment's child
            // manager is not usable.
            SupportMapFragment inner = f == null || f.getHost() == null ? null : mapFragment(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
