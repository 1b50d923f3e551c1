/*
 * Gson builds one message-list entry from keys such as message_id and reciever_id. All eight
 * fields are strings, and a missing key leaves its field null. UserMessageListActivity shows
 * subject and sender, and passes the message id, academic year id and receiver id on to
 * MessageActivity.
 */
package com.mimetra.edufinitydemo.userMessage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("message_id")
    @Expose
    private String messageId;
    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("sender")
    @Expose
    private String sender;
    @SerializedName("reciever")
    @Expose
    private String reciever;
    /**
     * Passed to MessageActivity as its "studentId" extra.
     */
    @SerializedName("reciever_id")
    @Expose
    private String recieverId;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("sender_photo")
    @Expose
    private String senderPhoto;

    public String getMessageId() {
        return messageId;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public String getSubject() {
        return subject;
    }

    public String getSender() {
        return sender;
    }

    public String getReciever() {
        return reciever;
    }

    public String getRecieverId() {
        return recieverId;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderPhoto() {
        return senderPhoto;
    }
}
