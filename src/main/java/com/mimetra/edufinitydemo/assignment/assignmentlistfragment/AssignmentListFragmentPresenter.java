/*
 * Loads a date's assignments from the web service, fills the fragment's list with them, and
 * downloads attachments through the system DownloadManager. The fragment creates it with itself as
 * the view and then calls isInternetConnected. If the device is online, the view's insilizedData
 * calls setAcedemicYearAndToken, and every later getData request sends the token, year, grade and
 * section stored there. Results go back to the view on the main thread.
 * setRecyclerViewForAssignmentList wires a touch listener whose taps ask the view to open an
 * assignment dialog, and attachment taps in that dialog come back as downloadAttachment.
 */
package com.mimetra.edufinitydemo.assignment.assignmentlistfragment;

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

import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewClickListener;
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewTouchListener;
import com.mimetra.edufinitydemo.assignment.MyAssignmentAdapter;
import com.mimetra.edufinitydemo.assignment.model.Assignment;
import com.mimetra.edufinitydemo.assignment.model.AssignmentModel;
import com.mimetra.edufinitydemo.utils.OpenFile;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;
import com.mimetra.edufinitydemo.utils.internetChecking.InternetChecking;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AssignmentListFragmentPresenter implements AssignmentListFragmentContract.Presenter, AssignmentListFragmentContract.OnButtonClickedLisner {
    WebService webService;
    AssignmentListFragmentContract.View view;
    String token;
    String acdemicYear;
    String gradeId;
    String sectionId;
    Dialog dialog;
    Retrofit retrofit;
    Context context;
    private RecyclerViewTouchListener touchListener;


    public AssignmentListFragmentPresenter(AssignmentListFragmentContract.View view, WebService webService, Retrofit retrofit, Context context) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
        this.context = context;

    }

    /**
     * Leaves view and context null, so an instance built this way can only use methods that touch
     * neither, such as setAcedemicYearAndToken.
     */
    public AssignmentListFragmentPresenter(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;

    }

    @Override
    public void setAcedemicYearAndToken() {
        // Missing keys fall back to empty strings. This must run before getData, since the request
        // reads these fields.
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        token = preferences.getString("ACCESS_TOKEN", "");
        acdemicYear = preferences.getString("ACADEMIC_YEAR_ID", "");
        gradeId = preferences.getString("GRADE_ID", "");
        sectionId = preferences.getString("SECTION_ID", "");
    }

    @Override
    public void getData(String currentDate) {
        try {
            // The request runs on an IO thread and its result is delivered on the main thread,
            // where the view can update its widgets.
            webService.getAssignments(acdemicYear,currentDate,token,gradeId,sectionId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<AssignmentModel>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<AssignmentModel>>> call(Throwable throwable) {
                            // Re-emits the same error, so failures reach onError unchanged.
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<AssignmentModel>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                          // The error message goes to the view, which leaves the progress bar
                          // hidden.
                          view.setErrorMessageOnFragment(e.getMessage());
                        }

                        @Override
                        public void onNext(Response<ArrayList<AssignmentModel>> assignmentModelResponse) {
                            // Only the first element of the response body is used; its assignment
                            // list is handed to the view.
                            view.provideCurrentDateAssignment(assignmentModelResponse.body().get(0).getAssignment());
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while the request is built or subscribed, before any
            // subscriber callback runs.
            view.setErrorMessageOnFragment(e.getMessage());

        }
    }


    @Override
    public void setRecyclerViewForAssignmentList(final MyAssignmentAdapter adapter, final RecyclerView recyclerView, final Context context, final List<Assignment> assignmentModels) {
        // Copied because the click callback's own View parameter, named view, hides the view field
        // inside it.
        final AssignmentListFragmentContract.View myview = view;
        // A null list leaves the recycler view with its earlier adapter and touch listener.
        if (assignmentModels != null) {

            // The adapter argument is not used; a new adapter is built on the given list, with
            // this presenter as its button callback.
            MyAssignmentAdapter adapter1 = new MyAssignmentAdapter(assignmentModels, this);
            RecyclerView.LayoutManager mLayoutManager;
            mLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter1);
            view.setVisibilityGoneImageView();


            //RecyclerViewTouchListener is a custom class; each date's list replaces the earlier
            //listener, which holds the earlier list, so one listener serves the list
            recyclerView.removeOnItemTouchListener(touchListener);
            touchListener = new RecyclerViewTouchListener(context.getApplicationContext(), recyclerView, new RecyclerViewClickListener() {

                //positon = which item of recycler view is clicked
                @Override
                public void onClick(View view, final int positon) {
                    // Opens the dialog for the tapped row, using the list captured for this setup.
                    myview.openDialog(assignmentModels, positon);
                }

                //postion = which item of recycle view is long clicked
                @Override
                public void onLongClick(View view, final int postion) {
                }
            });
            recyclerView.addOnItemTouchListener(touchListener);

        }
    }


    @Override
    public void onImageButtonClickedLisner(String filename, String link) {


    }

    /**
     * The link is appended to the backend's base URL, so it is expected to be a relative path.
     */
    @Override
    public void downloadAttachment(String link, String filename) {
        String baseUrl = NetworkModule.baseUrl();
        // The link is joined to the base URL with no separator added, so the slash must come from
        // one of them.
        String fileUrl = baseUrl + link;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(String.valueOf(Uri.parse(fileUrl))));
        request.setDescription("Assignment file downloading... Please wait.");
        request.setTitle(filename);
        // allowScanningByMediaScanner and notification visibility need API 11 or later; the
        // notification stays visible after the download completes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // Without permission the request is dropped and a permission prompt is shown, so the user
        // has to tap the attachment again after granting it.
        if (isStoragePermissionGranted()) {

            // Only the last path segment is kept as the file name, so docs/week1/notes.pdf becomes
            // notes.pdf and the file lands directly in Downloads. An empty name, a single dot or
            // two dots stop the download.
            String destinationName = filename == null ? null : new File(filename).getName();
            if (destinationName != null && (destinationName.isEmpty() || ".".equals(destinationName) || "..".equals(destinationName))) {
                return;
            }
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, destinationName);
            // Enqueuing hands the download to the system service, which runs it in the background
            // and posts the notification.
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        }

    }

    /**
     * Returns whether WRITE_EXTERNAL_STORAGE is held. On API 23 and later, a missing permission
     * also starts a runtime request with request code 1 and returns false at once, before the user
     * answers.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // The cast requires context to be an Activity; the fragment passes its
                // getContext(), which is the host activity.
                ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            return true;
        }

    }

    @Override
    public void openDownloadedAttechment(File file) {
        // A null file does nothing.
        if (file != null) {
            OpenFile.openFile(context, file);

        }

    }

    @Override
    public void setDialogInstance(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Entry point after construction. Being online leads to the view's insilizedData; being
     * offline, or a check that throws, leads to a snackbar with no file action.
     */
    @Override
    public void isInternetConnected() {
        try {
            if (InternetChecking.isConnected(context)) {
                view.insilizedData();
            } else {
                view.showSnackbar("No internet connection Please check Your Network", null);
            }
        } catch (Exception e) {
            view.showSnackbar("No internet connection Please check Your Network", null);
        }

    }

}
