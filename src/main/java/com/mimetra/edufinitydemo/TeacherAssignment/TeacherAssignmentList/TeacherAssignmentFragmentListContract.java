/*
 * Declares the two sides of the teacher assignment list screen: the View callbacks for a details
 * dialog, opening or clearing the edit form, deleting an item and reporting a finished delete, and
 * the Presenter that fills a RecyclerView, deletes by id and exposes its adapter.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentList;

import android.support.v7.widget.RecyclerView;

import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;

import java.util.List;

public interface TeacherAssignmentFragmentListContract {
    interface View {
        void openDialogForDetails(List<TeacherAllAssignment> allAssignments, int positon);

        void openEditForm(TeacherAllAssignment teacherAllAssignment);

        void clearFormDialog();

        void deleteItem(TeacherAllAssignment teacherAllAssignment, int postion);

        void deleteSucessfully();
    }

    interface Presenter {
        void setRecyclerViewForTeacherAssignment(RecyclerView recyclerView, List<TeacherAllAssignment> allAssignment);

        void deleteAssignment(String id);

        RecyclerViewAdapterTeacherAsssignment getAdapter();
    }
}
