/*
 * Shows a route on a map by handing the route's data to the injected RoutePresentation.
 * onCreateView reads the stop list and the drop-off stop's coordinates from the hosting
 * TransportationActivity, and onViewCreated then asks the child SupportMapFragment for its map.
 * When the map is ready, each stop and then the whole route go to the presenter, each call
 * receiving the same MarkerOptions instance. Clicks reported through RouteContracter.Action draw
 * on the stored map, so they only reach a real map once onMapReady has run.
 */
package com.mimetra.edufinitydemo.transportation.routes.googleMapFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.transportation.TransportationActivity;
import com.mimetra.edufinitydemo.transportation.model.RouteDetail;
import com.mimetra.edufinitydemo.transportation.routes.RouteContracter;
import com.mimetra.edufinitydemo.transportation.routes.RoutePresentation;

import java.util.List;

import javax.inject.Inject;

public class GoogleFragment extends Fragment implements OnMapReadyCallback, RouteContracter.Action {

    SupportMapFragment mapFragment;
    GoogleMap googleMap;
    List<RouteDetail> routeDetail;
    String currentBusStopLatitude, currentBusStopLongitude;


    @Inject
    RoutePresentation presentation;
    @Inject
    BaseActivity baseActivity;
    @Inject
    MarkerOptions markerOptions;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        // Component of fragment
        ((TransportationActivity) getActivity()).getDeps().inject(this);
        ButterKnife.bind(this, view);
        // The host must be a TransportationActivity, or the cast throws ClassCastException. The
        // coordinate strings are read only this once, and onMapReady uses them later.
        routeDetail = ((TransportationActivity) getActivity()).getTransportationObject().getRouteDetails();
        currentBusStopLatitude = ((TransportationActivity) getActivity()).getTransportationObject().getDropOffDetails().getLtd();
        currentBusStopLongitude = ((TransportationActivity) getActivity()).getTransportationObject().getDropOffDetails().getLng();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookup uses this fragment's child manager, so the inflated fragment_map layout must
        // hold the map fragment with id fMap. If it does not, mapFragment is null and the next
        // line throws.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.fMap);
        // The map arrives later through onMapReady. Until then googleMap stays null.
        mapFragment.getMapAsync(this);


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The loop variable hides the field, so the field is reached as this.routeDetail.
        // createMarker gets one stop per pass; drawMarker then draws the whole route once.
        for (RouteDetail routeDetail : routeDetail) {
            // An exception ends the current pass only; the loop then moves on to the next stop.
            try {
                presentation.createMarker(googleMap, routeDetail, markerOptions);
            } catch (Exception e) {

            }
        }
        // Runs once, after every stop has had its pass, with the full list and the coordinates
        // saved in onCreateView. An exception here is caught and ignored, and whatever the earlier
        // passes drew stays on the map.
        try {
            presentation.drawMarker(this.routeDetail, googleMap, currentBusStopLatitude, currentBusStopLongitude, markerOptions);
        } catch (Exception e) {

        }

    }

    @Override
    public void showPlacewhichUserClickOn(String latitude, String longitude, String title) {
        // If this runs before onMapReady, googleMap is still null and is passed on as null.
        presentation.showPlaceWhereUserClickOn(latitude, longitude, googleMap, markerOptions, title);
    }
}
