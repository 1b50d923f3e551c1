/*
 * Loads one message over WebService with RxJava and pushes the result to the view. The request
 * runs on the io scheduler, and its callbacks are delivered on the Android main thread, so view
 * calls are safe to touch UI. The view is held from construction onward and is used by every
 * callback.
 */
package com.mimetra.edufinitydemo.userMessage.message;

import android.util.Log;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.userMessage.model.Message;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MessagePresenter implements MessageContract.Presenter {

    private MessageContract.View view;

    WebService webService;
    Retrofit retrofit;

    public MessagePresenter(MessageContract.View view, WebService webService, Retrofit retrofit) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
    }

    @Override
    public void getMessageDetail(String academicYearId, String studentId, String messageId) {
        try {
            // Network and HTTP failures arrive in onError. The catch below only sees exceptions
            // thrown synchronously while the chain is built or subscribed.
            webService.fetchUserMessage(academicYearId,studentId,messageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<Message>>>() {
                        @Override
                        public Observable<? extends Response<Message>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<Message>>() {
                        @Override
                        public void onCompleted() {
                            // Runs after onNext for a normal response, whether or not the body was
                            // shown, so the dialog always closes on that path.
                            view.hideProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideProgressBar();
                        }

                        @Override
                        public void onNext(Response<Message> messageResponse) {
                            // Any non-2xx response, or a 2xx response with an empty body, is
                            // dropped here without reaching the view; only the dialog is closed,
                            // in onCompleted.
                            if (messageResponse.isSuccessful() && messageResponse.body() != null) {
                                view.getMessage(messageResponse.body());
                            }
                        }
                    });
        }
        catch (Exception e){
            Log.d("Error",e.getMessage());
        }
    }

    @Override
    public void showProgressBar(String title, String message) {
        // Only delegates; the view decides whether a dialog is already open.
        view.showProgressBar(title,message);
    }

    @Override
    public void hideProgressBar() {

    }
}
