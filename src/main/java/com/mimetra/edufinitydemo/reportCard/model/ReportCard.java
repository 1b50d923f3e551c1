/*
 * Holds one subject's line of a student's report card for one exam: marks, credit hours, grade
 * point and grade, mapped by Gson from snake_case JSON with every value as a String.
 * ReportCardActivity lists these rows. It also builds one extra instance itself, with subCode
 * "Total", that sums the subjects' full and obtained marks.
 */
package com.mimetra.edufinitydemo.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportCard {

    @SerializedName("exam_id")
    @Expose
    private String examId;
    @SerializedName("exam")
    @Expose
    private String exam;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * getTotal in the activity sums this and marksObtained with Float.parseFloat, so both must be
     * non-null numeric text or the whole list fails; e.g. "100" and "80" add 100.0 and 80.0.
     */
    @SerializedName("full_marks")
    @Expose
    private String fullMarks;
    @SerializedName("pass_marks")
    @Expose
    private String passMarks;
    @SerializedName("credit_hour")
    @Expose
    private String creditHour;
    @SerializedName("marks_obtained")
    @Expose
    private String marksObtained;
    @SerializedName("grade_point")
    @Expose
    private String gradePoint;
    @SerializedName("grade_result")
    @Expose
    private String gradeResult;
    @SerializedName("exam_category_id")
    @Expose
    private String examCategoryId;
    /**
     * When the last subject in a list has "2" here, the activity builds no total row; the total
     * row it does build always carries "1".
     */
    @SerializedName("grading_type_id")
    @Expose
    private String gradingTypeId;
    /**
     * The synthetic total row puts the literal "Total" here and leaves subject and subjectId null.
     */
    @SerializedName("sub_code")
    @Expose
    private String subCode;



    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getFullMarks() {
        return fullMarks;
    }

    public void setFullMarks(String fullMarks) {
        this.fullMarks = fullMarks;
    }

    public String getPassMarks() {
        return passMarks;
    }

    public void setPassMarks(String passMarks) {
        this.passMarks = passMarks;
    }

    public String getCreditHour() {
        return creditHour;
    }

    public void setCreditHour(String creditHour) {
        this.creditHour = creditHour;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public void setMarksObtained(String marksObtained) {
        this.marksObtained = marksObtained;
    }

    public String getGradePoint() {
        return gradePoint;
    }

    public void setGradePoint(String gradePoint) {
        this.gradePoint = gradePoint;
    }

    public String getGradeResult() {
        return gradeResult;
    }

    public void setGradeResult(String gradeResult) {
        this.gradeResult = gradeResult;
    }

    public String getExamCategoryId() {
        return examCategoryId;
    }

    public void setExamCategoryId(String examCategoryId) {
        this.examCategoryId = examCategoryId;
    }

    public String getGradingTypeId() {
        return gradingTypeId;
    }

    public void setGradingTypeId(String gradingTypeId) {
        this.gradingTypeId = gradingTypeId;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }
    /**
     * Reads back the value from setExamId or the exam_id key; no other code here changes it.
     */
    public String getExamId() {
        return examId;
    }


}
