/*
 * Defines both sides of the assignment list screen. The View is implemented by the fragment, and
 * the presenter drives it with results, errors, progress and dialogs. The Presenter is what the
 * fragment calls for loading, list setup, downloads and the connectivity check.
 */
package com.mimetra.edufinitydemo.assignment.assignmentlistfragment;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.mimetra.edufinitydemo.assignment.MyAssignmentAdapter;
import com.mimetra.edufinitydemo.assignment.model.Assignment;

import java.io.File;
import java.util.List;

public interface AssignmentListFragmentContract {
    interface View {
        /**
         * Called by the presenter once the connectivity check passes; it starts the first load.
         */
        void insilizedData();

        void invisibleProgressBar();

        void setErrorMessageOnFragment(String errorMessage);

        void showProgressBar();

        void setVisibilityImageView();

        void setVisibilityGoneImageView();

        void provideCurrentDateAssignment(List<Assignment> assignment);

        void showSnackbar(String message, File file);
        void openDialog(List<Assignment> assignmentlist, int postion);

    }

    interface Presenter {
        void getData(String currentDate);

        void setRecyclerViewForAssignmentList(MyAssignmentAdapter adapter, RecyclerView recyclerView, Context context, List<Assignment> assignmentModels);

        void downloadAttachment(String link, String filename);

        void openDownloadedAttechment(File file);

        void setDialogInstance(Dialog dialog);

        void isInternetConnected();

        void setAcedemicYearAndToken();
    }

    /**
     * Implemented by the presenter, which passes itself to MyAssignmentAdapter.
     */
    interface OnButtonClickedLisner {
        void onImageButtonClickedLisner(String filename, String link);
    }
}
