/*
 * Gson model for one assignment in the teacher's list, filled from JSON keys named in the
 * annotations and read through getters only. The list adapter shows its title, subject, grade,
 * section and dates, and the presenter matches its id when deleting.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherAllAssignment {

    /**
     * The list presenter compares this value with the deleted id using equals, so it must hold the
     * same text the server sends for the delete.
     */
    @SerializedName("assignment_id")
    @Expose
    private String assignmentId;
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("section")
    @Expose
    private String section;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("assignment_date")
    @Expose
    private String assignmentDate;
    @SerializedName("deadline_date")
    @Expose
    private String deadlineDate;
    @SerializedName("test_date")
    @Expose
    private String testDate;
    /**
     * Gson leaves a list null when its key is absent from the JSON, so callers cannot count on an
     * empty list.
     */
    @SerializedName("file_name")
    @Expose
    private List<String> fileName;
    @SerializedName("link")
    @Expose
    private List<String> link;

    public String getAssignmentId() {
        return assignmentId;
    }

    public String getGrade() {
        return grade;
    }

    public String getSection() {
        return section;
    }

    public String getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAssignmentDate() {
        return assignmentDate;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public String getTestDate() {
        return testDate;
    }

    public List<String> getFileName() {
        return fileName;
    }

    public List<String> getLink() {
        return link;
    }
}
