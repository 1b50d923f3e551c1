/*
 * Fetches two notice lists from the WebService and turns each Retrofit response into calls on a
 * small callback interface. Both methods follow the same path: the request runs on the io
 * scheduler, results arrive on the Android main thread, a non-empty body goes to onSuccess, and
 * anything else is parsed by ErrorUtils into an ApiErrorDTO whose message goes to onTokenInvalid
 * for HTTP 401 or to onError otherwise. Stream failures are logged and reach onError with the
 * exception message. Each method returns its Subscription so the caller can cancel the request.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice;

import android.util.Log;

import com.mimetra.edufinitydemo.api.ApiErrorDTO;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.NoticeSentListData;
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

public class MiniNoticeModel {

    /**
     * Kept only so ErrorUtils.parseError can read the error body of a failed or empty response.
     */
    private Retrofit retrofit;
    private WebService webService;
    private String TAG = getClass().getSimpleName();

    public MiniNoticeModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    /**
     * Requests notices for the given academic year, token and date range; because of observeOn,
     * every callback runs on the main thread.
     */
    public Subscription getNoticeLists(final GetNoticeCallBack callBack, String academic_year_id, String access_token, String date_range) {
        // debounce holds each response until 1000 ms pass with no newer one or the source
        // completes, when the held response is emitted at once.
        return webService
                .getNoticeList(academic_year_id, access_token, date_range)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<NoticeDataObject>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<NoticeDataObject>>> call(Throwable throwable) {
                        // Logs the failure and returns the same error, so the subscriber's onError
                        // still receives it.
                        Log.wtf(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<NoticeDataObject>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures that arrive as exceptions rather than as a Response pass on the
                        // exception message, not a server message.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ArrayList<NoticeDataObject>> noticeDataObjectResponse) {
                        // An empty list does not count as success: a response with an empty array
                        // also goes through parseError.
                        if (noticeDataObjectResponse.body() != null && !noticeDataObjectResponse.body().isEmpty()) {
                            callBack.onSuccess(noticeDataObjectResponse.body());
                        } else {
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, noticeDataObjectResponse);
                            // Only status 401 is treated as an expired token; every other status,
                            // including a successful one with an empty list, reaches onError.
                            if (noticeDataObjectResponse.code() == 401)
                                callBack.onTokenInvalid(apiErrorDTO.getMessage());
                            else
                                callBack.onError(apiErrorDTO.getMessage());
                        }

                    }
                });
    }

    /**
     * Same pipeline as getNoticeLists, but for the NoticeSentListData of an academic year, and
     * this request takes no token or date range.
     */
    public Subscription getnoticeMessageLists(final GetNoticeMessageListCallBack getNoticeMessageListCallBack, String academic_year_id) {
        return webService
                .getNoticeMessageLists(academic_year_id)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<NoticeSentListData>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<NoticeSentListData>>> call(Throwable throwable) {
                        Log.wtf(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<NoticeSentListData>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getNoticeMessageListCallBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(Response<ArrayList<NoticeSentListData>> noticeSentListResponse) {
                        if (noticeSentListResponse.body() != null && !noticeSentListResponse.body().isEmpty()) {
                            getNoticeMessageListCallBack.onSuccess(noticeSentListResponse.body());
                        } else {
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, noticeSentListResponse);
                            if (noticeSentListResponse.code() == 401)
                                getNoticeMessageListCallBack.onTokenInvalid(apiErrorDTO.getMessage());
                            else
                                getNoticeMessageListCallBack.onError(apiErrorDTO.getMessage());
                        }
                    }

                });

    }

    /**
     * Each delivered response or failure of getNoticeLists leads to exactly one of these three
     * calls.
     */
    interface GetNoticeCallBack {
        void onSuccess(ArrayList<NoticeDataObject> notices);

        void onError(String message);

        void onTokenInvalid(String message);
    }

    /**
     * Callbacks for getnoticeMessageLists, chosen by the same rules as GetNoticeCallBack.
     */
    interface GetNoticeMessageListCallBack {
        void onSuccess(ArrayList<NoticeSentListData> noticeSentListData);

        void onError(String message);

        void onTokenInvalid(String message);
    }
}
