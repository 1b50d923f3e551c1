/*
 * Presenter for the routes screen. It holds the view, the bottom-sheet layout and the map listener
 * set by earlier calls, and uses them later. The fragment calls setView and setBottomSheetView
 * first; list clicks then collapse that sheet and pass the tapped stop's coordinates to the
 * GoogleFragment. The marker and polyline methods parse string coordinates and act directly on the
 * GoogleMap passed in.
 */
package com.mimetra.edufinitydemo.transportation.routes;

import android.graphics.Color;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewClickListener;
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewTouchListener;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.transportation.model.RouteDetail;
import com.mimetra.edufinitydemo.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment.TransportationDetailsAdapter;

import java.util.List;

public class RoutePresentation implements RouteContracter.Presenter {
    /**
     * Set only through setView; it stays null until then, so the load methods would throw.
     */
    RouteContracter.View view;
    /**
     * Bottom-sheet layout used by list clicks; setBottomSheetView must run before any row is
     * tapped.
     */
    RelativeLayout relativeLayout;
    /**
     * Holds the GoogleFragment, which must implement the action role, so tapped stops are shown on
     * the map.
     */
    RouteContracter.Action lisner;

    @Override
    public void showPlaceWhereUserClickOn(String ltd, String lng, GoogleMap map, MarkerOptions markerOptions, String title) {
        // A non-numeric latitude or longitude makes parseDouble throw NumberFormatException, and
        // nothing here catches it.
        LatLng latLng = new LatLng(Double.parseDouble(ltd), Double.parseDouble(lng));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        // MarkerOptions builder calls change and return the same object, so the caller's options
        // keep this position and title afterwards.
        Marker marker = map.addMarker(markerOptions.position(latLng).title(title));
        marker.showInfoWindow();

    }

    @Override
    public void loadGoogleMapContainer() {
        view.loadGoogleMap();
    }


    @Override
    public void setView(RouteContracter.View view) {
        this.view = view;
    }

    @Override
    public void loadRootDetailsContainer() {
        view.loadRouteDetails();
    }


    @Override
    public void setBottomSheetView(RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
        view.setBootomSheetView();
    }

    @Override
    public void setOnClickLisneroFRouteDetailsAdapter(TransportationDetailsAdapter routeDetailsAdapter, RecyclerView rvRouteDetails, BaseActivity baseActivity, GoogleFragment googleFragment, final List<RouteDetail> routeDetailsArrayList) {
        lisner = googleFragment;
        rvRouteDetails.addOnItemTouchListener(new RecyclerViewTouchListener(baseActivity.getApplicationContext(), rvRouteDetails, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int positon) {
                // Collapses the sheet so the map behind it is visible before the camera moves.
                BottomSheetBehavior.from(relativeLayout).setState(BottomSheetBehavior.STATE_COLLAPSED);
                lisner.showPlacewhichUserClickOn(routeDetailsArrayList.get(positon).getLtd(), routeDetailsArrayList.get(positon).getLng(), routeDetailsArrayList.get(positon).getName());
            }

            @Override
            public void onLongClick(View view, int postion) {

            }
        }));
    }

    @Override
    public Marker createMarker(GoogleMap googleMap, RouteDetail routeDetail, MarkerOptions markerOptions) {
        // Stays null if parsing or adding the marker throws; the exception is swallowed, so
        // callers must check for null.
        Marker marker = null;
        try {
            marker = googleMap.addMarker(markerOptions.position(new LatLng(Double.parseDouble(routeDetail.getLtd()), Double.parseDouble(routeDetail.getLng()))).title(routeDetail.getName()));
        } catch (Exception e) {

        }

        return marker;
    }

    @Override
    public void drawMarker(List<RouteDetail> routeDetailsArrayList, GoogleMap googleMap, String latitute, String longitute, MarkerOptions markerOptions) {
        // Points are added in list order, so stops A, B and C give two blue segments, A to B and B
        // to C. An empty list still adds a polyline, but with no points.
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.BLUE);
        for (int i = 0; i < routeDetailsArrayList.size(); i++) {
            LatLng point = new LatLng(Double.parseDouble(routeDetailsArrayList.get(i).getLtd()), Double.parseDouble(routeDetailsArrayList.get(i).getLng()));
            polylineOptions.add(point);

        }
        googleMap.addPolyline(polylineOptions);
        LatLng latLng = new LatLng(Double.parseDouble(latitute), Double.parseDouble(longitute));
        // The marker's title is set after adding it, which overrides any title already on
        // markerOptions.
        googleMap.addMarker(markerOptions.position(latLng)).setTitle("Your Bus stop");
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }
}
