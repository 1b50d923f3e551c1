/*
 * Fetches the notice list for an academic year, access token and date range from WebService, and
 * reports the outcome through GetNoticeCallBack. The request runs on the io scheduler, and results
 * are delivered on the Android main thread, so the callback methods can touch views. Each call
 * starts a new request, and the returned Subscription is the caller's handle to cancel it and stop
 * later callbacks.
 */
package com.mimetra.edufinitydemo.notice;

import android.util.Log;

import com.mimetra.edufinitydemo.api.ApiErrorDTO;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NoticeModel {
    private String TAG = getClass().getSimpleName();
    private WebService webService;
    private Retrofit retrofit;

    public NoticeModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    public Subscription getNoticeLists(final GetNoticeCallBack callBack, String academic_year_id, String access_token, String date_range) {
        // debounce passes on only an item that is not followed by another within 1000 ms.
        return webService.getNoticeList(academic_year_id, access_token, date_range)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<NoticeDataObject>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<NoticeDataObject>>> call(Throwable throwable) {
                        // Logs the failure and re-emits the same throwable, so the subscriber's
                        // onError still receives it.
                        Log.wtf(TAG,"call: "+throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<NoticeDataObject>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ArrayList<NoticeDataObject>> noticeDataObjectResponse) {
                        // Only code 200 counts as success, and any other code, including another
                        // 2xx, takes the error path, where the error body is parsed. A 401 goes to
                        // onTokenExpired, and every other code goes to onError with the parsed
                        // message.
                        if (noticeDataObjectResponse.code() == 200) {
                            callBack.onSuccess(noticeDataObjectResponse.body());
                        } else {
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit,noticeDataObjectResponse);
                            if (noticeDataObjectResponse.code()==401){

                                callBack.onTokenExpired(apiErrorDTO.getMessage());
                            }else {
                                callBack.onError(apiErrorDTO.getMessage());
                            }
                        }

                    }
                });
    }


    interface GetNoticeCallBack{
        void onSuccess(ArrayList<NoticeDataObject> noticeDataObjects);
        void onError(String error);
        void onTokenExpired(String message);
    }

}
