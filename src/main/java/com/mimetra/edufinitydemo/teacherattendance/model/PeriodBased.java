/*
 * A Gson model that adds the subject code and id to the inherited Daily fields. It stays
 * Serializable through Daily, so it can be passed as the same kind of extra.
 */
package com.mimetra.edufinitydemo.teacherattendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject period: a Daily row plus its subject.
 */
public class PeriodBased extends Daily {

    @SerializedName("subject_code")
    @Expose
    private String subjectCode;
    /**
     * Null when the key is absent; the period-based student request takes a subject id.
     */
    @SerializedName("subject_id")
    @Expose
    private String subjectId;

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getSubjectId() {
        return subjectId;
    }
}
