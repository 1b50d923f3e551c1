/*
 * A greenDAO entity and Gson model for one section of a grade. Only sectionId and sectionName
 * carry @Expose and JSON names; gradeId has neither, and it is set through the three-argument
 * constructor or setGradeId, which ties each section to its grade for storing and filtering.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class Section {

    /**
     * Has no JSON name of its own, so callers set it to the grade the section belongs to.
     */
    private String gradeId;
    @Expose
    @SerializedName("section_id")
    private String sectionId;
    @Expose
    @SerializedName("section_name")
    private String sectionName;

    public Section(String gradeId, String sectionId, String sectionName) {
        this.gradeId = gradeId;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
    }

    /**
     * The empty constructor leaves all three fields null until the setters or deserialization fill
     * them.
     */
    public Section() {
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

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

}
