package com.mimetra.edufinitydemo.teacherattendance.studentlist.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student row of the attendance sheet. The server fills the class and date fields in the
 * list it sends, and they go back unchanged with the saved sheet.
 */
public class StudentList {

    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("roll_no")
    @Expose
    private String rollNo;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    /**
     * Primitive, so a missing "present" reads as false and the student shows unchecked.
     */
    @SerializedName("present")
    @Expose
    private boolean present;
    /**
     * These fields have no getters, yet Gson reads and writes fields directly, so they still go
     * out with the saved sheet.
     */
    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;
    @SerializedName("grade_id")
    @Expose
    private String gradeId;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("attendance_date")
    @Expose
    private String attendanceDate;

    public String getStudentId() {
        return studentId;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }
}
