/*
 * A grading option read by Gson from the JSON keys id and name; it has no setters, so its values
 * are filled in by deserialization.
 */
package com.mimetra.edufinitydemo.cce.cceScoreEntry.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Grading {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
