/*
 * A RecyclerView adapter showing one row per StudentList entry, with a check box bound to the
 * student's present flag. Ticking a box writes straight into that StudentList object. The adapter
 * is also the activity's save-button listener, and getStudnetList returns the same list. The list
 * sent on save therefore carries exactly the boxes as they are ticked.
 */
package com.mimetra.edufinitydemo.teacherattendance.studentlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.teacherattendance.studentlist.modle.StudentList;

import java.util.List;

/**
 * One row per student: roll number, name and a present box that marks the student in the list.
 * The marked list is what the save button sends.
 */
public class StudentAttendanceAdapter extends RecyclerView.Adapter<StudentAttendanceAdapter.StudentViewHolder>
        implements AttendanceStudentListContract.OnFlotingActionButtonClicked {

    /**
     * The caller's list, not a copy; its objects are changed in place as boxes are ticked.
     */
    private final List<StudentList> students;

    public StudentAttendanceAdapter(List<StudentList> students) {
        this.students = students;
    }

    @Override
    public List<StudentList> getStudnetList() {
        // Returns the held list itself, so the saved present flags are the ticked ones.
        return students;
    }

    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new StudentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_student, parent, false));
    }

    @Override
    public void onBindViewHolder(StudentViewHolder holder, int position) {
        // Declared final so the listener below captures this row's student rather than whichever
        // student the holder shows later.
        final StudentList student = students.get(position);
        holder.tvRoll.setText(student.getRollNo());
        holder.tvName.setText(student.getStudentName());
        // The listener is cleared first, so setting the recycled box does not mark another student.
        holder.cbPresent.setOnCheckedChangeListener(null);
        holder.cbPresent.setChecked(student.isPresent());
        holder.cbPresent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Storing the state in the model lets it survive scrolling: a recycled row reads
                // it back through setChecked above.
                student.setPresent(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    static class StudentViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoll;
        TextView tvName;
        CheckBox cbPresent;

        StudentViewHolder(View itemView) {
            super(itemView);
            tvRoll = (TextView) itemView.findViewById(R.id.tvStudentRoll);
            tvName = (TextView) itemView.findViewById(R.id.tvStudentName);
            // The three ids must exist in item_attendance_student; a missing one leaves its field
            // null, and binding then fails.
            cbPresent = (CheckBox) itemView.findViewById(R.id.cbPresent);
        }
    }
}
