/*
 * A Gson model of one class row in the teacher's daily attendance, with getters only. All values
 * are kept as the server sends them: the counts and the date are strings and are never parsed
 * here.
 */
package com.mimetra.edufinitydemo.teacherattendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One class of the teacher's daily attendance; passed to AttendanceStudentListActivity as a
 * Serializable extra.
 */
public class Daily implements Serializable {

    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("grade_id")
    @Expose
    private String gradeId;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    /**
     * A missing key leaves false, which reads the same as attendance not yet taken.
     */
    @SerializedName("attendance_taken")
    @Expose
    private boolean attendanceTaken;
    /**
     * Kept as a string, so any arithmetic on these counts needs parsing first.
     */
    @SerializedName("absent_students")
    @Expose
    private String absentStudents;
    @SerializedName("total_students")
    @Expose
    private String totalStudents;
    @SerializedName("selected_date")
    @Expose
    private String selectedDate;

    public String getGrade() {
        return grade;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public boolean getAttendanceTaken() {
        return attendanceTaken;
    }

    public String getAbsentStudents() {
        return absentStudents;
    }

    public String getTotalStudents() {
        return totalStudents;
    }

    public String getSelectedDate() {
        return selectedDate;
    }
}
