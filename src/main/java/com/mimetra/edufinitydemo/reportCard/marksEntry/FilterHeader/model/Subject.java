/*
 * A greenDAO entity and Gson model for one subject taught in a grade. Only subjectId and
 * subjectName carry @Expose and JSON names; gradeId has neither, and it is set through the
 * three-argument constructor or setGradeId, which ties each subject to its grade for storing and
 * filtering.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class Subject {

    /**
     * Has no JSON name of its own, so callers set it to the grade the subject is taught in.
     */
    private String gradeId;
    @Expose
    @SerializedName("subject_id")
    private String subjectId;
    @Expose
    @SerializedName("subject_name")
    private String subjectName;

    public Subject(String gradeId, String subjectId, String subjectName) {
        this.gradeId = gradeId;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }

    /**
     * The empty constructor leaves all three fields null until the setters or deserialization fill
     * them.
     */
    public Subject() {
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

}
