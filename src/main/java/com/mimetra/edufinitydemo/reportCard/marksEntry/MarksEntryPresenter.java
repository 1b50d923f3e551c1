/*
 * Runs the marks-entry screen. getStudentList fetches the students for one grade, section, subject
 * and exam in the stored academic year, then shows them or a warning. The two save methods post
 * the edited rows and show a success or failure dialog. Fetching uses an RxJava stream observed on
 * the main thread, and saving uses an enqueued Retrofit call. Both paths switch the view's
 * refreshing indicator off when they finish, and the Context is used only to check connectivity
 * and show a toast when a save-and-lock request fails.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.reportCard.marksEntry.MarksSubmitModel.MarksEntryModel;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;
import com.mimetra.edufinitydemo.utils.internetChecking.InternetChecking;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MarksEntryPresenter implements MarksEntryContract.Presenter {

    MarksEntryContract.View view;
    WebService webService;
    Retrofit retrofit;
    String gradeId;
    String sectionId;
    String subjectId;
    String academicYearId;
    String examId;
    /**
     * Held for the presenter's lifetime and used only in the failure path of
     * getAllMarksAndSaveAndLock.
     */
    private Context context;



    public MarksEntryPresenter(MarksEntryContract.View view, WebService webService, Retrofit retrofit, String gradeId, String sectionId, String subjectId, String examId,Context context) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
        this.gradeId = gradeId;
        this.sectionId = sectionId;
        this.subjectId = subjectId;
        this.examId = examId;
        this.context = context;

    }

    /**
     * The request uses this method's parameters. academicYearId is read again from the default
     * shared preferences on every call and is an empty string when ACADEMIC_YEAR_ID was never
     * saved.
     */
    @Override
    public void getStudentList(String gradeId, String sectionId, String subjectId, String examId) {
        academicYearId = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");
        try {
            // The request runs on the io scheduler and results are delivered on the main thread,
            // so onNext can update the view directly.
            webService.studentListsForMarksEntry(gradeId, sectionId, subjectId, examId, academicYearId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<MarksEntryModel>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<MarksEntryModel>>> call(Throwable throwable) {
                            // Hands the throwable on unchanged, so failures reach onError.
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<MarksEntryModel>>>() {
                        @Override
                        public void onCompleted() {
                            // For a successful stream this runs after onNext, so the indicator
                            // goes off once the list or the warning is shown.
                            view.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.setRefreshing(false);
                            // Log.d rejects a null message, so the message is passed through
                            // String.valueOf before being logged.
                            Log.d("This is an error", String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onNext(Response<ArrayList<MarksEntryModel>> arrayListResponse) {
                            // An empty list shows the warning instead of an empty table. body() is
                            // null for a non-2xx response, which also shows the warning.
                            if (arrayListResponse.body() != null && arrayListResponse.body().size()>0){
                                view.getStudentsLists(arrayListResponse.body());
                            }else {
                                view.showWarningMessage();
                            }
                        }
                    });
        } catch (Exception e2) {
            // Catches only exceptions thrown while the stream is built and subscribed; request
            // failures go to onError.
            Log.d("Hello Error", e2.getMessage());
        }
    }

    /**
     * All rows go in one request. enqueue returns at once, and Retrofit on Android runs the
     * callback on the main thread by default, so the view can be updated from it. Both outcomes
     * switch the refreshing indicator off.
     */
    @Override
    public void getAllMarksAndSave(ArrayList<MarksEntryModel> model) {
        Call<ArrayList<MarksEntryModel>> call = webService.saveStudentMarks(model);
        call.enqueue(new Callback<ArrayList<MarksEntryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<MarksEntryModel>> call, Response<ArrayList<MarksEntryModel>> response) {
                view.setRefreshing(false);
                // Called for any HTTP response; only a save the server took shows success.
                if (response.isSuccessful())
                    view.showSuccessAlertDialog("Success", "Your Marks Has Been Saved.",response);
                else
                    view.showFailerAlertDialog("Error", "Your Marks Could Not Be Saved!!");
            }

            @Override
            public void onFailure(Call<ArrayList<MarksEntryModel>> call, Throwable t) {
                // Covers requests that got no usable HTTP response, such as a network error, and
                // shows the same dialog as a rejected save.
                Log.d("failure  ", "onFailure: "+t.getMessage());
                view.setRefreshing(false);
                view.showFailerAlertDialog("Error", "Your Marks Could Not Be Saved!!");
            }
        });
    }

    /**
     * Posts through the same saveStudentMarks call as getAllMarksAndSave. It differs only in its
     * success message and in checking connectivity when the request fails.
     */
    @Override
    public void getAllMarksAndSaveAndLock(ArrayList<MarksEntryModel> model1) {

        Call<ArrayList<MarksEntryModel>> call = webService.saveStudentMarks(model1);
        call.enqueue(new Callback<ArrayList<MarksEntryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<MarksEntryModel>> call, Response<ArrayList<MarksEntryModel>> response) {
                view.setRefreshing(false);
                if (response.isSuccessful())
                    view.showSuccessAlertDialog("Success", "Your Marks Has Been Saved and Locked.",response);
                else
                    view.showFailerAlertDialog("Error", "Your Marks Could Not Be Saved!!");
            }

            @Override
            public void onFailure(Call<ArrayList<MarksEntryModel>> call, Throwable t) {
                try {
                    // Connectivity is checked only after a failure. The toast appears only when
                    // the device is offline, and it is shown before the failure dialog.
                    boolean connected = InternetChecking.isConnected(context);
                    if(!connected){
                        Toast.makeText(context,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                view.setRefreshing(false);
                view.showFailerAlertDialog("Error", "Your Marks Could Not Be Saved!!");
            }
        });
    }
}
