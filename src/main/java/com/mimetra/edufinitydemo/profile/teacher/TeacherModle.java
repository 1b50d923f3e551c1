/*
 * Holds one teacher's profile as read from JSON by Gson, which maps snake_case keys such as
 * teacher_code onto these fields; there are no setters, so values come only from deserialization
 * and readers use the getters.
 */
package com.mimetra.edufinitydemo.profile.teacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherModle {

    /**
     * Each field stays null when its key is missing from the JSON, and its getter returns that
     * null unchanged.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("teacher_type")
    @Expose
    private String teacherType;
    @SerializedName("teacher_code")
    @Expose
    private String teacherCode;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("teacher_address")
    @Expose
    private String teacherAddress;
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTeacherAddress() {
        return teacherAddress;
    }

    public String getPhoto() {
        return photo;
    }
}
