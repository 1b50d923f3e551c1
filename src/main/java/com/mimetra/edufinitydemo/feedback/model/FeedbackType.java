/*
 * Pairs a numeric feedback type id, read through getId, with the name a spinner displays for it.
 */
package com.mimetra.edufinitydemo.feedback.model;

public class FeedbackType {

    private int id;
    private String name;

    public FeedbackType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /**
     * The spinner shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
