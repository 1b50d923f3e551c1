package com.mimetra.edufinitydemo.transportation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bus stop; ltd and lng are decimal degrees as strings.
 */
public class RouteDetail {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Coordinates arrive as strings and must be parsed before use as numbers.
     */
    @SerializedName("ltd")
    @Expose
    private String ltd;
    @SerializedName("lng")
    @Expose
    private String lng;

    public String getName() {
        return name;
    }

    public String getLtd() {
        return ltd;
    }

    public String getLng() {
        return lng;
    }
}
