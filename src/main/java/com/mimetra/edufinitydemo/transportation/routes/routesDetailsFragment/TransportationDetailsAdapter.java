/*
 * Lists route stops in a RecyclerView, one row per RouteDetail, showing a stop label and the
 * stop's name. The list passed in is kept by reference rather than copied. Row count and contents
 * therefore follow that list, and changes to it show once the adapter is notified.
 */
package com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.transportation.model.RouteDetail;

import java.util.List;

public class TransportationDetailsAdapter extends RecyclerView.Adapter<TransportationDetailsAdapter.MyViewHolder> {
    List<RouteDetail> routeDetails;

    public TransportationDetailsAdapter(List<RouteDetail> routeDetails) {
        // With a null list, getItemCount throws as soon as the RecyclerView asks for the count.
        this.routeDetails = routeDetails;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_transportaion_details, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RouteDetail routeDetail = routeDetails.get(position);
        holder.tvStopAddress.setText(routeDetail.getName());
        // Labels start at one. Position 0 shows "Stop 1" and position 4 shows "Stop 5".
        holder.tvStopNumber.setText("Stop " + String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return routeDetails.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.stop_no)
        TextView tvStopNumber;
        @BindView(R.id.stop_address)
        TextView tvStopAddress;

        public MyViewHolder(View itemView) {

            super(itemView);
            // Binds this holder's fields against the row view once super has stored it.
            ButterKnife.bind(this, itemView);
        }


    }
}
