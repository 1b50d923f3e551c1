/*
 * greenDAO entity for one exam: Gson fills exam_id, exam_name and disabled from JSON, while
 * gradeId ties the row to its grade.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class Exam {

    /**
     * Not annotated for Gson, so it stays null after parsing until it is set through the
     * constructor or setter.
     */
    private String gradeId;
    @Expose
    @SerializedName("exam_id")
    private String examId;
    @Expose
    @SerializedName("exam_name")
    private String examName;
    /**
     * A boxed Boolean, so it is null rather than false when the JSON has no disabled key; callers
     * must check for null before unboxing.
     */
    @Expose
    @SerializedName("disabled")
    private Boolean disabled;

    public Exam(String gradeId, String examId, String examName, Boolean disabled) {
        this.gradeId = gradeId;
        this.examId = examId;
        this.examName = examName;
        this.disabled = disabled;
    }

    public Exam() {
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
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

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

}
