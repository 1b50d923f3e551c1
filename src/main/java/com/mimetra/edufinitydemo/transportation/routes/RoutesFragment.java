/*
 * Hosts the routes screen: a map child fragment and a route-details child fragment. The details
 * container also acts as a bottom sheet that an arrow icon expands and collapses. Dependencies are
 * injected through the hosting TransportationActivity, and the views are bound after inflation.
 * Once the view exists, the fragment registers with the presenter, which calls back into it to set
 * up the sheet and load both child fragments.
 */
package com.mimetra.edufinitydemo.transportation.routes;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.transportation.TransportationActivity;
import com.mimetra.edufinitydemo.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment.RouteDetailsFragment;

import javax.inject.Inject;

public class RoutesFragment extends Fragment implements RouteContracter.View {
    @Inject
    BaseActivity baseActivity;
    @Inject
    GoogleFragment googleFragment;
    @Inject
    RouteDetailsFragment routeDetailsFragment;
    @Inject
    RoutePresentation presentation;
    @BindView(R.id.googleMapContainer)
    LinearLayout googleMapContainer;
    @BindView(R.id.root_details_container)
    RelativeLayout relativeLayout;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    /**
     * Behavior of the details container, kept so the state callback stays attached.
     */
    BottomSheetBehavior behavior;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection has to come before onViewCreated, which uses presentation, and binding fills
        // relativeLayout and ivArrow before the presenter needs them.
        View view=inflater.inflate(R.layout.fragment_routes, container, false);
        ((TransportationActivity)getActivity()).getDeps().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be set first, because each later presenter call calls back into this
        // fragment.
        presentation.setView(this);
        presentation.setBottomSheetView(relativeLayout);
        presentation.loadGoogleMapContainer();
        presentation.loadRootDetailsContainer();
    }

    @Override
    public void loadGoogleMap() {
        if (getActivity().getSupportFragmentManager() != null) {
            // replace swaps out any fragment already in the container, so a repeat call does not
            // stack a second map.
            getChildFragmentManager().beginTransaction().replace(R.id.googleMapContainer, googleFragment, "GOOGLE_MAP").commit();
        }
    }

    @Override
    public void loadRouteDetails() {
        if (getActivity().getSupportFragmentManager() != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.root_details_container, routeDetailsFragment, "ROOT_DETAILS").commit();
        }
    }

    @Override
    public void setBootomSheetView() {
        behavior = BottomSheetBehavior.from(relativeLayout);
        // The sheet starts collapsed, so it shows the up arrow that means it can be expanded.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        ivArrow.setBackgroundResource(R.drawable.ic_arrow_drop_up);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the fully expanded and collapsed states change the icon; dragging and
                // settling leave it as it was.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ivArrow.setBackgroundResource(R.drawable.ic_arrow_drop_down);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    ivArrow.setBackgroundResource(R.drawable.ic_arrow_drop_up);
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }

    @OnClick(R.id.ivArrow)
    public void onBottomSheetArrowClicked() {
        // The behavior is read fresh from the layout, not from the behavior field, so the toggle
        // works even if setBootomSheetView has not run.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(relativeLayout);

        if (bottomSheetBehavior != null) {
            switch (bottomSheetBehavior.getState()) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    break;
                // Any state other than expanded or collapsed, such as dragging or settling, is
                // ignored, so clicks during an animation do nothing.
                default:
                    break;
            }
        }
    }

}
