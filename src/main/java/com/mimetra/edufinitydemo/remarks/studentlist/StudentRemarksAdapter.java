/*
 * Shows students in a RecyclerView, one row each with the student's name and remark text. The same
 * list object backs the rows and is handed to the activity in the constructor, so changes made to
 * its entries show on the next bind.
 */
package com.mimetra.edufinitydemo.remarks.studentlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.remarks.studentlist.model.StudentList;

import java.util.ArrayList;

/**
 * One row per student: name and current remark. The list is handed to the activity at once, so
 * its save button sends this list with any remarks edited in it.
 */
public class StudentRemarksAdapter extends RecyclerView.Adapter<StudentRemarksAdapter.RemarkViewHolder> {

    private final ArrayList<StudentList> students;
    private final Context context;

    public StudentRemarksAdapter(ArrayList<StudentList> students, Context context, StudentListActivity activity) {
        this.students = students;
        this.context = context;
        activity.updateList(students);
    }

    @Override
    public RemarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's, and does
        // not attach to the parent, so the RecyclerView can add the row itself.
        return new RemarkViewHolder(LayoutInflater.from(context).inflate(R.layout.item_student_remark, parent, false));
    }

    @Override
    public void onBindViewHolder(RemarkViewHolder holder, int position) {
        // The position comes from the RecyclerView and indexes straight into the list, so the list
        // must not shrink without the adapter being notified.
        StudentList student = students.get(position);
        holder.tvName.setText(student.getStudent());
        holder.tvRemark.setText(student.getRemarks());
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    static class RemarkViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvRemark;

        RemarkViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.student_name);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
        }
    }
}
