/*
 * Backs a RecyclerView with a list of ExamSummary items, inflating one activity_exam_summary row
 * per item and binding its views through Butter Knife. The list is held by reference, so whoever
 * owns it must notify the adapter after changing it.
 */
package com.mimetra.edufinitydemo.reportCard.reportCardDetails;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.reportCard.model.ExamSummary;

import java.util.List;

public class ExamSummaryAdapter extends RecyclerView.Adapter<ExamSummaryAdapter.ViewHolder> {
    List<ExamSummary> examSummaries;
    public ExamSummaryAdapter(List<ExamSummary> examSummaries) {
        this.examSummaries = examSummaries;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.contentOne)
        TextView contentOne;
        @BindView(R.id.contentTwo)
        TextView contentTwo;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.contentThree)
        TextView contentThree;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here, once per created holder, fills the annotated fields before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ExamSummaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_exam_summary, parent, false);
        return new ExamSummaryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExamSummaryAdapter.ViewHolder holder, int position) {


        // Rows are recycled, so both views are made visible again on every bind in case an earlier
        // use hid them.
        holder.line.setVisibility(View.VISIBLE);
        holder.contentTwo.setVisibility(View.VISIBLE);

        ExamSummary examSummary = examSummaries.get(position);

    }

    @Override
    public int getItemCount() {
        // The count follows the held list directly, so items added to it show up once the adapter
        // is notified.
        return examSummaries.size();
    }

}
