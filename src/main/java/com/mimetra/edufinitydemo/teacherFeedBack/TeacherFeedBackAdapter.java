/*
 * A RecyclerView adapter with one feedback row per list entry. Each row has five text views filled
 * from the Feedback getters. Rows are inflated with the context given to the constructor rather
 * than the parent's context. Row count and order come straight from the caller's list.
 */
package com.mimetra.edufinitydemo.teacherFeedBack;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.feedback.model.Feedback;

import java.util.List;

/**
 * One row per feedback: student, date, type, description and status. The list is held by
 * reference, so its owner notifies after changing it.
 */
public class TeacherFeedBackAdapter extends RecyclerView.Adapter<TeacherFeedBackAdapter.FeedbackViewHolder> {

    /**
     * Used only to inflate rows, so the rows take their theme from this context.
     */
    private final Context context;
    private final List<Feedback> feedbacks;

    public TeacherFeedBackAdapter(Context context, List<Feedback> feedbacks) {
        this.context = context;
        this.feedbacks = feedbacks;
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout parameters.
        return new FeedbackViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teacher_feedback, parent, false));
    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder holder, int position) {
        // position stays below feedbacks.size(), the count reported by getItemCount.
        Feedback feedback = feedbacks.get(position);
        holder.tvStudent.setText(feedback.getStudentName());
        holder.tvDate.setText(feedback.getFeedbackDate());
        holder.tvType.setText(feedback.getFeedbackTypeName());
        holder.tvDescription.setText(feedback.getDescription());
        // The status is shown as the raw text the model holds, with no mapping to a label.
        holder.tvStatus.setText(feedback.getFeedbackStatus());
    }

    @Override
    public int getItemCount() {
        return feedbacks.size();
    }

    static class FeedbackViewHolder extends RecyclerView.ViewHolder {
        TextView tvStudent;
        TextView tvDate;
        TextView tvType;
        TextView tvDescription;
        TextView tvStatus;

        FeedbackViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder; each id must exist in item_teacher_feedback, or the
            // field is null and binding fails.
            tvStudent = (TextView) itemView.findViewById(R.id.tvFeedbackStudent);
            tvDate = (TextView) itemView.findViewById(R.id.tvFeedbackDate);
            tvType = (TextView) itemView.findViewById(R.id.tvFeedbackType);
            tvDescription = (TextView) itemView.findViewById(R.id.tvFeedbackDescription);
            tvStatus = (TextView) itemView.findViewById(R.id.tvFeedbackStatus);
        }
    }
}
