/*
 * Plain data holder for one student remark record, filled and read by Gson. Each of the seven
 * String fields maps to a snake_case JSON key through @SerializedName, and every one carries
 * @Expose, so a Gson instance that skips unexposed fields still reads and writes all of them. The
 * accessors only get and set the fields with no checks, so a key missing from the JSON leaves its
 * field null.
 */
package com.mimetra.edufinitydemo.remarks.studentlist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentList {
    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;
    @SerializedName("classinfo_id")
    @Expose
    private String classinfoId;
    @SerializedName("exam_id")
    @Expose
    private String examId;
    @SerializedName("grade_id")
    @Expose
    private String gradeId;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    /**
     * Holds the student value as raw text from the student key; it is not parsed into a nested
     * object.
     */
    @SerializedName("student")
    @Expose
    private String student;


    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getClassinfoId() {
        return classinfoId;
    }

    public void setClassinfoId(String classinfoId) {
        this.classinfoId = classinfoId;
    }

    public String getStudent() {
        return student;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
