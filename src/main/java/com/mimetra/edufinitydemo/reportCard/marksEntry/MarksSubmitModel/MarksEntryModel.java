/*
 * Holds one student's marks-entry row for two exams side by side. Gson fills it from snake_case
 * JSON keys into camelCase fields through @SerializedName. Every mark, total and id is kept as a
 * String, so callers parse numbers themselves, and only the lock flag is typed. Fields are read
 * and written through plain getters and setters, and nothing here checks or links their values.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry.MarksSubmitModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MarksEntryModel {

    /**
     * Totals across both exams, stored as text exactly as received; no arithmetic in this class
     * ties them to the per-exam values.
     */
    @SerializedName("total_full_marks")
    @Expose
    private String totalFullMarks;
    @SerializedName("total_pass_marks")
    @Expose
    private String totalPassMarks;
    @SerializedName("student")
    @Expose
    private String student;
    /**
     * Fields ending in 1 describe the second exam and those ending in 0 the first; the id, name,
     * full marks and pass marks of one exam share the same suffix.
     */
    @SerializedName("exam_full_marks1")
    @Expose
    private String examFullMarks1;
    @SerializedName("exam_full_marks0")
    @Expose
    private String examFullMarks0;
    @SerializedName("exam_pass_marks0")
    @Expose
    private String examPassMarks0;
    /**
     * Boxed Boolean, so a missing or null JSON value leaves it null rather than false, and
     * unboxing it directly would then throw a NullPointerException.
     */
    @SerializedName("lock_status")
    @Expose
    private Boolean lockStatus;
    @SerializedName("exam_id1")
    @Expose
    private String examId1;
    @SerializedName("classinfo_id")
    @Expose
    private String classinfoId;
    @SerializedName("exam_id0")
    @Expose
    private String examId0;
    @SerializedName("lock_id")
    @Expose
    private String lockId;
    @SerializedName("exam1")
    @Expose
    private String exam1;
    @SerializedName("exam_pass_marks1")
    @Expose
    private String examPassMarks1;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("exam0")
    @Expose
    private String exam0;
    @SerializedName("roll_no")
    @Expose
    private String rollNo;

    /**
     * The list argument is not read and no field is assigned, so every field starts null.
     */
    public MarksEntryModel(ArrayList<MarksEntryModel> model) {
    }

    public String getClassinfoId() {
        return classinfoId;
    }

    public void setClassinfoId(String classinfoId) {
        this.classinfoId = classinfoId;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getStudent() {
        return student;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    public String getExamId0() {
        return examId0;
    }

    public void setExamId0(String examId0) {
        this.examId0 = examId0;
    }

    public String getExam0() {
        return exam0;
    }

    public void setExam0(String exam0) {
        this.exam0 = exam0;
    }

    public String getExamFullMarks0() {
        return examFullMarks0;
    }

    public void setExamFullMarks0(String examFullMarks0) {
        this.examFullMarks0 = examFullMarks0;
    }

    public String getExamPassMarks0() {
        return examPassMarks0;
    }

    public void setExamPassMarks0(String examPassMarks0) {
        this.examPassMarks0 = examPassMarks0;
    }

    public String getExamId1() {
        return examId1;
    }

    public void setExamId1(String examId1) {
        this.examId1 = examId1;
    }

    public String getExam1() {
        return exam1;
    }

    public void setExam1(String exam1) {
        this.exam1 = exam1;
    }

    public String getExamFullMarks1() {
        return examFullMarks1;
    }

    public void setExamFullMarks1(String examFullMarks1) {
        this.examFullMarks1 = examFullMarks1;
    }

    public String getExamPassMarks1() {
        return examPassMarks1;
    }

    public void setExamPassMarks1(String examPassMarks1) {
        this.examPassMarks1 = examPassMarks1;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalFullMarks() {
        return totalFullMarks;
    }

    public void setTotalFullMarks(String totalFullMarks) {
        this.totalFullMarks = totalFullMarks;
    }

    public String getTotalPassMarks() {
        return totalPassMarks;
    }

    public void setTotalPassMarks(String totalPassMarks) {
        this.totalPassMarks = totalPassMarks;
    }

    public Boolean getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(Boolean lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

}
