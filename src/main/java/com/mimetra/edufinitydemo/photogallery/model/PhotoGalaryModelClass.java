/*
 * Gson model filled from the JSON keys image_title, image_count, date and image_list. It has
 * getters only, so its values come from deserialization.
 */
package com.mimetra.edufinitydemo.photogallery.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One album; passed to DisplayImageListActivity as a Serializable list extra.
 */
public class PhotoGalaryModelClass implements Serializable {

    @SerializedName("image_title")
    @Expose
    private String imageTitle;
    @SerializedName("image_count")
    @Expose
    private int imageCount;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("image_list")
    @Expose
    private List<String> imageList;

    public String getImageTitle() {
        return imageTitle;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getDate() {
        return date;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
