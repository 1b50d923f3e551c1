/*
 * Fetches the class routine for one academic year from the web service and turns the HTTP outcome
 * into one of three listener calls. The request runs on the IO scheduler and results arrive on the
 * Android main thread. A 200 delivers the parsed list, a 401 reports an expired token, and any
 * other status or transport failure reports an error message.
 */
package com.mimetra.edufinitydemo.classRoutine;

import android.util.Log;

import com.mimetra.edufinitydemo.api.ApiErrorDTO;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ClassRoutineModel {

    /**
     * Taken from the runtime class's simple name and used as the log tag.
     */
    private final String TAG = getClass().getSimpleName();
    private WebService webService;
    private Retrofit retrofit;

    public ClassRoutineModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    /**
     * Returns the Subscription so the caller can unsubscribe; after that, the listener gets no
     * further calls.
     */
    public Subscription getClassRoutineOnline(final GetClassRoutineOnlineListener callBack, final String academic_year_id) {
        // subscribeOn moves the network call off the caller's thread, and observeOn makes every
        // listener call below happen on the main thread.
        return webService.getClassRoutine(academic_year_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<ClassRoutineDetailDataObject>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<ClassRoutineDetailDataObject>>> call(Throwable throwable) {
                        // The failure is only logged and then re-emitted unchanged, so it still
                        // reaches onError below.
                        Log.wtf(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<ClassRoutineDetailDataObject>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion failures reach the listener as the throwable's
                        // message.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ArrayList<ClassRoutineDetailDataObject>> classRoutineDetailDTOResponse) {
                        // Only exactly 200 counts as success. Other 2xx codes, such as 204, fall
                        // into the error branch and have their body parsed as an error.
                        if (classRoutineDetailDTOResponse.code() == 200) {
                            callBack.onSuccess(classRoutineDetailDTOResponse.body());
                        } else {
                            // The error body is parsed once, before the branch, so both the 401
                            // path and the generic path use its message.
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, classRoutineDetailDTOResponse);
                            if (classRoutineDetailDTOResponse.code() == 401) {
                                callBack.onTokenExpired(apiErrorDTO.getMessage());
                            } else {
                                callBack.onError(apiErrorDTO.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * Package-private callback; the subscriber above calls exactly one of these per emitted
     * response.
     */
    interface GetClassRoutineOnlineListener {
        void onSuccess(List<ClassRoutineDetailDataObject> classRoutineDetailDataObjects);

        void onError(String errorMessage);

        void onTokenExpired(String message);
    }
}
