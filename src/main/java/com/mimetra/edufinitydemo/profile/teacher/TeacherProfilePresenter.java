/*
 * Decides whether the teacher profile can load and then fetches it. A connectivity check picks one
 * of two view callbacks. The fetch reads the stored teacher id, calls the web service off the main
 * thread and passes the response body back to the view, turning the view's refresh spinner on
 * before the request and off when it ends.
 */
package com.mimetra.edufinitydemo.profile.teacher;

import android.util.Log;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;
import com.mimetra.edufinitydemo.utils.internetChecking.InternetChecking;

import java.io.IOException;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeacherProfilePresenter implements TeacherProfileContracter.Presenter {

    TeacherProfileContracter.View view;

    //Using Dependencies Injection
    WebService webService;
    BaseActivity baseActivity;

    public TeacherProfilePresenter(TeacherProfileContracter.View view, WebService webService, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
        this.webService = webService;
    }

    @Override
    public void checkInternetConnection() {
        try {
            // A false result and either caught exception all lead to donotInsilizedTeacherProfile.
            if (InternetChecking.isConnected(baseActivity.getBaseContext()))
                view.insilizedTeacherProfile();
            else
                view.donotInsilizedTeacherProfile();
        } catch (InterruptedException e) {
            view.donotInsilizedTeacherProfile();
            e.printStackTrace();
        } catch (IOException e) {
            view.donotInsilizedTeacherProfile();

            e.printStackTrace();
        }
    }

    @Override
    public void getTeacherDetails() {
        view.setRefreshing(true);
        try {
            // When no id is stored, the literal string "null" is used, and the request is still
            // sent with it.
            String teacher_id = SharedPreferenceUtil.getDefaultSharedPreference().getString("teacher_id", "null");
            // The request runs on the io scheduler and its callbacks on the main thread, so they
            // may touch the view. The error handler re-emits the same error, which therefore
            // reaches onError.
            webService.getTeacherDetails(teacher_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<TeacherModle>>>() {
                @Override
                public Observable<? extends Response<TeacherModle>> call(Throwable throwable) {
                    return Observable.error(throwable);
                }
            }).subscribe(new Subscriber<Response<TeacherModle>>() {
                @Override
                public void onCompleted() {
                    view.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    view.setRefreshing(false);
                }

                @Override
                public void onNext(Response<TeacherModle> teacherModleResponse) {
                    // The body is passed on as is; Retrofit gives null here for a non-successful
                    // HTTP status.
                    view.insilizedDataOfTeacherProfile(teacherModleResponse.body());
                }
            });
        } catch (Exception Error) {
            // This only covers failures raised while building or subscribing to the request;
            // errors from the request itself arrive in onError.
            Log.e("Error", Error.getMessage());
            view.setRefreshing(false);
        }

    }
}
