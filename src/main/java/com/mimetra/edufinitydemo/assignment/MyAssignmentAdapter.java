/*
 * Shows a list of Assignment objects in a RecyclerView, one assignment_new_row per item. The list
 * is kept by reference and read on every bind and count. Changes to it appear only after the
 * adapter is notified. Each bound row shows the title and subject. When a deadline string is
 * present, the row also shows a converted deadline label and a count of whole days left.
 */
package com.mimetra.edufinitydemo.assignment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.assignment.assignmentlistfragment.AssignmentListFragmentContract;
import com.mimetra.edufinitydemo.assignment.model.Assignment;
import com.mimetra.edufinitydemo.utils.CustomDateConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyAssignmentAdapter extends RecyclerView.Adapter<MyAssignmentAdapter.ViewHolder> {

    List<Assignment> assignmentList;
    AssignmentListFragmentContract.OnButtonClickedLisner onButtonClickedLisner;

    public MyAssignmentAdapter(List<Assignment> assignmentList, AssignmentListFragmentContract.OnButtonClickedLisner onButtonClickedLisner) {
        this.assignmentList = assignmentList;
        this.onButtonClickedLisner = onButtonClickedLisner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assignment_new_row, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Assignment assignment = assignmentList.get(position);
        holder.title.setText(assignment.getTitle());
        holder.subject.setText(assignment.getSubject());
        // Visibility depends on the assignment's deadline.
        if (assignment.getDeadlineDate() == null || assignment.getDeadlineDate().isEmpty()) {
            // A null or empty deadline hides the whole deadline section, including the days-left
            // text.
            holder.deadLineSection.setVisibility(View.GONE);
        } else {
            holder.deadLineSection.setVisibility(View.VISIBLE);
            // The label uses CustomDateConverter's form, while the day count below parses the same
            // string as yyyy-MM-dd.
            holder.deadLine.setText(CustomDateConverter.getMonthNameAndDay(assignment.getDeadlineDate()));

            //Find days left
            Date currentDate = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date futureDate;
            try {
                // The parsed deadline is midnight at the start of that day in the device time
                // zone, and it is compared with the current moment.
                futureDate = sdf.parse(assignment.getDeadlineDate());
                long diff = futureDate.getTime() - currentDate.getTime();
                // toDays truncates toward zero. A deadline 2.5 days away shows "2 days", one 10
                // hours away shows "0 days", and one 1.5 days past shows "-1 days".
                long days = TimeUnit.MILLISECONDS.toDays(diff);
                holder.daysLeft.setText(String.valueOf(days) + " days");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return assignmentList.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from itemView when the
     * holder is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.new_subject)
        TextView subject;
        @BindView(R.id.dead_line)
        TextView deadLine;
        @BindView(R.id.dead_line_lable)
        TextView deadlintLabel;
        Button detailsButton;
        @BindView(R.id.deadLineSection)
        LinearLayout deadLineSection;
        @BindView(R.id.daysLeft)
        TextView daysLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
