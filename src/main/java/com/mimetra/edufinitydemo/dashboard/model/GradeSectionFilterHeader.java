/*
 * Gson model of one grade, holding its id, name and nested Section list as read from the JSON keys
 * below. There are no setters, so values come only from parsing, and an absent key leaves its
 * field null.
 */
package com.mimetra.edufinitydemo.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GradeSectionFilterHeader {

    @SerializedName("grade_id")
    @Expose
    private String gradeId;
    @SerializedName("grade_name")
    @Expose
    private String gradeName;
    @SerializedName("section")
    @Expose
    private List<Section> section;

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public List<Section> getSection() {
        return section;
    }
}
