package com.mimetra.edufinitydemo.splashScreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The school's basic details read at start; only the current academic year is used.
 */
public class BasicDetails {

    /**
     * Stays null when the reply has no "academic_year_id"; the splash then keeps the stored year.
     */
    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;

    public String getAcademicYearId() {
        return academicYearId;
    }
}
