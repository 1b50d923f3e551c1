/*
 * Gson builds one period from the grade, section, subject, start_time and end_time keys. Being
 * Serializable lets the day lists be written into a Parcel.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One period of the teacher's routine; the other weekday classes have the same shape.
 */
public class Sunday implements Serializable {

    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("section")
    @Expose
    private String section;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * Kept as the server's text with no parsing; a missing key leaves it null.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;

    public String getGrade() {
        return grade;
    }

    public String getSection() {
        return section;
    }

    public String getSubject() {
        return subject;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
