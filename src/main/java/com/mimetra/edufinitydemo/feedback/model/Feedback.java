/*
 * Holds one feedback record as Gson reads it from JSON, with each field mapped to its key by
 * SerializedName and every value kept as a String. Expose marks each field, which matters only
 * when the Gson instance is built to exclude fields without that annotation. The getters and
 * setters only read and write the fields, with no checks or conversion.
 */
package com.mimetra.edufinitydemo.feedback.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedback {

    @SerializedName("description")
    @Expose
    private String description;
    /**
     * AddFeedbackDialog sends this key as an int; read into a String here, a JSON number arrives
     * as its text, so 3 becomes "3".
     */
    @SerializedName("feedback_type")
    @Expose
    private String feedbackType;
    /**
     * Kept as text even though the dialog sends the student id as an int.
     */
    @SerializedName("sent_by_student_id")
    @Expose
    private String sentByStudentId;
    /**
     * Kept as the raw string from the server; nothing here parses it as a date.
     */
    @SerializedName("feedback_date")
    @Expose
    private String feedbackDate;
    @SerializedName("feedback_status")
    @Expose
    private String feedbackStatus;
    /**
     * Comes alongside feedback_type, so a list can show a label without looking up the id.
     */
    @SerializedName("feedback_type_name")
    @Expose
    private String feedbackTypeName;
    @SerializedName("student_name")
    @Expose
    private String studentName;


    /**
     * @return The feedbackType
     */
    public String getFeedbackType() {
        // Returns the raw text, or null when the key was absent from the JSON.
        return feedbackType;
    }

    /**
     * @param feedbackType The feedback_type
     */
    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The feedbackDate
     */
    public String getFeedbackDate() {
        return feedbackDate;
    }

    /**
     * @param feedbackDate The feedback_date
     */
    public void setFeedbackDate(String feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    /**
     * Returns null when the JSON had no sent_by_student_id key.
     */
    public String getSentByStudentId() {
        return sentByStudentId;
    }

    public void setSentByStudentId(String sentByStudentId) {
        this.sentByStudentId = sentByStudentId;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public void setFeedbackTypeName(String feedbackTypeName) {
        this.feedbackTypeName = feedbackTypeName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
