/*
 * Shows the reminder list of assignments for the current date and opens a detail dialog for a
 * tapped row. onCreateView injects webService and retrofit through the activity's component, binds
 * the views and reads the date from AssignmentActivity. onViewCreated then builds a
 * ReminderPresenter, which has to load the stored academic year and token before getData fetches
 * the list. The presenter calls back into provideCurrentDateAssignment, openDialog, showSnackbar
 * and closeRimindarProgressbar, while attachment taps in the dialog come back through onItemClick
 * to the presenter's downloadAttachment.
 */
package com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.assignment.AssignmentActivity;
import com.mimetra.edufinitydemo.assignment.model.FileNameAndLinkList;
import com.mimetra.edufinitydemo.assignment.model.ReminderAssignment;
import com.mimetra.edufinitydemo.utils.CustomDateConverter;
import com.mimetra.edufinitydemo.utils.dialogtitlespaceremove.DialogTitleSpaceRemove;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Retrofit;

public class RemaningAssignmentListFragment extends Fragment implements Reminder.View,
        Reminder.CustomImageButtonClickedListener {


    ReminderRecyclerViewAdapter adapter;
    Reminder.Presenter presenter;

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    /**
     * Date string from AssignmentActivity, passed unchanged to presenter.getData.
     */
    String getCurrentDate;
    @BindView(R.id.reminder_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.reminder_progressBar)
    MaterialProgressBar progressBar;
    @BindView(R.id.reminder_fragment)
    LinearLayout linearLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection has to happen in this method, ahead of onViewCreated, because the presenter is
        // built there from webService and retrofit.
        View view = inflater.inflate(R.layout.remaning_assignment_fragment, container, false);
        ((AssignmentActivity) getActivity()).getDeps().inject(this);
        // Fills recyclerView, progressBar and linearLayout, which the presenter's later callbacks
        // read.
        ButterKnife.bind(this, view);

        // The host activity must be an AssignmentActivity; this cast and the one above throw
        // ClassCastException otherwise.
        getCurrentDate = ((AssignmentActivity) getActivity()).sentCurrentdaToFragment();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created after view binding so that its callbacks can reach the bound views.
        presenter = new ReminderPresenter(this, webService, retrofit, getContext());
        // Order matters: this fills the token, academic year, grade and section ids that getData
        // sends with the request; before this call they are still null.
        presenter.setAcedemicYearAndToken();
        presenter.getData(getCurrentDate);
    }

    @Override
    public void provideCurrentDateAssignment(List<ReminderAssignment> reminderAssignmentList) {

        // The progress bar is hidden once the presenter has attached the list; the presenter's
        // onCompleted hides it as well.
        presenter.setRecyclerViewForAssignmentList(adapter, recyclerView, getContext(), reminderAssignmentList);
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onDownloadLinkClicked(String link, String filename) {
        // Starts the same download as onItemClick below.
        presenter.downloadAttachment(link, filename);

    }

    @Override
    public void showSnackbar(String message, final File file) {
        // Long snackbar anchored on the root layout; the "Open file" action is added only when a
        // file is given, and it opens the file through the presenter.
        Snackbar snackbar = Snackbar.make(linearLayout, message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        if (file != null) {
            snackbar.setAction("Open file ", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    presenter.openDownloadedFile(file);
                }
            });

        }
        snackbar.show();
    }

    @Override
    public void openDialog(List<ReminderAssignment> reminderlist, int postion) {
        // A new dialog is built on each row tap; postion indexes reminderlist, the same list the
        // row adapter shows.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.assignment_dialo);
        DialogTitleSpaceRemove.showDialogWithNoTopSpace(dialog.findViewById(R.id.dialogscrollview),dialog,true);
        TextView subjecttext = (TextView) dialog.findViewById(R.id.subject);
        TextView description = (TextView) dialog.findViewById(R.id.description);
        TextView assignmentTitle = (TextView) dialog.findViewById(R.id.title);
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOk);
        TextView deadline = (TextView) dialog.findViewById(R.id.dead_line);
        TextView deadlineLabel=(TextView)dialog.findViewById(R.id.dead_line_lable);
        RecyclerView dialogRecyclerView = (RecyclerView) dialog.findViewById(R.id.dialogRecyclerVew);
        // With no deadline date the label and the value are hidden, though the value text is still
        // set below.
        if (reminderlist.get(postion).getDeadlineDate()==null){
            deadlineLabel.setVisibility(View.GONE);
            deadline.setVisibility(View.GONE);
        }
        subjecttext.setText(reminderlist.get(postion).getSubject());
        assignmentTitle.setText(reminderlist.get(postion).getTitle());
        description.setText(reminderlist.get(postion).getDescription());
        // The deadline text is the week name and the month-and-day string joined by one space.
        String dayName = CustomDateConverter.getWeekName(reminderlist.get(postion).getDeadlineDate());
        String monthAndDate = CustomDateConverter.getMonthNameAndDay(reminderlist.get(postion).getDeadlineDate());

        deadline.setText(dayName + " " + monthAndDate);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // File names and links are paired by index, so row i takes getFileName().get(i) and
        // getLink().get(i); two file names give two rows.
        List<FileNameAndLinkList> list = new ArrayList<>();
        for (int i = 0; i < reminderlist.get(postion).getFileName().size(); i++){
            FileNameAndLinkList myFileNameAndLinkList = new FileNameAndLinkList();
            myFileNameAndLinkList.setFilename(reminderlist.get(postion).getFileName().get(i));
            myFileNameAndLinkList.setLink(reminderlist.get(postion).getLink().get(i));
            list.add(myFileNameAndLinkList);
        }
        // Passes this fragment as the listener, so tapping a download image calls onItemClick.
        DialogRecyclerViewAdapter adapter = new DialogRecyclerViewAdapter(list, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        dialogRecyclerView.setLayoutManager(mLayoutManager);
        dialogRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dialogRecyclerView.setAdapter(adapter);
        // Set after setContentView so the dialog spans the screen width while its height follows
        // the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Hands the shown dialog to the presenter, which stores it in its dialog field.
        presenter.setDialogInstance(dialog);

    }

    @Override
    public void closeRimindarProgressbar() {
        progressBar.setVisibility(View.GONE);
    }



    @Override
    public void requestPermission() {
        // Asks for read and write storage access with request code 1, the same code the presenter
        // uses in isStoragePermissionGranted.
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onItemClick(String link, String fileName) {
        presenter.downloadAttachment(link,fileName);
    }
}
