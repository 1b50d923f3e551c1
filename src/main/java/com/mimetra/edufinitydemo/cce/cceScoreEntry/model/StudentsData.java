/*
 * Holds one student's record as Gson maps it from JSON. Each private field takes the value under
 * its @SerializedName key, and @Expose keeps it when Gson is built to skip unannotated fields.
 * Every value is kept as a String, ids and roll number included, so numeric ids arrive as text and
 * any caller that needs a number must parse it. Keys absent from the JSON leave their fields null.
 * The accessors only read and write the fields, with no checks.
 */
package com.mimetra.edufinitydemo.cce.cceScoreEntry.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentsData {

    @SerializedName("student_id")
    @Expose
    private String studentId;

    @SerializedName("roll_no")
    @Expose
    private String rollNo;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("grade")
    @Expose
    private String grade;

    @SerializedName("grade_id")
    @Expose
    private String gradeId;

    @SerializedName("section")
    @Expose
    private String section;

    @SerializedName("section_id")
    @Expose
    private String sectionId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Declarations sit between the accessors here; Gson finds fields by reflection, so where they
     * are placed does not affect parsing.
     */
    @SerializedName("exam_grade_id")
    @Expose
    private String examGradeId;

    @SerializedName("academic_year_id")
    @Expose
    private String  academicYearId;

    public String getClassinfoId() {
        return classinfoId;
    }

    public void setClassinfoId(String classinfoId) {
        this.classinfoId = classinfoId;
    }

    @SerializedName("classinfo_id")
    @Expose
    private String classinfoId;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getExamGradeId() {
        return examGradeId;
    }

    public void setExamGradeId(String examGradeId) {
        this.examGradeId = examGradeId;
    }

    public String getCsaScoreId() {
        return csaScoreId;
    }

    public void setCsaScoreId(String csaScoreId) {
        this.csaScoreId = csaScoreId;
    }

    public String getCsaGradeSetupId() {
        return csaGradeSetupId;
    }

    public void setCsaGradeSetupId(String csaGradeSetupId) {
        this.csaGradeSetupId = csaGradeSetupId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    @SerializedName("csa_score_id")
    @Expose
    private String csaScoreId;

    @SerializedName("csa_grade_setup_id")
    @Expose
    private String csaGradeSetupId;

    @SerializedName("exam_id")
    @Expose
    private String examId;

}
