/*
 * Gson model holding one section's name from the section_name key.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Section {

    @SerializedName("section_name")
    @Expose
    private String sectionName;

    public String getSectionName() {
        return sectionName;
    }
}
