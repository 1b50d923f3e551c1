/*
 * Shows the assignments for a date as a list, opens a tapped assignment in a dialog, and downloads
 * its attachments. The fragment registers with the host activity in onCreate. In onCreateView it
 * receives its injected web service and Retrofit and reads the activity's current date. In
 * onViewCreated it builds a presenter and asks it to check connectivity. When online, the
 * presenter calls back insilizedData, which loads the day's assignments; results return through
 * provideCurrentDateAssignment, a tapped row comes back as openDialog, and a tapped attachment
 * inside the dialog reaches onItemClick and starts a download. A date picked in the activity
 * arrives through setSelectedDate and reloads the list for that date.
 */
package com.mimetra.edufinitydemo.assignment.assignmentlistfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.assignment.AssignmentActivity;
import com.mimetra.edufinitydemo.assignment.AssignmentContract;
import com.mimetra.edufinitydemo.assignment.MyAssignmentAdapter;
import com.mimetra.edufinitydemo.assignment.model.Assignment;
import com.mimetra.edufinitydemo.assignment.model.FileNameAndLinkList;
import com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment.DialogRecyclerViewAdapter;
import com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment.Reminder;
import com.mimetra.edufinitydemo.utils.CustomDateConverter;
import com.mimetra.edufinitydemo.utils.dialogtitlespaceremove.DialogTitleSpaceRemove;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Retrofit;

/**
 * Serves as the presenter's view, as the activity's listener for date changes, and as the click
 * listener for the attachment grid inside the dialog.
 */
@SuppressWarnings("ALL")
public class AssignmentListFragment extends Fragment implements AssignmentListFragmentContract.View, AssignmentContract.ListenFromActivity, Reminder.CustomImageButtonClickedListener {

    @BindView(R.id.assignment_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.assignment_fragment)
    LinearLayout linearLayout;

    @BindView(R.id.progressBar)
    MaterialProgressBar progressBar;

    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;

    AssignmentListFragmentContract.Presenter presenter;

    MyAssignmentAdapter adapter;
    String getCurrentDate;
    String selectedAssignmentDate;


    /**
     * Starts true so that the first load, made once connectivity is confirmed, uses the activity's
     * current date.
     */
    boolean getDataValue = true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection through the activity's component follows, which must happen before
        // onViewCreated builds the presenter from webService and retrofit. The host must be an
        // AssignmentActivity or the casts throw ClassCastException.
        View view = inflater.inflate(R.layout.assignment_fragment, container, false);
        ((AssignmentActivity) getActivity()).getDeps().inject(this);

        // Binding fills the @BindView fields from this inflated view, so they can be used from
        // onViewCreated on.
        ButterKnife.bind(this, view);

