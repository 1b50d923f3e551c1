package com.mimetra.edufinitydemo.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed call: {"message": "..."}.
 */
public class ApiErrorDTO {

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the error body has no "message" field.
     */
    public String getMessage() {
        return message;
    }
}
