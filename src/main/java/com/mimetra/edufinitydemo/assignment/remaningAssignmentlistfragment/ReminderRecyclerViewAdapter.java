/*
 * RecyclerView adapter that shows each ReminderAssignment as a row with title, subject, a
 * month-and-day deadline and a count of days until that deadline. It keeps the list reference it
 * is given and reads it on every bind and count. The two listeners are stored from the
 * constructor, and the row click callback it implements has an empty body.
 */
package com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.assignment.model.ReminderAssignment;
import com.mimetra.edufinitydemo.utils.CustomDateConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReminderRecyclerViewAdapter extends RecyclerView.Adapter<ReminderRecyclerViewAdapter.ViewHolder> implements Reminder.OnRowClickListener{

    List<ReminderAssignment> reminderAssignmentList;
    Reminder.CustomImageButtonClickedListener listener;
    Reminder.OnRowClickListener onRowClickListener;

    public ReminderRecyclerViewAdapter(List<ReminderAssignment> reminderAssignmentList,
                                       Reminder.CustomImageButtonClickedListener listener, Reminder.OnRowClickListener onRowClickListener) {
        this.reminderAssignmentList = reminderAssignmentList;
        this.listener = listener;
        this.onRowClickListener = onRowClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing parent
        // still lets the row's layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.assignment_new_row, parent, false);

        ViewHolder mViewHolder = new ViewHolder(itemView);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // position indexes the shared list directly, so the list must not shrink without notifying
        // the adapter.
        final ReminderAssignment assignment = reminderAssignmentList.get(position);

        holder.title.setText(assignment.getTitle());
        holder.subject.setText(assignment.getSubject());
        holder.deadLine.setText(assignment.getDeadlineDate());

        // The raw deadline string is set first only to test for emptiness; empty means no
        // deadline, and both label and count are cleared so a recycled holder does not keep the
        // previous row's values.
        if (holder.deadLine.getText().toString().isEmpty()) {
            holder.deadlintLabel.setText("");
            holder.daysLeft.setText("");
        }else {
            // The raw string is replaced by the month-and-day form, while the raw yyyy-MM-dd value
            // is still what gets parsed below.
            holder.deadLine.setText(CustomDateConverter.getMonthNameAndDay(assignment.getDeadlineDate()));

            Date now = new Date();
            // The parsed date is midnight in the default time zone, and toDays truncates toward
            // zero. Example: deadline three days ahead, now noon, gives 2.5 days, shown as "2
            // days"; deadline yesterday, now noon, gives -36 hours, shown as "-1 days".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date past = format.parse(assignment.getDeadlineDate());

                long difference = past.getTime() - now.getTime();

                long days = TimeUnit.MILLISECONDS.toDays(difference);

                // daysLeft is set here, and is cleared above when the deadline is empty.
                holder.daysLeft.setText(String.valueOf(days) + " days");
            } catch (ParseException e) {
                // When the string does not match yyyy-MM-dd, only the stack trace is printed and
                // daysLeft is not set during this bind.
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return reminderAssignmentList.size();
    }

    @Override
    public void onRowClickListener(String title, String subject, String Description, String by, String Deadline, String assignedDate) {

    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated
     * ViewHolder_ViewBinding; a missing id in assignment_new_row makes construction throw.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)

        TextView title;

        @BindView(R.id.new_subject)
        TextView subject;

        @BindView(R.id.dead_line)
        TextView deadLine;

        // Not bound to a view; stays null.
        Button detailsButton;

        @BindView(R.id.dead_line_lable)
        TextView deadlintLabel;

        @BindView(R.id.daysLeft)
        TextView daysLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
