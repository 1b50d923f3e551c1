package com.mimetra.edufinitydemo.notice.adminNotice.sendNotice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One recipient of a notice. The recipient lists carry a display name; grade and section are
 * stamped on by the presenter.
 */
public class MessageModel {

    /**
     * Fields never set stay null, and Gson leaves null fields out of the JSON by default.
     */
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("grade_id")
    @Expose
    private String gradeId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * Filled from the JSON only; there is no setter.
     */
    public String getName() {
        return name;
    }
}
