/*
 * A Gson model for the all-feedback response: a status flag and the list of Feedback rows, read
 * through getters only.
 */
package com.mimetra.edufinitydemo.teacherFeedBack.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mimetra.edufinitydemo.feedback.model.Feedback;

import java.util.List;

public class FeedBackAll {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("feedbacks")
    @Expose
    private List<Feedback> feedbacks;

    /**
     * A missing "status" key leaves the default false.
     */
    public boolean getStatus() {
        return status;
    }

    /**
     * Null when the "feedbacks" key is absent.
     */
    public List<Feedback> getFeedbacks() {
        return feedbacks;
    }
}
