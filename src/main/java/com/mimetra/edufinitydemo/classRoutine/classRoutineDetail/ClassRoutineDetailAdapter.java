/*
 * Shows a day's periods in a RecyclerView, one row inflated from item_class_routine per period,
 * with its subject and time span. The list is kept by reference, so whoever changes it must notify
 * the adapter.
 */
package com.mimetra.edufinitydemo.classRoutine.classRoutineDetail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.classRoutine.RoutineDataObject;

import java.util.List;

/**
 * One row per period of the day: subject and "start - end".
 */
public class ClassRoutineDetailAdapter extends RecyclerView.Adapter<ClassRoutineDetailAdapter.RoutineViewHolder> {

    private final List<RoutineDataObject> routines;

    public ClassRoutineDetailAdapter(List<RoutineDataObject> routines) {
        this.routines = routines;
    }

    @Override
    public RoutineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout parameters.
        return new RoutineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_routine, parent, false));
    }

    @Override
    public void onBindViewHolder(RoutineViewHolder holder, int position) {
        RoutineDataObject routine = routines.get(position);
        holder.tvSubject.setText(routine.getSubject());
        // For startTime "09:00" and endTime "09:45" the row shows "09:00 - 09:45"; a null time
        // prints as "null".
        holder.tvTime.setText(routine.getStartTime() + " - " + routine.getEndTime());
    }

    @Override
    public int getItemCount() {
        return routines.size();
    }

    static class RoutineViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubject;
        TextView tvTime;

        RoutineViewHolder(View itemView) {
            super(itemView);
            // Each holder looks its views up once and then reuses them on every bind.
            tvSubject = (TextView) itemView.findViewById(R.id.tvRoutineSubject);
            tvTime = (TextView) itemView.findViewById(R.id.tvRoutineTime);
        }
    }
}
