/*
 * Carries the overall result of one exam for one class: percentage or grade, rank, pass flag,
 * attendance days and remarks, mapped by Gson from snake_case JSON.
 * ReportCardActivity.addExamSummary reads it to fill its summary panel. It chooses which figures
 * to show from gradingTypeId and the pass label from result.
 */
package com.mimetra.edufinitydemo.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamSummary {

    @SerializedName("classinfo_id")
    @Expose
    private String classinfoId;
    @SerializedName("exam_id")
    @Expose
    private String examId;
    /**
     * Shown as is when gradingTypeId is "1"; under any other grading type the activity shows
     * gradeScored in its place.
     */
    @SerializedName("percentage")
    @Expose
    private String percentage;
    @SerializedName("division")
    @Expose
    private String division;
    @SerializedName("rank")
    @Expose
    private String rank;
    /**
     * The activity shows PASS only for the exact string "1" and FAIL for anything else, and a null
     * here makes its equals call throw.
     */
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * The activity parses both day counts with Integer.parseInt when both are non-null, so they
     * must then be whole-number text; e.g. working 200 and absent 15 gives 185/200.
     */
    @SerializedName("absent_day")
    @Expose
    private String absentDay;
    @SerializedName("working_day")
    @Expose
    private String workingDay;
    @SerializedName("grade_scored")
    @Expose
    private String gradeScored;
    @SerializedName("total_marks")
    @Expose
    private String totalMarks;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * any number, a Boolean, a map, a list, or null.
     */
    @SerializedName("exam_category_id")
    @Expose
    private Object examCategoryId;
    /**
     * "1" selects the percentage-and-division display in the activity; any other value selects
     * GPA.
     */
    @SerializedName("grading_type_id")
    @Expose
    private String gradingTypeId;

    public String getClassinfoId() {
        return classinfoId;
    }

    public void setClassinfoId(String classinfoId) {
        this.classinfoId = classinfoId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAbsentDay() {
        return absentDay;
    }

    public void setAbsentDay(String absentDay) {
        this.absentDay = absentDay;
    }

    public String getWorkingDay() {
        return workingDay;
    }

    public void setWorkingDay(String workingDay) {
        this.workingDay = workingDay;
    }

    public String getGradeScored() {
        return gradeScored;
    }

    public void setGradeScored(String gradeScored) {
        this.gradeScored = gradeScored;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Object getExamCategoryId() {
        return examCategoryId;
    }

    public void setExamCategoryId(Object examCategoryId) {
        this.examCategoryId = examCategoryId;
    }

    public String getGradingTypeId() {
        return gradingTypeId;
    }

    public void setGradingTypeId(String gradingTypeId) {
        this.gradingTypeId = gradingTypeId;
    }

}
