/*
 * Each row binds one TeacherAllAssignment by position and hands every user action to the contract
 * view. The adapter keeps the caller's list by reference, so when another class changes that list
 * the rows change only after that class calls a notify method. Click handlers are set on every
 * bind, replacing those of the row's previous item. Each row's actions use the bound item itself,
 * except the details dialog, which gets the whole list and the row's current position. A delete
 * first asks for confirmation, then clears the form, then asks the view to delete.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentList;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;

import java.util.List;

/**
 * One row per assignment of the teacher: title, subject with grade and section, and the dates. A
 * tap opens the details dialog, the edit button fills the form, and the delete button asks first,
 * then clears the form and deletes.
 */
public class RecyclerViewAdapterTeacherAsssignment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the presenter, which removes deleted items from this same list before calling
     * notifyDataSetChanged.
     */
    private final List<TeacherAllAssignment> assignments;
    private final Context context;
    private final TeacherAssignmentFragmentListContract.View view;

    public RecyclerViewAdapterTeacherAsssignment(Fragment fragment, List<TeacherAllAssignment> assignments, Context context,
                                                  TeacherAssignmentFragmentListContract.View view) {
        this.assignments = assignments;
        this.context = context;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new AssignmentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teacher_assignment, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        AssignmentViewHolder holder = (AssignmentViewHolder) viewHolder;
        final TeacherAllAssignment assignment = assignments.get(position);
        holder.tvTitle.setText(assignment.getTitle());
        // Null parts print as "null" through string concatenation; for example subject Math, grade
        // 7 and section A give "Math (7 A)".
        holder.tvSubject.setText(assignment.getSubject() + " (" + assignment.getGrade() + " " + assignment.getSection() + ")");
        holder.tvDates.setText("Assigned: " + assignment.getAssignmentDate() + "   Deadline: " + assignment.getDeadlineDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it is still
                // right after earlier rows were removed.
                view.openDialogForDetails(assignments, viewHolder.getAdapterPosition());
            }
        });
        holder.ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item bound to this row, captured when the row was bound.
                view.openEditForm(assignment);
            }
        });
        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's item is named in the title; Cancel has no listener, so it only closes
                // the dialog.
                new AlertDialog.Builder(context)
                        .setTitle(assignment.getTitle())
                        .setMessage("Are you sure you want to delete this assignment?")
                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The form is cleared before the delete is requested, so it no
                                // longer shows the item that is going away.
                                view.clearFormDialog();
                                view.deleteItem(assignment, viewHolder.getAdapterPosition());
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return assignments.size();
    }

    /**
     * Caches the row's views once, so binding does no lookups.
     */
    static class AssignmentViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubject;
        TextView tvDates;
        View ibEdit;
        View ibDelete;

        /**
         * The edit and delete controls are kept as plain Views, so any view type may carry those
         * ids in the layout.
         */
        AssignmentViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvAssignmentTitle);
            tvSubject = (TextView) itemView.findViewById(R.id.tvAssignmentSubject);
            tvDates = (TextView) itemView.findViewById(R.id.tvAssignmentDates);
            ibEdit = itemView.findViewById(R.id.ibEditAssignment);
            ibDelete = itemView.findViewById(R.id.ibDeleteAssignment);
        }
    }
}
