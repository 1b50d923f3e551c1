/*
 * Holds one CSA response parsed by Gson. It carries a status flag, the list of gradings and the
 * per-student data, read from the JSON keys status, grading and students_data.
 */
package com.mimetra.edufinitydemo.cce.cceScoreEntry.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CsaData {

    /**
     * Stays false when the JSON lacks this key, because Gson leaves the primitive at its default.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * When the key is absent Gson leaves this null rather than an empty list, so callers must
     * check for null before iterating.
     */
    @SerializedName("grading")
    @Expose
    private List<Grading> grading;
    @SerializedName("students_data")
    @Expose
    private List<StudentsData> studentsData;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<Grading> getGrading() {
        return grading;
    }

    public void setGrading(List<Grading> grading) {
        this.grading = grading;
    }

    public List<StudentsData> getStudentsData() {
        return studentsData;
    }

    public void setStudentsData(List<StudentsData> studentsData) {
        this.studentsData = studentsData;
    }
}
