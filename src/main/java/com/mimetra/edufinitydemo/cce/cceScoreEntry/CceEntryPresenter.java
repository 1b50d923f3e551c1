/*
 * Loads and saves CCE grade entries through WebService using RxJava. Each request runs on the io
 * scheduler and delivers its callbacks on the Android main thread, so the callbacks may update
 * views and show toasts. Loaded data reaches the view only when the response body reports a true
 * status. A save always ends in a toast, and when a response arrives it also asks the view to
 * reload.
 */
package com.mimetra.edufinitydemo.cce.cceScoreEntry;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.model.CsaData;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CceEntryPresenter implements CceEntryContract.presenter {
    CceEntryContract.view view;
    WebService webService;
    String gradeId;
    String sectionId;
    String examId;
    String cceId;
    Context context;


    public CceEntryPresenter(CceEntryContract.view view, WebService webService, String gradeId, String sectionId, String examId, String cceId, Context context) {
        this.view = view;
        this.webService = webService;
        this.gradeId = gradeId;
        this.sectionId = sectionId;
        this.examId = examId;
        this.cceId = cceId;
        this.context = context;
    }

    @Override
    public void getCceEntryData(String gradeId, String sectionId, String examId, String cceId, String academicYearId) {
        // The catch handles exceptions thrown while building the request; failures during the
        // request arrive in onError instead.
        try {
            webService.getCsaEntryData(gradeId, sectionId, examId, cceId, academicYearId).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Response<CsaData>>() {
                        @Override
                        public void onCompleted() {
                            view.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.setRefreshing(false);
                            Log.d("error", "errorMsg : " + e.getMessage());
                        }

                        @Override
                        public void onNext(Response<CsaData> ceeEntryDataResponse) {
                            // With a false status nothing is passed on, so the previously shown
                            // rows stay on screen.
                            if (ceeEntryDataResponse.body().getStatus()) {
                                view.fetchCsaApiData(ceeEntryDataResponse.body());
                            }
                        }
                    });
        } catch (Exception e) {
            Log.d("Error", "error : " + e.getMessage());
            view.setRefreshing(false);
        }
    }

    @Override
    public void saveCceEnteredMarks(CsaData csaData) {
        webService.saveCceEnteredMarks(csaData).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<CsaData>>() {
                    @Override
                    public void onCompleted() {
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error only the failure toast is shown; the page is not
                        // reloaded.
                        view.setRefreshing(false);
                        Log.d("error", "errorMsg : " + e.getMessage());
                        Toast.makeText(context, "CCE Scores couldnt be saved.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Response<CsaData> csaDataResponse) {
                        if (csaDataResponse.body().getStatus()) {
                            Toast.makeText(context, "CCE Scores Successfully Saved.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "CCE Scores couldnt be saved.", Toast.LENGTH_SHORT).show();
                        }
                        // The reload runs after either toast, so the screen shows what the server
                        // now holds even when the save was reported as failed.
                        view.refreshPage();
                    }
                });

    }
}
