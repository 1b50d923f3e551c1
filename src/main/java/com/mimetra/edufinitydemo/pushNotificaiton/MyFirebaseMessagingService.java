/*
 * Turns incoming FCM data payloads into system notifications. onMessageReceived passes the payload
 * map to sendNotification. That method needs non-empty "type" and "data" entries and switches on
 * the lowercased type. A "notice" is parsed from JSON into a NoticeDataObject and shown with a
 * PendingIntent that opens PushNoticeActivity. A "message" is parsed into a Message and shown only
 * when its receiver id matches the STUDENT_ID saved in shared preferences. Any other type is
 * dropped without a log. Each notification gets its id from the current time, so a new one
 * replaces an older one only if both get the same id.
 */
package com.mimetra.edufinitydemo.pushNotificaiton;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.pushNotice.PushNoticeActivity;
import com.mimetra.edufinitydemo.userMessage.message.MessageActivity;
import com.mimetra.edufinitydemo.userMessage.model.Message;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.ResourceUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Getting Message from the sender and
     * show Notification.
     */
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        LogUtil.log(TAG, "From: " + remoteMessage.getFrom());

        // There are two types of messages data messages and notification messages. Data messages are handled
        // here in onMessageReceived whether the app is in the foreground or background.
        LogUtil.log(TAG, "Notification Message Body: " + remoteMessage.getData().get("data"));
        // Only the data map is read. A notification payload attached to the same message is not
        // used here.
        sendNotification(remoteMessage.getData());

    }

    /**
     * Parses the received FCM data and shows a notification
     * for notices and for messages addressed to the current student.
     */
    private void sendNotification(final Map<String, String> messageBody) {
        if (messageBody != null) {
            String type = messageBody.get("type");
            String data = messageBody.get("data");

            // Both keys must exist and be non-empty. A payload missing either one is ignored
            // without logging.
            if (type != null && data != null && !type.isEmpty() && !data.isEmpty()) {
                // Casting the millisecond clock to int keeps only its low 32 bits, so the id can
                // be negative. That is still valid for notify.
                int notId = (int) System.currentTimeMillis();
                // Lowercasing means "Notice" or "MESSAGE" also match their cases.
                switch (type.toLowerCase()) {
                    case "notice":
                        Gson gsonNOTICE = new Gson();
                        // If data is not valid JSON for this class, Gson throws, and the exception
                        // leaves onMessageReceived.
                        NoticeDataObject notice = gsonNOTICE.fromJson(data, NoticeDataObject.class);
                        ((MyApplication) getApplication()).getDaoSession().getNoticeDataObjectDao();

                        ArrayList<NoticeDataObject> noticeDataObjectArrayList = new ArrayList<>();
                        noticeDataObjectArrayList.add(notice);
                        showNoticeNotificationForNotice(notice, notId);
                        break;
                    case "message":
                        Gson gsonMESSAGE = new Gson();

                        // The payload is parsed into a JsonObject first. The cast throws
                        // ClassCastException if data is a JSON array or a primitive.
                        JsonObject resultJsonObject = (JsonObject) new JsonParser().parse(data);
                        Message message = gsonMESSAGE.fromJson(resultJsonObject, Message.class);
                        // A missing STUDENT_ID defaults to 0. Example: a stored 42 becomes "42"
                        // and is compared as a string, so a receiver id of "42" matches but "042"
                        // does not.
                        Integer studentId = SharedPreferenceUtil.getDefaultSharedPreference().getInt("STUDENT_ID", 0);
                        if (message.getRecieverId().equals(Integer.toString(studentId))) {
                            ShowMessageNotificationForMessage(message, notId);
                        }
                        break;
                }
            }
        }
    }

    private void showNoticeNotificationForNotice(final NoticeDataObject noticeDataObject, final int notId) {

        Intent intent = new Intent(this, PushNoticeActivity.class);
        // putExtra with an object requires NoticeDataObject to be Parcelable or Serializable, and
        // PushNoticeActivity reads it back under the key "NOTICE".
        intent.putExtra("NOTICE", noticeDataObject);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A random request code keeps PendingIntents for different notices from being treated as
        // the same one. FLAG_ONE_SHOT lets each one be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, new Random().nextInt(), intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Title and text come from the notice's subject and message. Every notification joins the
        // app-name group and is marked as that group's summary.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(noticeDataObject.getSubject())
                .setContentText(noticeDataObject.getMessage())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setGroup(ResourceUtil.getString(this, R.string.app_name))
                .setGroupSummary(true)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        LogUtil.log(TAG, "showNoticeNotificationForNotice :: " + notId);
        // Posting under notId shows this as a separate notification unless a notification with the
        // same id is still present.
        notificationManager.notify(notId, notificationBuilder.build());
    }

    /**
     * Passes the academic year, the receiver id (as "studentId") and the message id so that
     * MessageActivity can open this specific message.
     */
    private void ShowMessageNotificationForMessage(final Message message, final int notId) {
        //Message Activity to go
        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra("academicYearId", message.getAcademicYearId());
        intent.putExtra("studentId", message.getRecieverId());
        intent.putExtra("messageId", message.getMessageId());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification id as request code keeps each message's PendingIntent and extras apart.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, notId, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The title is the message subject, and the text is the sender rather than the message
        // body.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(message.getSubject())
                .setContentText(message.getSender())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setGroup(ResourceUtil.getString(this, R.string.app_name))
                .setGroupSummary(true)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        LogUtil.log(TAG, "ShowMessageNotificationForMessage ::" + notId);
        notificationManager.notify(notId, notificationBuilder.build());
    }
}
