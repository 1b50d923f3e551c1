/*
 * Requests grade-grouped student data for the academic year stored in default shared preferences,
 * running the web call on the io scheduler and delivering results on the Android main thread. The
 * activity, context, service and Retrofit instance all arrive through the constructor,
 * getStudentsData is the only entry point, and each emitted response leads to
 * setGradeAndSectionsLists.
 */
package com.mimetra.edufinitydemo.students;

import android.content.Context;
import android.util.Log;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.students.models.GradeWiseStudent;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StudentPresenter implements StudentContract.Presenter {

    private Context context;
    private StudentContract.View studentActivity;
    WebService webService;
    Retrofit retrofit;

    public StudentPresenter(StudentActivity studentActivity, Context context, WebService webService, Retrofit retrofit) {
        this.studentActivity = studentActivity;
        this.context = context;
        this.webService = webService;
        this.retrofit = retrofit;
    }

    @Override
    public void getStudentsData() {
        // When no academic year has been stored, the default empty string is passed to the service
        // unchanged.
        String academic_year_id = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");
        try {
            // subscribeOn moves the request onto an io thread while observeOn returns every
            // callback to the main thread, so the Subscriber may touch views.
            webService.getAllStudentsDetails(academic_year_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<GradeWiseStudent>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<GradeWiseStudent>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    }).subscribe(new Subscriber<Response<ArrayList<GradeWiseStudent>>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(Response<ArrayList<GradeWiseStudent>> studentList) {
                    studentList.isSuccessful();
                    setGradeAndSectionsLists();
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing the chain land here; failures
            // of the request itself are delivered to onError instead.
            Log.d("Hello Error", e.getMessage());
        }
    }

    private void setGradeAndSectionsLists() {

    }
}