        // Get current date from activity
        getCurrentDate = ((AssignmentActivity) getActivity()).sentCurrentdaToFragment();
        selectedAssignmentDate = ((AssignmentActivity) getActivity()).selectedDate();
        return view;
    }

    /**
     * Registering in onCreate lets the activity forward date changes and progress requests to this
     * fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AssignmentActivity) getActivity()).setActivityListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter needs the injected services, so it is created here. The connectivity check
        // then either triggers insilizedData or shows an offline snackbar.
        presenter = new AssignmentListFragmentPresenter(this, webService, retrofit, getContext());
        presenter.isInternetConnected();
    }

    @Override
    public void insilizedData() {
        // Preferences are read first because getData sends the token, academic year, grade and
        // section that this call stores.
        presenter.setAcedemicYearAndToken();
        if (getDataValue) {
            presenter.getData(getCurrentDate);
        }
    }

    @Override
    public void provideCurrentDateAssignment(List<Assignment> assignment) {
        // The bar is shown and hidden around a synchronous setup, so its net effect is to leave
        // the bar hidden once results arrive.
        showProgressBar();
        // The presenter builds its own adapter from the list; a null list leaves the recycler view
        // as it was.
        presenter.setRecyclerViewForAssignmentList(adapter, recyclerView, getContext(), assignment);
        invisibleProgressBar();

    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void invisibleProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setErrorMessageOnFragment(String errorMessage) {
        // The message is not displayed; showing and then hiding the bar only leaves it hidden
        // after a failed load.
        showProgressBar();
        invisibleProgressBar();

    }

    @Override
    public void setVisibilityImageView() {

    }

    @Override
    public void setVisibilityGoneImageView() {

    }

    @Override
    public void showSnackbar(String message, final File file) {
        Snackbar snackbar = Snackbar.make(linearLayout, message, Snackbar.LENGTH_LONG);
        // With a downloaded file, the snackbar offers an action that opens it. Without one, as for
        // the offline message, the progress bar is hidden instead.
        if (file != null) {
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.setAction("Open File", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.openDownloadedAttechment(file);
                }

            });

        } else {
            invisibleProgressBar();
        }
        snackbar.show();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * Called by the activity when a date is chosen: this list loads that date's assignments.
     * Clearing getDataValue stops insilizedData from later overwriting this result with the
     * current date's list.
     */
    @Override
    public void setSelectedDate(String selectedDate) {
        presenter.getData(selectedDate);
        getDataValue = false;
    }

    @Override
    public void progressBarFromActivity() {
        // Shown at the activity's request; the next provideCurrentDateAssignment or
        // setErrorMessageOnFragment call hides it again.
        progressBar.setVisibility(View.VISIBLE);

    }


    @Override
    public void openDialog(final List<Assignment> assignmentlist, final int postion) {
        // Builds a dialog for the item at postion, taken from the list the presenter captured when
        // it set up the rows.
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.assignment_dialo);
        DialogTitleSpaceRemove.showDialogWithNoTopSpace(dialog.findViewById(R.id.dialogscrollview),dialog,true);

        TextView subjecttext, description, assignmentTitle, deadline, attachmentTitle;
        Button dialogButton;

        subjecttext = (TextView) dialog.findViewById(R.id.subject);
        description = (TextView) dialog.findViewById(R.id.description);
        assignmentTitle = (TextView) dialog.findViewById(R.id.title);
        deadline = (TextView) dialog.findViewById(R.id.dead_line);
        attachmentTitle = (TextView) dialog.findViewById(R.id.attachments);
        dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOk);

        RecyclerView dialogRecyclerView;
        dialogRecyclerView = (RecyclerView) dialog.findViewById(R.id.dialogRecyclerVew);
        // A missing deadline hides the deadline line, and an empty file-name list hides the
        // attachments heading; text is still set on the hidden views.
        if (assignmentlist.get(postion).getDeadlineDate() == null)
            deadline.setVisibility(View.GONE);
        if (assignmentlist.get(postion).getFileName().size() == 0)
            attachmentTitle.setVisibility(View.GONE);

        subjecttext.setText(assignmentlist.get(postion).getSubject());
        assignmentTitle.setText(assignmentlist.get(postion).getTitle());
        description.setText(assignmentlist.get(postion).getDescription());
        String dayName = CustomDateConverter.getWeekName(assignmentlist.get(postion).getDeadlineDate());
        String day = CustomDateConverter.getMonthNameAndDay(assignmentlist.get(postion).getDeadlineDate());
        deadline.setText(dayName + " " + day);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        List<FileNameAndLinkList> list;
        list = new ArrayList<>();
        // File names and links are paired by index, so the link list must hold at least as many
        // entries as the name list, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < assignmentlist.get(postion).getFileName().size(); i++) {
            FileNameAndLinkList myFileNameAndLinkList = new FileNameAndLinkList();
            myFileNameAndLinkList.setFilename(assignmentlist.get(postion).getFileName().get(i));
            myFileNameAndLinkList.setLink(assignmentlist.get(postion).getLink().get(i));
            list.add(myFileNameAndLinkList);
        }
        DialogRecyclerViewAdapter adapter;
        // Passing this as the listener routes a tap on an attachment to onItemClick.
        adapter = new DialogRecyclerViewAdapter(list, this);
        RecyclerView.LayoutManager mLayoutManager;
        // Attachments are laid out two per row.
        mLayoutManager = new GridLayoutManager(getContext(), 2);
        dialogRecyclerView.setLayoutManager(mLayoutManager);
        dialogRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dialogRecyclerView.setAdapter(adapter);
        // Makes the dialog span the full width while its height follows its content; this is set
        // before show.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        // The presenter keeps a reference to the open dialog.
        presenter.setDialogInstance(dialog);
    }

    @Override
    public void onItemClick(String link, String fileName) {
        // The download only starts when storage permission is already granted; otherwise the
        // presenter asks for it, and the user must tap again.
        presenter.downloadAttachment(link, fileName);
    }


}
