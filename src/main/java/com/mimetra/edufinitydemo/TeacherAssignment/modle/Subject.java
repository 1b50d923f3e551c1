/*
 * Gson model holding one subject's name from the subject_name key.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subject {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    public String getSubjectName() {
        return subjectName;
    }
}
