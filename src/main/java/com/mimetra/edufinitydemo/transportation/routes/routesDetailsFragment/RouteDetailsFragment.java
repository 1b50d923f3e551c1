/*
 * Shows the pickup and drop-off names and a numbered list of the route's stops. onCreateView
 * injects the fields, binds the views and keeps the Transportation object from the hosting
 * TransportationActivity. onViewCreated fills the two text views and sets up the RecyclerView with
 * a TransportationDetailsAdapter over the route list. Row clicks are then handed to
 * RoutePresentation, together with the adapter, list view, activity, injected GoogleFragment and
 * the same route list.
 */
package com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.transportation.TransportationActivity;
import com.mimetra.edufinitydemo.transportation.model.Transportation;
import com.mimetra.edufinitydemo.transportation.routes.RoutePresentation;
import com.mimetra.edufinitydemo.transportation.routes.googleMapFragment.GoogleFragment;

import javax.inject.Inject;

public class RouteDetailsFragment extends Fragment {

    @BindView(R.id.pickup_address)
    TextView tvPickupaddress;
    @BindView(R.id.dropof_address)
    TextView tvDropOfaddress;
    @BindView(R.id.rv_transportation_details)
    RecyclerView recyclerView;
    @Inject
    BaseActivity baseActivity;
    @Inject
    GoogleFragment googleFragment;
    @Inject
    RoutePresentation presentation;
    Transportation transportation;
    TransportationDetailsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.fragment_routes_details, container, false);
        // Component of fragment
        ((TransportationActivity) getActivity()).getDeps().inject(this);
        // Binding must happen after inflation and before onViewCreated, which is where the bound
        // views are first used.
        ButterKnife.bind(this, view);
        // This cast also requires a TransportationActivity host. The object is kept for
        // onViewCreated.
        transportation = ((TransportationActivity) getActivity()).getTransportationObject();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If getPickUpDetails or getDropOffDetails returns null, this line throws
        // NullPointerException and the list below is never set up.
        tvPickupaddress.setText(transportation.getPickUpDetails().getName());
        tvDropOfaddress.setText(transportation.getDropOffDetails().getName());
        // Adapter Instance
        adapter = new TransportationDetailsAdapter(transportation.getRouteDetails());
        // The layout manager takes the injected BaseActivity as its Context.
        RecyclerView.LayoutManager mLayoutManger = new LinearLayoutManager(baseActivity);
        recyclerView.setLayoutManager(mLayoutManger);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Sets up click handling on the route list
        presentation.setOnClickLisneroFRouteDetailsAdapter(adapter, recyclerView, baseActivity, googleFragment, transportation.getRouteDetails());


    }


}
