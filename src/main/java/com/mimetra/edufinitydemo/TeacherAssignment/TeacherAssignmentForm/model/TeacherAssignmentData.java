/*
 * Gson model of one assignment holding the academic year and teacher ids beside the class,
 * subject, text and dates. Unlike the list model it has setters for every field and no file or
 * link lists. Every value is kept as a string, so any number or date format is whatever the JSON
 * or the caller supplies.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherAssignmentData {

    /**
     * Kept as a string, so an id is matched by its text rather than its numeric value.
     */
    @SerializedName("assignment_id")
    @Expose
    private String assignmentId;
    /**
     * A string like the other fields; nothing here checks that it names an existing academic year.
     */
    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;
    /**
     * Stored as given; the setter accepts null or an empty string without checks.
     */
    @SerializedName("teacher_id")
    @Expose
    private String teacherId;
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
    /**
     * The three dates are plain strings; no parsing or ordering between assignment, deadline and
     * test dates happens in this class.
     */
    @SerializedName("assignment_date")
    @Expose
    private String assignmentDate;
    @SerializedName("deadline_date")
    @Expose
    private String deadlineDate;
    @SerializedName("test_date")
    @Expose
    private String testDate;

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAssignmentDate() {
        return assignmentDate;
    }

    public void setAssignmentDate(String assignmentDate) {
        this.assignmentDate = assignmentDate;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }
}
