/*
 * Gson model for one grade the teacher has, listing its sections and subjects. Each list is null
 * when its key is missing from the JSON.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherClassDetails {

    @SerializedName("grade_name")
    @Expose
    private String gradeName;
    /**
     * Reuses the JSON key "section" for a list of Section objects, each carrying a section_name.
     */
    @SerializedName("section")
    @Expose
    private List<Section> section;
    @SerializedName("subject")
    @Expose
    private List<Subject> subject;

    public String getGradeName() {
        return gradeName;
    }

    public List<Section> getSection() {
        return section;
    }

    public List<Subject> getSubject() {
        return subject;
    }
}
