/*
 * Shows a teacher's assignments in a searchable list, with a details dialog and attachment
 * downloads. The hosting TeacherAssignmentActivity injects the web service and base activity,
 * supplies the first and refreshed lists, and handles opening or clearing the edit form, which the
 * fragment forwards to it. A presenter fills the RecyclerView and takes delete requests by id, and
 * deleteSucessfully re-applies the current search. Each search keystroke builds a new adapter over
 * a filtered copy of allAssignments. onItemClick queues a DownloadManager download into the public
 * Downloads folder once storage permission is held and the name stays inside that folder.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentList;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentContracter;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.AttachmentDialogRecyclerView;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.assignment.model.FileNameAndLinkList;
import com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment.DialogRecyclerViewAdapter;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.utils.dialogtitlespaceremove.DialogTitleSpaceRemove;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TeacherAssignmentListFragment extends Fragment implements TeacherAssignmentFragmentListContract.View,
        TeacherAssignmentContracter.Refresh, SearchView.OnQueryTextListener {

    /**
     * All four listener fields hold the host activity, cast to different contracts in
     * onCreateView; this one supplies the first list of assignments.
     */
    TeacherAssignmentContracter.ListFragmentInterface listner;
    @BindView(R.id.teacherAssignmentFragmnet)
    LinearLayout linearLayout;
    /**
     * Supplies the replacement list when refresh is called.
     */
    TeacherAssignmentContracter.GetNewAssignmentList listnersecond;
    TeacherAssignmentContracter.OpenEditForm openEditFormlistner;
    TeacherAssignmentContracter.Clear clearListner;
    TeacherAssignmentFragmentListContract.Presenter presenter;
    @BindView(R.id.teacher_assignment_recycler_view)
    RecyclerView recyclerView;
    /**
     * Full, unfiltered list; searching only reads it, and refresh replaces it.
     */
    List<TeacherAllAssignment> allAssignments;
    @BindView(R.id.search_view)
    SearchView searchView;

    @Inject
    WebService webService;

    @Inject
    BaseActivity baseActivity;
    int deletepostion = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.teacher_assignment_list_fragment, container, false);
        ((TeacherAssignmentActivity) getActivity()).getDeps().inject(TeacherAssignmentListFragment.this);
        // Binding must come before searchAssignment below, which sets the listener on the bound
        // searchView.
        ButterKnife.bind(this, view);
        // Each cast throws ClassCastException unless the host activity implements that contract.
        listner = (TeacherAssignmentContracter.ListFragmentInterface) getActivity();
        listnersecond = (TeacherAssignmentContracter.GetNewAssignmentList) getActivity();
        openEditFormlistner = (TeacherAssignmentContracter.OpenEditForm) getActivity();
        clearListner = (TeacherAssignmentContracter.Clear) getActivity();
        // Created after the injection above, so the presenter receives the injected webService and
        // baseActivity instead of the null defaults.
        presenter = new TeacherAssignmentListFragmentPresenter(TeacherAssignmentListFragment.this, webService, this, baseActivity);
        ((TeacherAssignmentActivity) getActivity()).setListner(TeacherAssignmentListFragment.this);
        allAssignments = listner.getAllAssignmentOFTeacher();
        searchAssignment();
        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView returns, so recyclerView is bound and presenter and
        // allAssignments are already set.
        presenter.setRecyclerViewForTeacherAssignment(recyclerView, allAssignments);
    }

    @Override
    public void refresh() {
        // Replaces the full list, so later searches filter the new data.
        allAssignments = listnersecond.getNewAssignment();
        presenter.setRecyclerViewForTeacherAssignment(recyclerView, allAssignments);
    }

    @Override
    public void openDialogForDetails(final List<TeacherAllAssignment> allAssignments, int positon) {

        //Dialog Custom design
        final Dialog dialog = new Dialog(baseActivity);
        dialog.setContentView(R.layout.assignment_dialo);

        DialogTitleSpaceRemove.showDialogWithNoTopSpace(dialog.findViewById(R.id.dialogscrollview), dialog, true);

        TextView subjectText = dialog.findViewById(R.id.subject);
        TextView description = dialog.findViewById(R.id.description);
        TextView assignmentTitle = dialog.findViewById(R.id.title);
        TextView deadline = dialog.findViewById(R.id.dead_line);

        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOk);
        subjectText.setText(allAssignments.get(positon).getSubject());
        description.setText(allAssignments.get(positon).getDescription());
        assignmentTitle.setText(allAssignments.get(positon).getTitle());
        deadline.setText(allAssignments.get(positon).getDeadlineDate() );
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // attachment recyclerview
        if(!allAssignments.get(positon).getFileName().isEmpty()){
            List<FileNameAndLinkList> list = new ArrayList<>();
            for (int i = 0; i < allAssignments.get(positon).getFileName().size(); i++) {
                FileNameAndLinkList myFileNameAndLinkList = new FileNameAndLinkList();
                myFileNameAndLinkList.setFilename(allAssignments.get(positon).getFileName().get(i));
                myFileNameAndLinkList.setLink(allAssignments.get(positon).getLink().get(i));
                list.add(myFileNameAndLinkList);
            }
            RecyclerView dialogRecyclerView = (RecyclerView) dialog.findViewById(R.id.dialogRecyclerVew);

            DialogRecyclerViewAdapter adapter = new AttachmentDialogRecyclerView(list, TeacherAssignmentListFragment.this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            dialogRecyclerView.setLayoutManager(mLayoutManager);
            dialogRecyclerView.setItemAnimator(new DefaultItemAnimator());
            dialogRecyclerView.setAdapter(adapter);
            // Widens the dialog to full screen width, but only when there are attachments.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }else {
        // INVISIBLE hides the attachments heading but keeps its space in the layout.
        TextView attachment = dialog.findViewById(R.id.attachments);
        attachment.setVisibility(View.INVISIBLE);
    }
        dialog.show();
    }

    @Override
    public void openEditForm(TeacherAllAssignment teacherAllAssignment) {
        openEditFormlistner.openEditForm(teacherAllAssignment);
    }

    @Override
    public void clearFormDialog() {
        clearListner.clearEditForm();
    }

    @Override
    public void deleteItem(TeacherAllAssignment teacherAllAssignment, int postion) {
        deletepostion = postion;
        presenter.deleteAssignment(teacherAllAssignment.getAssignmentId());
    }

    /**
     * With an empty search box the query matches every row, so the whole list is rebuilt.
     */
    @Override
    public void deleteSucessfully() {
        Toast.makeText(baseActivity, "Delete Sucessfully", Toast.LENGTH_SHORT).show();
        // A search shows a filtered copy of the list; filtering again with the same query drops
        // the deleted row and keeps the search.
        onQueryTextChange(searchView.getQuery().toString());
    }

    private void searchAssignment() {
        // Called from onCreateView after binding; from then on this fragment receives every query
        // change.
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Case-insensitive substring match on subject or assignment date over the full list: query
     * "Mat" becomes "mat" and keeps a row whose subject is "Mathematics". An empty query keeps
     * every row, since every string contains "". Subject and assignment date must be non-null or
     * toLowerCase throws.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        List<TeacherAllAssignment> filteredList = new ArrayList<>();
        String query = newText.toLowerCase();
        for (int i = 0; i < allAssignments.size(); i++) {
            final String subject = allAssignments.get(i).getSubject().toLowerCase();
            final String assigneddate = allAssignments.get(i).getAssignmentDate().toLowerCase();

            if (subject.contains(query) || assigneddate.contains(query)) {
                filteredList.add(allAssignments.get(i));
            }
        }

        // A new adapter over the filtered copy replaces the old one on each change, while
        // allAssignments stays whole, so clearing the query brings every row back.
        RecyclerViewAdapterTeacherAsssignment adapter = new RecyclerViewAdapterTeacherAsssignment(TeacherAssignmentListFragment.this, filteredList, baseActivity,this);
        recyclerView.setAdapter(adapter);
        return false;
    }

     public void onItemClick(String link, String filename) {
        // The link is appended to the base URL as it is, with no separator added, so it must
        // already fit how the base URL ends.
        String baseUrl=NetworkModule.baseUrl();
        String fileUrl =baseUrl+link;
         Uri fileuri = Uri.parse(fileUrl);
         // Parsing the string form of fileuri gives the same URI back.
         DownloadManager.Request request = new DownloadManager.Request(Uri.parse(String.valueOf(fileuri)));
         request.setDescription("Assignment File ");
         request.setTitle(filename);
         // Media scanning and the on-completion notification are only set on Honeycomb and later.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
             request.allowScanningByMediaScanner();
             request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
         }

         // The permission check runs first; on Android 6 and later without permission it asks for
         // it and returns false, so nothing is queued and the tap has to be repeated after
         // granting. isInsideDownloads then rejects names that resolve outside Downloads.
         if(isStoragePermissionGranted() && isInsideDownloads(filename)){
             request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
             DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
             manager.enqueue(request);
         }
    }

    /**
     * Resolves Downloads/filename to a canonical path and requires it to start with the canonical
     * Downloads path plus a separator. For example "a.pdf" stays inside and passes, while
     * "../a.pdf" resolves to the parent folder and fails. The trailing separator stops a sibling
     * folder whose name starts with the same letters from matching. A null name or an I/O error
     * while resolving also returns false.
     */
    private boolean isInsideDownloads(String filename) {
        if (filename == null) {
            return false;
        }
        File base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return new File(base, filename).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * On API 23 and later this checks WRITE_EXTERNAL_STORAGE at runtime; if the permission is
     * missing it starts a request with code 1 and returns false without waiting for the answer.
     * getContext() must be an Activity for the cast.
     */
    public boolean isStoragePermissionGranted(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }
    /**
     * Anchored to the bound root layout; the action is added only when a file is given.
     */
    public void showSnackbar(String message, final File file) {
        Snackbar snackbar = Snackbar.make(linearLayout, message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        if (file != null) {
            snackbar.setAction("Open file ", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        snackbar.show();
    }

}
