/*
 * Gson model of a reply's boolean "status"; a missing key reads as false.
 */
package com.mimetra.edufinitydemo.feedback.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {

    @SerializedName("status")
    @Expose
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
