/*
 * Gson builds this transportation reply from the server's JSON. It holds the pick-up and drop-off
 * stops, the ordered stops along the route, and the vehicle, driver and helper fields. Every value
 * is text as sent, and a key missing from the JSON leaves its field null.
 */
package com.mimetra.edufinitydemo.transportation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Transportation {

    /**
     * A single stop, not a list, with the same name and coordinate fields as each route entry.
     */
    @SerializedName("pick_up_details")
    @Expose
    private RouteDetail pickUpDetails;
    @SerializedName("drop_off_details")
    @Expose
    private RouteDetail dropOffDetails;
    /**
     * The stops in the order the JSON array lists them.
     */
    @SerializedName("route_details")
    @Expose
    private List<RouteDetail> routeDetails;
    @SerializedName("vehicle_no")
    @Expose
    private String vehicleNo;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    @SerializedName("driver_name")
    @Expose
    private String driverName;
    @SerializedName("driver_mobile")
    @Expose
    private String driverMobile;
    @SerializedName("helper_name")
    @Expose
    private String helperName;
    @SerializedName("helper_mobile")
    @Expose
    private String helperMobile;

    public RouteDetail getPickUpDetails() {
        return pickUpDetails;
    }

    public RouteDetail getDropOffDetails() {
        return dropOffDetails;
    }

    public List<RouteDetail> getRouteDetails() {
        return routeDetails;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getHelperName() {
        return helperName;
    }

    public String getHelperMobile() {
        return helperMobile;
    }
}
