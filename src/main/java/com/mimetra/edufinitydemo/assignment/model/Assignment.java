/*
 * Holds one assignment as Gson reads it: fields are set by reflection under their SerializedName
 * keys and only read back through getters.
 */
package com.mimetra.edufinitydemo.assignment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One assignment; file_name.get(i) and link.get(i) describe the same attachment.
 */
public class Assignment {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as the server's string; no date parsing happens here.
     */
    @SerializedName("deadline_date")
    @Expose
    private String deadlineDate;
    /**
     * Either list is null if its key is absent; nothing checks the two sizes match, so index
     * pairing is safe only up to the shorter length.
     */
    @SerializedName("file_name")
    @Expose
    private List<String> fileName;
    @SerializedName("link")
    @Expose
    private List<String> link;

    public String getTitle() {
        return title;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public List<String> getFileName() {
        return fileName;
    }

    public List<String> getLink() {
        return link;
    }
}
