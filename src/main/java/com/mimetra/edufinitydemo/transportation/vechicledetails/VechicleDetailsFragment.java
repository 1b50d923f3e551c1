/*
 * onCreateView builds the vehicle tab in one pass. It inflates the layout, injects through the
 * host activity, takes that activity's Transportation object and writes six labelled lines into
 * one TextView.
 */
package com.mimetra.edufinitydemo.transportation.vechicledetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.transportation.TransportationActivity;
import com.mimetra.edufinitydemo.transportation.model.Transportation;

/**
 * Second tab of the transportation screen: the bus, its driver and helper, read from the
 * Transportation reply the activity holds.
 */
public class VechicleDetailsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vechicle_details, container, false);
        ((TransportationActivity) getActivity()).getDeps().inject(this);
        // The cast requires the host to be a TransportationActivity; any other host throws
        // ClassCastException.
        Transportation transportation = ((TransportationActivity) getActivity()).getTransportationObject();
        // If there is no reply yet, the TextView keeps whatever text the layout gives it.
        if (transportation != null) {
            ((TextView) view.findViewById(R.id.tvVehicleDetails)).setText(
                    "Vehicle no: " + transportation.getVehicleNo()
                            + "\nVehicle type: " + transportation.getVehicleType()
                            + "\nDriver: " + transportation.getDriverName()
                            + "\nDriver mobile: " + transportation.getDriverMobile()
                            + "\nHelper: " + transportation.getHelperName()
                            + "\nHelper mobile: " + transportation.getHelperMobile());
        }
        return view;
    }
}
