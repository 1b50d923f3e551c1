/*
 * Robolectric tests that drive the app through AppDriver (launch, login, open screens, tap)
 * against the server whose base URL the app.baseurl property names. They also call that server
 * directly through get and post, to seed notices or to check what the app saved. The base URL
 * property and the RxJavaHooks are JVM-wide, so restoreServer undoes any change after each test.
 * settle and pullToRefresh advance the main looper by fixed virtual times so posted UI work runs.
 * storedNotices waits on the notice table's row count, so later checks see what the dashboard
 * stored.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimetra.edufinitydemo.dashboard.miniNotice.MiniNoticePagerAdapter;
import com.mimetra.edufinitydemo.notice.NoticeDataObjectDao;
import com.mimetra.edufinitydemo.notice.adminNotice.PageAdapter;
import com.mimetra.edufinitydemo.notice.NoticeActivity;
import com.mimetra.edufinitydemo.notice.adminNotice.AdminNoticeActivity;
import com.mimetra.edufinitydemo.notice.adminNotice.noticeFor.NoticeTeacherFragment;
import com.mimetra.edufinitydemo.notice.adminNotice.sendNotice.SendNoticeActivity;
import com.mimetra.edufinitydemo.notice.pushNotice.PushNoticeActivity;
import com.mimetra.edufinitydemo.pushNotificaiton.MyFirebaseMessagingService;
import com.mimetra.edufinitydemo.userMessage.message.MessageActivity;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.mimetra.edufinitydemo.AppDriver.shows;
import static com.mimetra.edufinitydemo.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading notices, the dashboard's mini-notices, push notifications, the admin's notice tabs and sending a notice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoticeTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();
    /**
     * Read when the instance is built, before any test changes it, so restoreServer can put the
     * value back.
     */
    private final String serverUrl = System.getProperty("app.baseurl");

    /**
     * Runs after every test. withoutServerNoticeScreensShowTheirErrorViews changes the base URL
     * and adminSendsNoticeToTeachersOfAClass replaces the IO scheduler. Neither change may reach
     * later tests.
     */
    @After
    public void restoreServer() {
        System.setProperty("app.baseurl", serverUrl);
        RxJavaHooks.reset();
    }

    /** A teacher's notices come from the server on first open, from the database on the next, and from the server again on pull-to-refresh. */
    @Test
    public void teacherReadsNoticesFromServerThenDatabaseUntilRefresh() throws Exception {
        app.launch();
        app.login("teacher", "teacher123");
        Activity notices = app.openFromDashboard("Notice");
        // The first open has nothing stored, so the list comes from the server.
        waitUntil("the teacher's notices", () -> shows(notices, "Staff meeting"));
        assertNotNull(AppDriver.scrollTo(notices, "Admissions open"));
        // A students' notice must be absent from a teacher's list, which checks the audience
        // filter.
        assertNull(AppDriver.scrollTo(notices, "Sports week schedule"));

        AppDriver.tap(notices, "Second terminal results");
        // The tap opens a detail dialog, and the most recently shown dialog is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Second terminal results", text(dialog, R.id.title));
        assertEquals("Saturday 05 December", text(dialog, R.id.publishDate));
        assertEquals("Results of the second terminal examination are published.", text(dialog, R.id.notice_description));
        assertEquals("results-circular.pdf", text(dialog, R.id.attachment_name));
        // The attachment is a PDF, so the image preview stays GONE. The guardian test checks the
        // PNG case, where it is shown.
        assertEquals(View.GONE, dialog.findViewById(R.id.attachmentView).getVisibility());
        dialog.dismiss();

        // The nanoTime suffix makes the subject unique, so a copy from an earlier run cannot
        // satisfy the checks below.
        String subject = "Exam duty roster " + System.nanoTime();
        // Saved straight on the server, not through the app, so the app's local store does not
        // hold it.
        post("notices/notice_api_save", "{\"academic_year_id\":\"3\",\"subject\":\"" + subject + "\",\"message\":\"See the staff room board.\","
                + "\"attachments\":\"\",\"publish_date_time\":\"\",\"send_to\":\"Teachers\",\"selected\":false,\"messageModel\":[]}");
        app.back();
        Activity again = app.openFromDashboard("Notice");
        waitUntil("the stored notices", () -> shows(again, "Staff meeting"));
        // The second open reads the stored rows. The new notice's absence shows that the screen
        // did not fetch again.
        assertNull("read from the database", AppDriver.scrollTo(again, subject));

        // Calls the activity's refresh listener directly, as the swipe gesture would. The helper
        // then idles the looper so the delayed work runs.
        pullToRefresh(((NoticeActivity) again)::onRefresh);
        waitUntil("the refreshed notices", () -> AppDriver.scrollTo(again, subject) != null);
    }

    /** Per audience: a guardian sees the students' notices and those sent to the guardian's child, with an image attachment previewed. */
    @Test
    public void guardianSeesStudentNoticesWithImagePreview() {
        app.launch();
        app.login("guardian", "guardian123");
        Activity notices = app.openFromDashboard("Notice");
        waitUntil("the guardian's notices", () -> shows(notices, "Sports week schedule"));
        assertNotNull(AppDriver.scrollTo(notices, "Library book overdue"));
        assertNotNull(AppDriver.scrollTo(notices, "Science club"));
        assertNull(AppDriver.scrollTo(notices, "Staff meeting"));

        AppDriver.tap(notices, "Sports week schedule");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("sports-week.png", text(dialog, R.id.attachment_name));
        ImageView preview = dialog.findViewById(R.id.attachmentView);
        assertEquals(View.VISIBLE, preview.getVisibility());
        waitUntil("the attachment preview", () -> preview.getDrawable() != null);
    }

    /** The mini-notices hold the nine latest notices in pages of three; a tap opens that notice in the notice screen. */
    @Test
    public void miniNoticesShowTheNineLatestInPagesOfThree() throws Exception {
        Activity guest = app.launch();
        // An empty token asks the server for the notices a guest may see.
        int forAll = serverNotices("").size();
        waitUntil("the guest's pages", () -> pager(guest).getAdapter() != null);
        // Expected pages are ceil(min(n, 9) / 3). For example, 7 notices give (7 + 2) / 3 = 3
        // pages, 4 give 2, and 12 are capped at 9 and give 3.
        assertEquals("pages for " + forAll + " notices", (Math.min(forAll, 9) + 2) / 3, pager(guest).getAdapter().getCount());

        Activity dashboard = app.login("admin", "admin123");
        List<String> latest = new ArrayList<>();
        // The server's order is taken as newest first, and the mini-notices must show that same
        // order.
        for (JsonElement n : serverNotices(token())) latest.add(n.getAsJsonObject().get("subject").getAsString());
        // More than nine are needed, or the cap of nine would not be tested.
        assertTrue("the seed holds more than nine for the admin", latest.size() > 9);
        // The pager is read only after all the admin's notices are stored, so its pages are
        // complete.
        storedNotices(dashboard, latest.size());
        latest = latest.subList(0, 9);
        ViewPager pager = pager(dashboard);
        assertEquals(3, pager.getAdapter().getCount());
        List<String> shown = new ArrayList<>();
        // Each page is made current and settled first, so its fragment is created and registered
        // before getRegisteredFragment is asked for it.
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            settle();
            Fragment child = ((MiniNoticePagerAdapter) pager.getAdapter()).getRegisteredFragment(page);
            List<String> rows = rows(child.getView().findViewById(R.id.rvMiniNoticeList), R.id.tvNoticeTitle);
            assertEquals(3, rows.size());
            shown.addAll(rows);
        }
        // The three pages, read in order, must match the first nine server notices in order.
        assertEquals(latest, shown);

        // Back on page 0, the second server notice is the second visible row.
        pager.setCurrentItem(0, false);
        settle();
        AppDriver.tap(dashboard, latest.get(1));
        // follow returns the activity that the tap started.
        Activity notice = app.follow(dashboard);
        assertTrue(notice instanceof NoticeActivity);
        // The notice screen opens straight into the dialog of the notice that was tapped.
        assertEquals(latest.get(1), text(ShadowDialog.getLatestDialog(), R.id.title));
    }

    /** Error path: with the server out of reach and nothing stored, both notice screens show their error view. */
    @Test
    public void withoutServerNoticeScreensShowTheirErrorViews() {
        // Points the base URL at an address where no server is expected, so every fetch fails.
        // restoreServer puts the old value back.
        System.setProperty("app.baseurl", "http://127.0.0.1:9/");
        Activity dashboard = app.launch();
        // The lookup is scoped to the mini-notice container, so it finds that section's error view
        // and not another view with the same id.
        View miniError = dashboard.findViewById(R.id.llMiniNoticeContainer).findViewById(R.id.error_view);
        waitUntil("the mini-notice error view", () -> miniError.getVisibility() == View.VISIBLE);
        Activity notices = app.openFromDashboard("Notice");
        View error = notices.findViewById(R.id.error_view);
        waitUntil("the notice error view", () -> error.getVisibility() == View.VISIBLE);
        // While the error view is up, the list itself is hidden.
        assertEquals(View.GONE, notices.findViewById(R.id.rvNoticeList).getVisibility());
    }

    /** A pushed notice opens PushNoticeActivity; each pushed message for this student opens its own message; one for another student shows nothing. */
    @Test
    public void pushedNoticeAndMessagesOpenTheirScreens() {
        app.launch();
        app.login("student", "student123");
        // A real service instance is created, and onMessageReceived is called on it directly, as a
        // delivered push would be.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(push("notice", "{\"id\":\"3\",\"subject\":\"Sports week schedule\",\"message\":\"Wear the sports uniform.\","
                + "\"attachments\":\"\",\"send_to\":\"Students\",\"created\":\"2026-12-08 08:30:00\"}"));
        // Opens the activity with the intent saved in the notification, which checks what a tap on
        // it would launch.
        Activity notice = app.open(PushNoticeActivity.class, contentIntent(manager, "Sports week schedule"));
        assertEquals("Sports week schedule", ((TextView) notice.findViewById(R.id.pushNoticeTitle)).getText().toString());
        assertEquals("Wear the sports uniform.", ((TextView) notice.findViewById(R.id.pushNoticeMessage)).getText().toString());

        // Lets main-thread work from the previous push run before the next push arrives.
        settle();
        service.onMessageReceived(push("message", message("1", "Homework reminder", "101")));
        settle();
        service.onMessageReceived(push("message", message("2", "Great result", "101")));
        settle();
        service.onMessageReceived(push("message", message("3", "Science exhibition", "102")));
        // Three notifications: the notice and the two messages for receiver 101. The message for
        // receiver 102 adds none.
        assertEquals("no notification for another student's message", 3, manager.getActiveNotifications().length);
        for (String subject : new String[]{"Homework reminder", "Great result"}) {
            Intent intent = contentIntent(manager, subject);
            // Each message notification must target MessageActivity before it is opened.
            assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
            Activity message = app.open(MessageActivity.class, intent);
            waitUntil("message " + subject, () -> shows(message, "Subject: " + subject));
        }
    }

    /** The admin's All / Students / Teachers / Groups tabs list the notices sent to each. */
    @Test
    public void adminTabsListTheNoticesOfEachAudience() {
        Activity admin = adminNotices();
        ViewPager pager = admin.findViewById(R.id.viewPager);
        // For each tab, the first subject must be listed and the second must not.
        String[][] tabs = {{"Admissions open", "Staff meeting"}, {"Sports week schedule", "Admissions open"},
                {"Staff meeting", "Sports week schedule"}, {"Science club", "Staff meeting"}};
        // The list ids follow the tab order All, Students, Teachers, Groups.
        int[] lists = {R.id.allNoticeLists, R.id.stdNoticeLists, R.id.teacherLists, R.id.groupsLists};
        for (int tab = 0; tab < 4; tab++) {
            pager.setCurrentItem(tab, false);
            settle();
            // rows binds every adapter position, so notices scrolled off screen are counted too.
            List<String> rows = rows(((PageAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(lists[tab]), R.id.tvNoticeTitle);
            assertTrue(tab + ": " + rows, rows.contains(tabs[tab][0]));
            assertFalse(tab + ": " + rows, rows.contains(tabs[tab][1]));
        }
    }

    /** From the Teachers tab the admin sends a notice to the teachers of a class; an empty title is refused first. */
    @Test
    public void adminSendsNoticeToTeachersOfAClass() throws Exception {
        AdminNoticeActivity admin = (AdminNoticeActivity) adminNotices();
        ViewPager pager = admin.findViewById(R.id.viewPager);
        // Index 2 is the Teachers tab, following the tab order of the previous test.
        pager.setCurrentItem(2, false);
        settle();
        Fragment teachersTab = fragment(admin, NoticeTeacherFragment.class);
        // Each spinner choice fetches a list; calls made in place answer in the order they were asked, as a user's slower taps would.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        // This button on the Teachers tab starts the send form.
        teachersTab.getView().findViewById(R.id.sendNotice_student).performClick();
        Activity form = app.follow(admin);
        assertTrue(form instanceof SendNoticeActivity);

        Spinner grade = form.findViewById(R.id.grade_spinners);
        waitUntil("the grades", () -> grade.getAdapter() != null && grade.getAdapter().getCount() == 2);
        // Position 1 is chosen once the spinner holds its two items.
        grade.setSelection(1);
        settle();
        Spinner section = form.findViewById(R.id.section_spinners);
        waitUntil("grade Eight's sections", () -> section.getAdapter() != null && section.getAdapter().getCount() == 2);
        section.setSelection(1);
        settle();
        // Both teachers of the class must be listed before the form is submitted.
        waitUntil("the teachers of Eight A", () -> shows(form, "Select all teachers") && AppDriver.scrollTo(form, "Sarita Joshi") != null);
        assertNotNull(AppDriver.screen(form), AppDriver.scrollTo(form, "Hari Koirala"));

        // Submitting with no title must be refused with a message, and the form must stay open.
        AppDriver.click(form, R.id.submit);
        waitUntil("the empty title refused", () -> shows(form, "Please enter the title and the message"));

        // Selecting all teachers makes both of them recipients, which the user ids checked below
        // depend on.
        AppDriver.click(form, R.id.check_box_select_all);
        String title = "Invigilation duty " + System.nanoTime();
        AppDriver.type(form, R.id.title, title);
        AppDriver.type(form, R.id.message, "Report to the exam hall at 9 am.");
        AppDriver.type(form, R.id.pubDateTime, "2026-12-20 09:00");
        AppDriver.click(form, R.id.submit);
        // The form finishes itself once the send succeeds.
        waitUntil("the notice sent", form::isFinishing);

        // Passes the form's result intent to the admin screen as the result of the send request,
        // so the admin's result handling runs.
        shadowOf(admin).receiveResult(new Intent(admin, SendNoticeActivity.class), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        app.back();
        // Settles the looper before the Teachers tab's list is read.
        settle();
        assertTrue(rows(teachersTab.getView().findViewById(R.id.teacherLists), R.id.tvNoticeTitle).contains(title));
        // Counts the dialogs shown so far, so a tap that opens none, or more than one, fails.
        int dialogs = ShadowDialog.getShownDialogs().size();
        AppDriver.tapRow(admin, title);
        assertEquals("one dialog, for the tapped notice", dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertNotNull(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title));

        JsonObject saved = null;
        // Finds the saved notice on the server by its unique title.
        for (JsonElement n : serverNotices(token())) if (n.getAsJsonObject().get("subject").getAsString().equals(title)) saved = n.getAsJsonObject();
        assertNotNull(saved);
        assertEquals("Teachers", saved.get("send_to").getAsString());
        assertEquals("2026-12-20 09:00", saved.get("publish_date_time").getAsString());
        List<String> to = new ArrayList<>();
        // Asks the server who received the saved notice. Exactly the two selected teachers, in
        // this order, must come back.
        for (JsonElement r : get("notices/json_notice_message_detail?academic_year_id=3&notice_id=" + saved.get("id").getAsString()).getAsJsonArray())
            to.add(r.getAsJsonObject().get("user_id").getAsString());
        assertEquals(List.of("30", "31"), to);
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in as the admin, waits for the dashboard to load the admin's notices and opens the Notice tabs. */
    private Activity adminNotices() {
        // Each admin test starts from launch and a fresh login.
        app.launch();
        Activity dashboard = app.login("admin", "admin123");
        try {
            // The helper declares no checked exceptions, so a failed server call is rethrown as an
            // AssertionError.
            storedNotices(dashboard, serverNotices(token()).size());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // An admin's Notice entry must open the tabbed admin screen, not the plain notice list.
        Activity admin = app.openFromDashboard("Notice");
        assertTrue(admin instanceof AdminNoticeActivity);
        return admin;
    }

    /**
     * Runs the refresh, then idles the main looper for 2.1 s of virtual time, so work the refresh
     * posts with delays up to that length runs.
     */
    private static void pullToRefresh(Runnable onRefresh) {
        onRefresh.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    /**
     * 100 ms of virtual main-looper time, enough for posted work but not for longer delays.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static ViewPager pager(Activity dashboard) {
        return dashboard.findViewById(R.id.viewPagerNotice);
    }

    /** Waits until the notices the server gives the signed-in user are stored by the dashboard's mini-notices. */
    private static void storedNotices(Activity dashboard, int count) {
        // Reaches the app's notice table through the application's DAO session.
        NoticeDataObjectDao dao = ((MyApplication) dashboard.getApplication()).getDaoSession().getNoticeDataObjectDao();
        // Waits until the table holds the given number of notices.
        waitUntil("the notices stored", () -> dao.count() == count);
        // Settles after the count matches, so views bound from the stored rows are drawn.
        settle();
    }

    /**
     * Returns the first fragment of the given class that the activity's support fragment manager
     * holds, and fails the test if there is none.
     */
    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The text of each row of the list, bound through its adapter. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list, int textId) {
        // Creates and binds a fresh view holder for each position instead of reading child views.
        // Rows off screen are included, and scrolling does not change the result. An empty adapter
        // gives an empty list.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    /**
     * Reads the text of a TextView in the given dialog.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Puts the type and the JSON payload into the data map of a RemoteMessage.
     */
    private static RemoteMessage push(String type, String data) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("data", data);
        return new RemoteMessage("school", map);
    }

    /**
     * Builds a message payload with keys spelled as the test gives them. Only the id, subject and
     * receiver id vary between calls.
     */
    private static String message(String id, String subject, String receiverId) {
        return "{\"message_id\":\"" + id + "\",\"academic_year_id\":\"3\",\"subject\":\"" + subject + "\",\"sender\":\"Hari Koirala\","
                + "\"reciever\":\"Aarav Sharma\",\"reciever_id\":\"" + receiverId + "\",\"message\":\"<p>See the message.</p>\"}";
    }

    /** The intent the notification with this title opens. */
    private static Intent contentIntent(NotificationManager manager, String title) {
        // Matches on EXTRA_TITLE. String.valueOf turns a missing title into "null", so such a
        // notification is skipped instead of throwing. The saved intent of its content
        // PendingIntent is returned.
        for (Notification n : shadowOf(manager).getAllNotifications())
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) return shadowOf(n.contentIntent).getSavedIntent();
        // No notification with that title makes the test fail.
        throw new AssertionError("no notification " + title);
    }

    private static String token() {
        // The signed-in user's token from the default shared preferences, or empty when none is
        // stored.
        return SharedPreferenceUtil.getDefaultSharedPreference().getString("ACCESS_TOKEN", "");
    }

    private static JsonArray serverNotices(String token) throws Exception {
        // The notice list that the server returns for the token, in academic year 3.
        return get("users/json_notice_list?academic_year_id=3&date_range=&access_token=" + token).getAsJsonArray();
    }

    /**
     * Parses the whole response body as JSON. If the server answers with an error status,
     * getInputStream throws and the test fails.
     */
    private static JsonElement get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().url() + path).openConnection();
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in);
        }
    }

    /**
     * Posts a JSON body and requires HTTP 200, so a refused seed fails here and not later.
     */
    private static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
