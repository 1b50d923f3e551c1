/*
 * Describes one exam available to a class in an academic year, mapped by Gson from snake_case
 * JSON, with every value, ids included, kept as a String.
 */
package com.mimetra.edufinitydemo.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamList {

    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;
    /**
     * Uses the same JSON keys, exam_id and classinfo_id, as ExamSummary and ReportCard, so one
     * exam can be matched across them by plain string comparison.
     */
    @SerializedName("exam_id")
    @Expose
    private String examId;
    @SerializedName("classinfo_id")
    @Expose
    private String classinfoId;
    @SerializedName("exam_name")
    @Expose
    private String examName;
    /**
     * Kept as the raw string from the response; nothing here parses it into a date.
     */
    @SerializedName("published_date")
    @Expose
    private String publishedDate;

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getClassinfoId() {
        return classinfoId;
    }

    public void setClassinfoId(String classinfoId) {
        this.classinfoId = classinfoId;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

}
