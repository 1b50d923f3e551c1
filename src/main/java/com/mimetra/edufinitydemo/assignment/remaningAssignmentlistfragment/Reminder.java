/*
 * Sets the contract between the reminder fragment and its presenter: Presenter loads data and
 * downloads files, View shows results and dialogs, and two listener interfaces carry row taps and
 * attachment-button taps. ReminderPresenter implements Presenter and both listeners, and
 * RemaningAssignmentListFragment implements View and CustomImageButtonClickedListener.
 */
package com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.mimetra.edufinitydemo.assignment.model.ReminderAssignment;

import java.io.File;
import java.util.List;

public interface Reminder {
    interface Presenter {
        /**
         * currentDate goes straight into the assignments request; setAcedemicYearAndToken has to
         * run first so the other request values are set.
         */
        void getData(String currentDate);

        void setAcedemicYearAndToken();

        /**
         * ReminderPresenter builds its own adapter from reminderlist and links row taps to
         * openDialog.
         */
        void setRecyclerViewForAssignmentList(ReminderRecyclerViewAdapter adapter, RecyclerView recyclerView,
                                              Context applicationContext, List<ReminderAssignment> reminderlist);

        void downloadAttachment(String link, String filename);

        void openDownloadedFile(File file);

        void setDialogInstance(Dialog dialog);


    }

    interface View {
        void provideCurrentDateAssignment(List<ReminderAssignment> reminderAssignmentList);

        void onDownloadLinkClicked(String link, String filename);

        void showSnackbar(String message, File file);

        void requestPermission();

        /**
         * postion is an index into reminderlist.
         */
        void openDialog(List<ReminderAssignment> reminderlist, int postion);

        void closeRimindarProgressbar();

    }

    interface OnRowClickListener {
        public void onRowClickListener(String title, String subject, String Description, String by, String Deadline, String assignedDate);

    }

    /**
     * downloadAttachment appends link to the network base URL.
     */
    public interface CustomImageButtonClickedListener {
        void onItemClick(String link,String fileName);
    }

}
