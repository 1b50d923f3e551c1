/*
 * Renders a list of ExamRoutineDTO and binds each item_exam_schedule row's three text views from
 * the exam at that position. The list reference is kept as given and its size is read on every
 * getItemCount, so edits made elsewhere show only after the adapter is notified.
 */
package com.mimetra.edufinitydemo.examSchedule;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;

import java.util.List;

/**
 * One row per exam of the routine: subject, date and "start - end".
 */
public class ExamScheduleRecyclerAdapter extends RecyclerView.Adapter<ExamScheduleRecyclerAdapter.ExamViewHolder> {

    private final List<ExamRoutineDTO> routines;

    public ExamScheduleRecyclerAdapter(List<ExamRoutineDTO> routines) {
        this.routines = routines;
    }

    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context so the row picks up the RecyclerView's theme; it is
        // not attached here because RecyclerView attaches it.
        return new ExamViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, int position) {
        ExamRoutineDTO routine = routines.get(position);
        holder.tvSubject.setText(routine.getSubject());
        holder.tvDate.setText(routine.getExamDate());
        // Example: start 09:00 and end 11:30 give "09:00 - 11:30"; a null side prints as the word
        // null.
        holder.tvTime.setText(routine.getStartTime() + " - " + routine.getEndTime());
    }

    @Override
    public int getItemCount() {
        return routines.size();
    }

    static class ExamViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubject;
        TextView tvDate;
        TextView tvTime;

        ExamViewHolder(View itemView) {
            super(itemView);
            tvSubject = (TextView) itemView.findViewById(R.id.tvExamSubject);
            tvDate = (TextView) itemView.findViewById(R.id.tvExamDate);
            tvTime = (TextView) itemView.findViewById(R.id.tvExamTime);
        }
    }
}
