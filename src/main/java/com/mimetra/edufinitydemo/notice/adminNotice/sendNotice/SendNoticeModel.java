/*
 * Gson-mapped body of a notice that SendNoticePresenter.saveNotice hands to the web service. Each
 * field carries its JSON key through @SerializedName, and @Expose lets a Gson instance built to
 * honour that annotation include it. The accessors are plain getters and setters with no checks,
 * so every field may be null until it is set.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.sendNotice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendNoticeModel {

    /**
     * Unlike the other fields this one has package access, though callers still use getId and
     * setId.
     */
    @SerializedName("id")
    @Expose
    String id;

    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("attachments")
    @Expose
    private String attachments;

    @SerializedName("publish_date_time")
    @Expose
    private String publishDateTime;

    /**
     * Holds an audience word such as "Students", "Teachers" or "All"; after a save, the presenter
     * fetches a recipient list for every value except "All".
     */
    @SerializedName("send_to")
    @Expose
    private String sendTo;

    /**
     * Boxed Boolean, so it stays null when unset; with Gson's default settings null fields are
     * left out of the JSON.
     */
    @SerializedName("selected")
    @Expose
    private Boolean selected;

    /**
     * Starts as null rather than empty, so with Gson's default settings the key is omitted until
     * setMessageModel supplies a list.
     */
    @SerializedName("messageModel")
    @Expose
    private List<MessageModel> messageModel = null;



    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }


    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getPublishDateTime() {
        return publishDateTime;
    }

    public void setPublishDateTime(String publishDateTime) {
        this.publishDateTime = publishDateTime;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public List<MessageModel> getMessageModel() {
        return messageModel;
    }

    public void setMessageModel(List<MessageModel> messageModel) {
        this.messageModel = messageModel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }
}
