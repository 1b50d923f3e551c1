/*
 * Fetches report card details for an academic year, exam and class through WebService and passes
 * the first result's marks and exam summary to the view. The request runs on the io scheduler and
 * results are delivered on the Android main thread. The refresh indicator is turned off when the
 * stream completes or fails.
 */
package com.mimetra.edufinitydemo.reportCard.reportCardDetails;

import android.util.Log;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.reportCard.model.ReportCardDetails;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ReportCardPresenter implements ReportCardContract.Presenter {

    private ReportCardContract.View view;

    WebService webService;
    Retrofit retrofit;

    public ReportCardPresenter(ReportCardContract.View view, WebService webService, Retrofit retrofit) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
    }

    @Override
    public void fetchReportCard(String academicYearId, String examId, String classInfoId) {
        try {
            webService.getReportCard(academicYearId, examId, classInfoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<ReportCardDetails>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<ReportCardDetails>>> call(Throwable throwable) {
                            // Re-emits the same throwable as an error, so failures still reach
                            // onError below.
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<ReportCardDetails>>>() {
                        @Override
                        public void onCompleted() {
                            view.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error only stops the refresh indicator; the view's lists keep
                            // their previous contents.
                            view.setRefreshing(false);
                            e.getMessage();
                        }

                        @Override
                        public void onNext(Response<ArrayList<ReportCardDetails>> reportCardDetails) {
                            // Requires a non-null response body with at least one element; only
                            // the first ReportCardDetails is used, and the marks are delivered
                            // before the summary.
                            view.getMarksDetails(reportCardDetails.body().get(0).getReportCard());
                            view.addExamSummary(reportCardDetails.body().get(0).getExamSummary());
                        }
                    });
        } catch (Exception e) {
            // Reached only for exceptions thrown while setting up the call; failures of the
            // request itself arrive through onError instead.
            Log.d("Error", e.getMessage());
        }
    }
}
