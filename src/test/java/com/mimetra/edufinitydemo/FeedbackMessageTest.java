/*
 * Runs the app end to end through AppDriver for the feedback and message screens of three roles:
 * each test starts its own driver, launches, logs in and opens a screen from the dashboard, then
 * waits for text to appear before asserting on it. The student test works the add-feedback dialog,
 * checking that sends lacking a type or a description leave it open and a full one closes it and
 * lists the entry. The teacher test checks every listed field, then stops the driver's server and
 * checks that a failed load ends the refresh indicator. The guardian test opens a message from the
 * list, then hands RemoteMessage objects straight to the messaging service and opens the
 * notification's saved intent.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.firebase.messaging.RemoteMessage;
import com.mimetra.edufinitydemo.pushNotificaiton.MyFirebaseMessagingService;
import com.mimetra.edufinitydemo.userMessage.message.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics mode has Robolectric draw real pixels, which the screenshots and the bitmap
 * photo check rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackMessageTest {

    @Test
    public void studentSeesOwnFeedbackAndSendsNewOneOnlyWithTypeAndDescription() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("student", "student123");
        Activity feedback = app.openFromDashboard("Feedback");
        AppDriver.waitUntil("own feedback", () -> AppDriver.shows(feedback, "The bus arrives late on Mondays."));
        // Feedback from someone else must not appear on this student's list; the screen text is
        // the failure message.
        assertFalse(AppDriver.screen(feedback), AppDriver.shows(feedback, "Please add more story books."));

        AppDriver.click(feedback, R.id.addFeedback);
        // The dialog is found by its fragment tag, and its root view holds the form fields used
        // below.
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) feedback).getSupportFragmentManager().findFragmentByTag("ADD_FEEDBACK");
        View form = dialog.getView();
        // No type picked: refused, the dialog stays open.
        ((EditText) form.findViewById(R.id.description)).setText("The library closes too early.");
        send(form);
        // isAdded still true means the refused send left the dialog attached.
        assertTrue(dialog.isAdded());
        // A type but an empty description: refused as well.
        ((Spinner) form.findViewById(R.id.feedback_spinner)).setSelection(4);
        ((EditText) form.findViewById(R.id.description)).setText("");
        send(form);
        assertTrue(dialog.isAdded());

        ((EditText) form.findViewById(R.id.description)).setText("The library closes too early.");
        // Position 4 in the type spinner plus a description is a complete form, so this send goes
        // through.
        send(form);
        AppDriver.waitUntil("the new feedback in the list", () -> AppDriver.shows(feedback, "The library closes too early."));
        // The dialog is dismissed only once the new entry shows in the list.
        assertFalse(dialog.isAdded());
        AppDriver.screenshot(feedback, "feedback");
        System.out.println(AppDriver.screen(feedback));
        // The type chosen at position 4 is listed as Library, and a new entry shows as Pending.
        assertTrue(AppDriver.screen(feedback), AppDriver.shows(feedback, "Library"));
        assertTrue(AppDriver.screen(feedback), AppDriver.shows(feedback, "Pending"));
    }

    @Test
    public void teacherSeesEveryFeedbackWithStudentTypeDateAndStatus() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("teacher", "teacher123");
        Activity all = app.openFromDashboard("Feedback");
        AppDriver.waitUntil("all feedback", () -> AppDriver.shows(all, "Please add more story books."));
        AppDriver.screenshot(all, "feedback-all");
        String screen = AppDriver.screen(all);
        System.out.println(screen);
        // Two entries, each checked by message, type, date and status on the rendered screen text.
        for (String text : new String[]{"The bus arrives late on Mondays.", "Transportation", "2026-11-29", "Resolved",
                "Library", "2026-12-07", "Pending"}) {
            assertTrue(screen, screen.contains(text));
        }

        // Stopping the server after going back makes the reopened screen's request fail.
        app.back();
        AppDriver.server().stop();
        Activity failed = app.openFromDashboard("Feedback");
        SwipeRefreshLayout spinner = failed.findViewById(R.id.swipeRefreshLayout);
        // The only check is that the refresh indicator turns off after the failed request.
        AppDriver.waitUntil("the failed load to end", () -> !spinner.isRefreshing());
    }

    @Test
    public void guardianReadsMessagesFromTheListAndFromAPush() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("guardian", "guardian123");
        Activity list = app.openFromDashboard("Messages");
        AppDriver.waitUntil("the messages", () -> AppDriver.shows(list, "Great result"));
        System.out.println(AppDriver.screen(list));
        AppDriver.tap(list, "Great result");
        // follow is handed the list screen that started the message screen and returns the screen
        // it opened.
        Activity message = app.follow(list);
        AppDriver.waitUntil("the message", () -> AppDriver.shows(message, "Subject: Great result"));
        AppDriver.screenshot(message, "message");
        String screen = AppDriver.screen(message);
        System.out.println(screen);
        assertTrue(screen, screen.contains("To: "));
        assertTrue(screen, screen.contains("Congratulations on scoring 88 in mathematics!"));
        // The sender has no photo: a round letter stands in.
        assertTrue(((ImageView) message.findViewById(R.id.itemLetter)).getDrawable() instanceof TextDrawable);
        app.back();

        // A push for another child is dropped; one for this child opens the message.
        Context context = list.getApplicationContext();
        // The notification manager's shadow counts what the service posts, which shows which
        // pushes were accepted.
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // setupService creates the service and runs its onCreate, so onMessageReceived can be
        // called directly without a real delivery.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(push("3", "102", "Science exhibition"));
        // The push for receiver 102 posts nothing, while the one for receiver 101 below posts
        // exactly one notification.
        assertEquals(0, shadowOf(notifications).size());
        service.onMessageReceived(push("1", "101", "Homework reminder"));
        assertEquals(1, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The shadow of the content PendingIntent gives the Intent it wraps, which is opened as a
        // tap on the notification would open it.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        Activity pushed = app.open(MessageActivity.class, intent);
        AppDriver.waitUntil("the pushed message", () -> AppDriver.shows(pushed, "Subject: Homework reminder"));
        System.out.println(AppDriver.screen(pushed));
        assertTrue(AppDriver.screen(pushed), AppDriver.shows(pushed, "English homework"));
        // This sender has a photo: it is loaded and shown round.
        AppDriver.waitUntil("the sender's photo", () -> ((ImageView) pushed.findViewById(R.id.itemLetter)).getDrawable() instanceof RoundedBitmapDrawable);
    }

    /**
     * Builds a push like the server's: type "message" and a JSON string under "data" holding the
     * message id, academic year, subject, sender name and receiver id.
     */
    private static RemoteMessage push(String messageId, String studentId, String subject) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "message");
        data.put("data", "{\"message_id\":\"" + messageId + "\",\"academic_year_id\":\"3\",\"subject\":\"" + subject
                + "\",\"sender\":\"Hari Koirala\",\"reciever_id\":\"" + studentId + "\"}");
        return new RemoteMessage("school", data);
    }

    /**
     * Idling the main looper after the click runs the handler and anything it posts before the
     * caller asserts.
     */
    private static void send(View form) {
        form.findViewById(R.id.send_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
