/*
 * Fetches all feedback from the web service, turning the view's loading indicator on before the
 * request and off again when the stream completes or fails. The request runs on an io thread and
 * results arrive on the main thread, so the view callbacks can update widgets directly.
 */
package com.mimetra.edufinitydemo.teacherFeedBack;

import android.util.Log;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.teacherFeedBack.model.FeedBackAll;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherFeedBackPresenter implements TeacherFeedBackContract.Presenter {

    WebService webService;
    private final TeacherFeedBackContract.View view;

    public TeacherFeedBackPresenter(TeacherFeedBackContract.View view, WebService webService) {
        this.view = view;
        this.webService = webService;
    }

    @Override
    public void getAllFeedbackList() {
        view.showRefresh(true);
        // subscribeOn applies to the source wherever it sits in the chain, so even placed after
        // observeOn the call still runs on io while callbacks land on the main thread.
        webService.getAllFeedbackList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FeedBackAll>() {
                    @Override
                    public void onCompleted() {
                        // The spinner is turned off on completion and on error.
                        view.showRefresh(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("asdasd", "onError: " + e.getLocalizedMessage());
                        view.showRefresh(false);
                    }

                    @Override
                    public void onNext(FeedBackAll feedBackAll) {
                        // Only a non-null reply with a true status reaches the view; any other
                        // reply leaves the current list unchanged, and only the spinner is hidden
                        // on completion.
                        if (feedBackAll != null && feedBackAll.getStatus()) {
                            view.feedBackList(feedBackAll.getFeedbacks());
                        }
                    }
                });
    }
}
