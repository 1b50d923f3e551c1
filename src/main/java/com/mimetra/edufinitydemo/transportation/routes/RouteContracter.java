/*
 * Defines three roles for the routes screen, each as a nested interface. The presenter drives the
 * view, telling it to load the map container, the route-details container and the bottom sheet.
 * The action role receives a tapped place's coordinates and name from the presenter. The presenter
 * also draws markers and the route line on a GoogleMap that callers supply.
 */
package com.mimetra.edufinitydemo.transportation.routes;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.transportation.model.RouteDetail;
import com.mimetra.edufinitydemo.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment.TransportationDetailsAdapter;

import java.util.List;

public interface RouteContracter {
    /**
     * Callbacks the presenter makes into the screen; each one fills or sets up part of the layout.
     */
    interface View {
        void loadGoogleMap();
        void loadRouteDetails();
        void setBootomSheetView();

    }
    /**
     * Screen logic. setView must be called before any method that calls back into the view, or
     * those calls have no target.
     */
    interface Presenter {
        void showPlaceWhereUserClickOn(String ltd, String lng, GoogleMap map, MarkerOptions markerOptions, String title);

        void loadGoogleMapContainer();

        void setView(View view);

        void loadRootDetailsContainer();


        void setBottomSheetView(RelativeLayout relativeLayout);

        /**
         * Wires taps on the route list to the action role. The list must be in the same order as
         * the adapter's rows, since a row position is used as the list index.
         */
        void setOnClickLisneroFRouteDetailsAdapter(TransportationDetailsAdapter routeDetailsAdapter, RecyclerView rvRouteDetails, BaseActivity baseActivity, GoogleFragment googleFragment, List<RouteDetail> routeDetailsArrayList);

        Marker createMarker(GoogleMap googleMap, RouteDetail routeDetail, MarkerOptions markerOptions);

        /**
         * Draws the whole route plus one marker at the given coordinates, which arrive as strings
         * and are parsed to doubles.
         */
        void drawMarker(List<RouteDetail> routeDetailsArrayList, GoogleMap googleMap, String latitute, String longitute, MarkerOptions markerOptions);
    }

    /**
     * Receives the place a user tapped in the route list, as string coordinates plus a display
     * name.
     */
    interface Action {
        void showPlacewhichUserClickOn(String latitute, String longitute, String name );
    }

}
