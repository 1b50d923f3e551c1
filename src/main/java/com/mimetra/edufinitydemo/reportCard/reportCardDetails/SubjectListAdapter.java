/*
 * A RecyclerView adapter with one row per ReportCard entry, shown in list order with its code and
 * subject name. It keeps the caller's list reference rather than a copy, so the row count and
 * contents follow later changes to that list once the adapter is notified.
 */
package com.mimetra.edufinitydemo.reportCard.reportCardDetails;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.reportCard.model.ReportCard;

import java.util.List;

/**
 * Key to the marks table: each subject code beside its subject name.
 */
public class SubjectListAdapter extends RecyclerView.Adapter<SubjectListAdapter.SubjectViewHolder> {

    /**
     * The caller's own list, not a copy; it must not be null, because getItemCount reads its size.
     */
    private final List<ReportCard> reportCards;

    public SubjectListAdapter(List<ReportCard> reportCards) {
        this.reportCards = reportCards;
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attachToRoot is false because the
        // RecyclerView adds the row itself.
        return new SubjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_list, parent, false));
    }

    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it always indexes within the list.
        ReportCard reportCard = reportCards.get(position);
        holder.tvSubCode.setText(reportCard.getSubCode());
        holder.tvSubject.setText(reportCard.getSubject());
    }

    @Override
    public int getItemCount() {
        return reportCards.size();
    }

    static class SubjectViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubCode;
        TextView tvSubject;

        SubjectViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind; note that tvSubject
            // finds the view with id tvSubjectName.
            tvSubCode = (TextView) itemView.findViewById(R.id.tvSubCode);
            tvSubject = (TextView) itemView.findViewById(R.id.tvSubjectName);
        }
    }
}
