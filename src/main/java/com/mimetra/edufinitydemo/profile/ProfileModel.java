/*
 * Fetches the student's detailed profile from the web service with RxJava and sorts each HTTP
 * response into one of three callback outcomes. Status 200 gives success with the body, 401 gives
 * token expiry, and any other status gives an error; both non-200 cases use the message parsed
 * from the error body. The returned Subscription lets the caller cancel the request.
 */
package com.mimetra.edufinitydemo.profile;

import com.mimetra.edufinitydemo.api.ApiErrorDTO;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.profile.dto.StudentDetailedProfileDTO;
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

public class ProfileModel {
    private final String TAG = getClass().getSimpleName();

    private WebService webService;
    private Retrofit retrofit;

    /**
     * Receives one request's outcome, and each method is called on the main thread.
     */
    public interface GetStudentProfileCallback {
        void onSuccess(ArrayList<StudentDetailedProfileDTO> data);

        void onError(Throwable t);

        void onTokenExpired(String message);
    }

    public ProfileModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    public Subscription getStudentProfile(final GetStudentProfileCallback callback, String academic_year_id,
                                          String registration_no, String access_token) {
        // The call runs on the io scheduler, and its results, including errors, are delivered on
        // the Android main thread, so callbacks may touch views.
        return webService.getStudentProfile(academic_year_id, registration_no, access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<StudentDetailedProfileDTO>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<StudentDetailedProfileDTO>>> call(Throwable throwable) {
                        LogUtil.log(TAG, "call: " + throwable.getMessage());
                        // Logs the failure and passes the same error on unchanged, so the
                        // subscriber's onError still receives it.
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<StudentDetailedProfileDTO>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures with no HTTP response, such as a network error, arrive here and
                        // reach the callback as the original throwable.
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(Response<ArrayList<StudentDetailedProfileDTO>> studentDetailedProfileDTOResponse) {
                        LogUtil.log(TAG, "HTTP STATUS CODE : " + studentDetailedProfileDTOResponse.code());
                        if (studentDetailedProfileDTOResponse.code() == 200) {
                            callback.onSuccess(studentDetailedProfileDTOResponse.body());
                        } else {
                            // Any non-200 status parses the error body into ApiErrorDTO. For
                            // example, 401 becomes onTokenExpired with its message, while 404 or
                            // 500 becomes onError with a new Throwable carrying that message.
                            ApiErrorDTO errorDTO = ErrorUtils.parseError(retrofit, studentDetailedProfileDTOResponse);
                            if (studentDetailedProfileDTOResponse.code() == 401) {
                                callback.onTokenExpired(errorDTO.getMessage());
                            } else {
                                callback.onError(new Throwable(errorDTO.getMessage()));
                            }
                        }
                    }
                });
    }
}
