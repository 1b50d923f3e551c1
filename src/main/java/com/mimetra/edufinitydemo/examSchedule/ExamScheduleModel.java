/*
 * Fetches the exam routine list for an academic year from the WebService and reports the outcome
 * through a three-way listener. The request runs on the IO scheduler, and results are delivered on
 * the Android main thread, so listener methods can touch views. An HTTP 200 passes the body to
 * onSuccess. Any other status is parsed into an error DTO with Retrofit: 401 goes to
 * onTokenExpired and the rest to onError. Transport failures also reach onError, with the
 * exception message. The returned Subscription lets the caller cancel the request.
 */
package com.mimetra.edufinitydemo.examSchedule;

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

public class ExamScheduleModel {
    private final String TAG = getClass().getSimpleName();
    private WebService webService;
    private Retrofit retrofit;

    public ExamScheduleModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;

    }

    public Subscription getExamRoutineOnline(final GetExamRoutineOnlineListener callback, String academic_year_id, String accessToken, String grade_id, String section_id, String exam_id) {

        // onErrorResumeNext re-emits the same throwable, so errors reach onError unchanged.
        return this.webService.getExamSchedule(academic_year_id, accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<ExamRoutineDetailDTO>>>>() {
            @Override
            public Observable<? extends Response<ArrayList<ExamRoutineDetailDTO>>> call(Throwable throwable) {
                return Observable.error(throwable);
            }
        }).subscribe(new Subscriber<Response<ArrayList<ExamRoutineDetailDTO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing failures land here. The listener gets only the exception's
                // message, which may be null.
                callback.onError(e.getMessage());
            }

            @Override
            public void onNext(Response<ArrayList<ExamRoutineDetailDTO>> arrayListResponse) {
                // Only 200 counts as success. For example, a 201 or 204 is routed to the error
                // parser just as a 500 would be.
                if (arrayListResponse.code() == 200) {
                    callback.onSuccess(arrayListResponse.body());
                } else {
                    // Converts the error body with this model's Retrofit instance before choosing
                    // which callback gets its message.
                    ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(ExamScheduleModel.this.retrofit, arrayListResponse);
                    // For example, status 401 calls onTokenExpired, while 403 or 500 calls
                    // onError.
                    if (arrayListResponse.code() == 401) {
                        callback.onTokenExpired(apiErrorDTO.getMessage());
                    } else {
                        callback.onError(apiErrorDTO.getMessage());
                    }
                }

            }
        });
    }

    /**
     * Callbacks run on the main thread because of observeOn. Exactly one of them fires for each
     * response received.
     */
    interface GetExamRoutineOnlineListener {
        void onSuccess(List<ExamRoutineDetailDTO> examRoutineDetailDTOs);

        void onError(String message);

        void onTokenExpired(String message);
    }
}
