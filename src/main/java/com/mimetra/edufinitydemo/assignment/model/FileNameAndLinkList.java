package com.mimetra.edufinitydemo.assignment.model;

/**
 * One attachment row built from an assignment's parallel file_name and link lists.
 */
public class FileNameAndLinkList {

    /**
     * Both fields are null until set; a row pairs the file_name and link entries at the same
     * index.
     */
    private String filename;
    private String link;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
