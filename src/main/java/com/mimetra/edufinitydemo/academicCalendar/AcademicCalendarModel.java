/*
 * Runs the event list request through Retrofit and RxJava and turns each HTTP response into one of
 * three callbacks. The request is subscribed on the io scheduler and delivered on the Android main
 * thread, so callbacks may update views directly. The returned Subscription lets the caller cancel
 * delivery. A 200 response passes its body to onSuccess, a 401 is parsed into a message for
 * onTokenExpired, and any other status or a transport failure reaches onError.
 */
package com.mimetra.edufinitydemo.academicCalendar;

import com.mimetra.edufinitydemo.api.ApiErrorDTO;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.utils.ErrorUtils;
import com.mimetra.edufinitydemo.utils.LogUtil;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AcademicCalendarModel {

    private String TAG = getClass().getSimpleName();
    private WebService webService;
    private Retrofit retrofit;

    public AcademicCalendarModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    /**
     * The second and third parameters go to the web service as access_token and date_range.
     */
    public Subscription getEventList(final GetEventListCallBack callBack, String academic_year_id, String access_token, String date_range) {
        return webService.getListOfEvents(academic_year_id, access_token, date_range)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<EventDTO>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<EventDTO>>> call(Throwable throwable) {
                        LogUtil.log(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<EventDTO>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onNext(Response<ArrayList<EventDTO>> eventDTOsResponse) {
                        // Only exactly 200 counts as success; any other status code, including
                        // another 2xx, goes through the error parsing below.
                        if (eventDTOsResponse.code() == 200) {
                            callBack.onSuccess(eventDTOsResponse.body());
                        } else {
                            // The error body is parsed once and serves both the 401 branch and the
                            // general error branch.
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, eventDTOsResponse);
                            if (eventDTOsResponse.code() == 401) {
                                callBack.onTokenExpired(apiErrorDTO.getMessage());
                            } else {
                                callBack.onError(new Throwable(apiErrorDTO.getMessage()));
                            }
                        }
                    }
                });
    }

    public interface GetEventListCallBack {
        void onSuccess(ArrayList<EventDTO> events);

        void onError(Throwable error);

        void onTokenExpired(String message);
    }
}
