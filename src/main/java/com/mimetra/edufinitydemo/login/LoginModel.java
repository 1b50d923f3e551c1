/*
 * Wraps the login web call in an RxJava pipeline and reports its outcome through a LoginCallBack.
 * Each call method sends its four arguments to WebService.login on the io scheduler and delivers
 * results on the Android main thread. A stream error is logged and passed on unchanged. An HTTP
 * 200 response hands its body to onLoginSuccess; any other status has its error body parsed
 * through the held Retrofit instance and goes to onLoginError. The returned Subscription lets the
 * caller cancel the request.
 */
package com.mimetra.edufinitydemo.login;

import android.util.Log;

import com.mimetra.edufinitydemo.api.ApiErrorDTO;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.login.loginDto.LoginDTO;
import com.mimetra.edufinitydemo.utils.ErrorUtils;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginModel {
    private WebService webService;
    /**
     * Kept only so that non-200 responses can have their error bodies converted by
     * ErrorUtils.parseError.
     */
    private Retrofit retrofit;
    private final String TAG = getClass().getSimpleName();

    public LoginModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    public Subscription callNormalLogin(final LoginCallBack callBack, String login_type, String userName, String password, String fcm_id) {
        return webService.login(login_type, userName, password, fcm_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<LoginDTO>>>() {
                    @Override
                    public Observable<? extends Response<LoginDTO>> call(Throwable throwable) {
                        // The resume function logs the failure and re-emits the same error, so
                        // nothing is recovered and the subscriber's onError still receives it.
                        Log.wtf(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<LoginDTO>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onLoginError(e);
                    }

                    @Override
                    public void onNext(Response<LoginDTO> loginDTOResponse) {
                        // Only status 200 counts as success, so a 201 or a 401 both take the error
                        // branch.
                        if (loginDTOResponse.code() == 200)
                            callBack.onLoginSuccess(loginDTOResponse.body());
                        else {
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, loginDTOResponse);
                            // The server's message is wrapped in a plain Throwable, so network
                            // failures and server-reported failures reach the caller through the
                            // same callback method.
                            callBack.onLoginError(new Throwable(apiErrorDTO.getMessage()));
                        }
                    }
                });

    }

    /**
     * Runs the same pipeline with the same handling as callNormalLogin; the two differ only in the
     * arguments the caller passes, such as the login type.
     */
    public Subscription callQRLogin(final LoginCallBack callBack, String login_type, String userName, String password, String fcm_id) {
        return webService.login(login_type, userName, password, fcm_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<LoginDTO>>>() {
                    @Override
                    public Observable<? extends Response<LoginDTO>> call(Throwable throwable) {
                        Log.wtf(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<LoginDTO>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onLoginError(e);
                    }

                    @Override
                    public void onNext(Response<LoginDTO> loginDTOResponse) {
                        if (loginDTOResponse.code() == 200)
                            callBack.onLoginSuccess(loginDTOResponse.body());
                        else {
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, loginDTOResponse);
                            callBack.onLoginError(new Throwable(apiErrorDTO.getMessage()));
                        }
                    }
                });

    }

    /**
     * Because of observeOn, both methods run on the Android main thread, so implementations may
     * touch views directly.
     */
    interface LoginCallBack {
        void onLoginSuccess(LoginDTO loginDTO);

        void onLoginError(Throwable throwable);

    }
}
