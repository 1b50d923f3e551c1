/*
 * Loads the reminder assignments for a date and hands them to the view, sets up the list with a
 * row-tap handler that opens the detail dialog, and queues attachment downloads with the system
 * DownloadManager. setAcedemicYearAndToken must run before getData, because the request uses the
 * stored token, academic year, grade and section ids. The request runs on the io scheduler and its
 * results arrive on the main thread, so view callbacks run on the UI thread. An attachment tap
 * travels from onItemClick to the view's onDownloadLinkClicked and back into downloadAttachment.
 */
package com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewClickListener;
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewTouchListener;
import com.mimetra.edufinitydemo.assignment.model.AssignmentModel;
import com.mimetra.edufinitydemo.assignment.model.ReminderAssignment;
import com.mimetra.edufinitydemo.utils.OpenFile;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ReminderPresenter implements Reminder.Presenter, Reminder.CustomImageButtonClickedListener,
        Reminder.OnRowClickListener {
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    /**
     * Filled from shared preferences in setAcedemicYearAndToken and sent with every getData
     * request.
     */
    String token, acdemicYear, gradeId, sectionId;
    Reminder.View view;
    Context context;
    /**
     * Set through setDialogInstance after the detail dialog is shown.
     */
    private Dialog dialog;

    public ReminderPresenter(Reminder.View view, WebService webService, Retrofit retrofit, Context context) {
        this.webService = webService;
        this.retrofit = retrofit;
        this.view = view;
        this.context = context;
    }


    @Override
    public void setAcedemicYearAndToken() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        token = preferences.getString("ACCESS_TOKEN", "");
        acdemicYear = preferences.getString("ACADEMIC_YEAR_ID", "");
        gradeId = preferences.getString("GRADE_ID", "");
        sectionId = preferences.getString("SECTION_ID", "");
    }

    @Override
    public void getData(String currentDate) {
        try {

            // Subscribed on Schedulers.io and observed on the main thread, so onNext, onError and
            // onCompleted can update views and show toasts.
            webService.getAssignments(acdemicYear, currentDate, token, gradeId, sectionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<AssignmentModel>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<AssignmentModel>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<AssignmentModel>>>() {
                        @Override
                        public void onCompleted() {
                            // Hides the progress bar once the stream ends after a successful
                            // response.
                            view.closeRimindarProgressbar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure this hides the progress bar, prints the trace and shows a
                            // short toast.
                            view.closeRimindarProgressbar();
                            e.printStackTrace();
                            Toast.makeText(context, "Unable to load assignments", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(Response<ArrayList<AssignmentModel>> assignmentModelResponse) {
                            // Only the reminders of the first model in the response body are used;
                            // for a body of two models, the second model's reminders are not
                            // shown.
                            view.provideCurrentDateAssignment(assignmentModelResponse.body().get(0).getReminders());

                        }
                    });

        } catch (Exception e) {

        }

    }

    @Override
    public void setRecyclerViewForAssignmentList(final ReminderRecyclerViewAdapter adapter, RecyclerView recyclerView,
                                                 Context context, final List<ReminderAssignment> reminderlist) {
        // Copied into a final local so the anonymous click listener below can call the view.
        final Reminder.View myreminderView = view;
        // Builds a new adapter and passes this presenter for both listener arguments.
        ReminderRecyclerViewAdapter adapter1 = new ReminderRecyclerViewAdapter(reminderlist, this, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter1);
        // A row tap reports its position, which indexes reminderlist, and the view opens the
        // detail dialog for that entry; long clicks do nothing.
        recyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(context.getApplicationContext(), recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(android.view.View view, int positon) {
                myreminderView.openDialog(reminderlist, positon);
            }

            @Override
            public void onLongClick(android.view.View view, int postion) {

            }
        }));

    }

    @Override
    public void downloadAttachment(String link, String filename) {

        String baseUrl = NetworkModule.baseUrl();
        // The full URL is the network base URL followed directly by link, with nothing inserted
        // between them.
        String fileUrl = baseUrl + link;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(String.valueOf(Uri.parse(fileUrl))));
        request.setDescription("Assignment file downloading... Please wait.");
        request.setTitle(filename);
        // On API 11 and above the file is also scanned by the media scanner, and the notification
        // stays after completion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // Without write permission the request is not enqueued and a permission prompt appears
        // instead, so the user has to tap again after granting.
        if (isStoragePermissionGranted()) {
            // getName keeps only the last path segment, so a filename of "docs/a.pdf" is saved as
            // "a.pdf" in the public Downloads folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, new File(filename).getName());

            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        }

    }

    /**
     * Checks at runtime only on API 23 and above; below that the permission counts as granted.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                // context must be an Activity for this cast; request code 1 matches the fragment's
                // requestPermission.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    @Override
    public void openDownloadedFile(File file) {
        // A null file is ignored; otherwise OpenFile.openFile opens it.
        if (file != null) {
            OpenFile.openFile(context, file);
        }
    }

    @Override
    public void setDialogInstance(Dialog dialog1) {
        dialog = dialog1;
    }

    /**
     * Left empty; rows open the dialog through the touch listener set in
     * setRecyclerViewForAssignmentList.
     */
    @Override
    public void onRowClickListener(String title, String subject, String Description, String by, String Deadline, String assignedDate) {

    }

    @Override
    public void onItemClick(String link, String filename) {
        view.onDownloadLinkClicked(link,filename);
    }
}
