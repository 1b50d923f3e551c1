// Stand-in for Google Maps' Marker: no registry here serves Play Services; a marker kept by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private String title;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This does nothing, whereas Google Maps opens the marker's info window.
     */
    public void showInfoWindow() {
    }
}
