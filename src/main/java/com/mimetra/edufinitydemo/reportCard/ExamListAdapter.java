/*
 * Lists exams in a RecyclerView and starts the report card screen for the exam that is tapped.
 * Each bind reads one ExamList entry, shows its name and date, and wires the row's click to that
 * entry's ids.
 */
package com.mimetra.edufinitydemo.reportCard;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.reportCard.model.ExamList;
import com.mimetra.edufinitydemo.reportCard.reportCardDetails.ReportCardActivity;

import java.util.List;

/**
 * One row per exam (name and published date); a tap opens that exam's report card with the extras
 * ReportCardActivity reads.
 */
public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.ExamViewHolder> {

    private final List<ExamList> examLists;

    public ExamListAdapter(List<ExamList> examLists) {
        this.examLists = examLists;
    }

    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so the adapter needs no context of its own.
        return new ExamViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, int position) {
        final ExamList exam = examLists.get(position);
        holder.tvExamName.setText(exam.getExamName());
        holder.tvPublishedDate.setText(exam.getPublishedDate());
        // A new listener is set on every bind and captures the final exam, so a recycled row opens
        // the exam it currently shows, not the one it held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                Intent intent = new Intent(context, ReportCardActivity.class);
                intent.putExtra("academicYearId", exam.getAcademicYearId());
                intent.putExtra("examId", exam.getExamId());
                intent.putExtra("classInfoId", exam.getClassinfoId());
                intent.putExtra("examName", exam.getExamName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor. That list is kept by reference,
        // so outside changes show only after a notify call.
        return examLists.size();
    }

    static class ExamViewHolder extends RecyclerView.ViewHolder {
        TextView tvExamName;
        TextView tvPublishedDate;

        ExamViewHolder(View itemView) {
            super(itemView);
            tvExamName = (TextView) itemView.findViewById(R.id.tvExamName);
            tvPublishedDate = (TextView) itemView.findViewById(R.id.tvPublishedDate);
        }
    }
}
