/*
 * Data holder that Gson fills from the attendance response through the SerializedName keys; it is
 * read only, through getters.
 */
package com.mimetra.edufinitydemo.attendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One month of a student's attendance; the server sends twelve, January first.
 * The lists hold "yyyy-MM-dd" dates.
 */
public class Attendance {

    /**
     * Each list is null rather than empty when its key is missing from the JSON, so callers must
     * check before iterating.
     */
    @SerializedName("absent")
    @Expose
    private List<String> absent;
    @SerializedName("present")
    @Expose
    private List<String> present;
    @SerializedName("holiday")
    @Expose
    private List<String> holiday;
    /**
     * The counts are boxed Integers, null when absent, so unboxing one into an int throws
     * NullPointerException.
     */
    @SerializedName("absent_count")
    @Expose
    private Integer absentCount;
    @SerializedName("present_count")
    @Expose
    private Integer presentCount;
    @SerializedName("holiday_count")
    @Expose
    private Integer holidayCount;

    public List<String> getAbsent() {
        return absent;
    }

    public List<String> getPresent() {
        return present;
    }

    public List<String> getHoliday() {
        return holiday;
    }

    public Integer getAbsentCount() {
        return absentCount;
    }

    public Integer getPresentCount() {
        return presentCount;
    }

    public Integer getHolidayCount() {
        return holidayCount;
    }
}
