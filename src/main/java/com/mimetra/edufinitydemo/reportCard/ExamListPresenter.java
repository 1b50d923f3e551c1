/*
 * Fetches the exam list for the signed-in student and hands it to the view.
 * setAcademicYearRegistrationIdAndToken copies the token, academic year id and registration number
 * from the default SharedPreferences into fields, and getData sends those fields, not its own
 * arguments, to webService.getExamLists. The request runs on the io scheduler, results come back
 * on the main thread, and the view's refresh indicator is on during the request. The setter must
 * therefore be called before getData or getDataRefresh, as ExamListActivity does.
 */
package com.mimetra.edufinitydemo.reportCard;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.reportCard.model.ExamList;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExamListPresenter implements ExamListContract.Presenter {

    ExamListContract.View view;
    WebService webService;
    Retrofit retrofit;
    String token, academicYear, registration_id;

    public ExamListPresenter(ExamListContract.View view, WebService webService, Retrofit retrofit) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
    }

    @Override
    public void setAcademicYearRegistrationIdAndToken() {
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // A key that is absent yields an empty string, not null.
        token = sharedPreferences.getString("ACCESS_TOKEN", "");
        academicYear = sharedPreferences.getString("ACADEMIC_YEAR_ID", "");
        registration_id = sharedPreferences.getString("REGISTRATION_NO", "");
    }

    @Override
    public void getData(String academicYear, String registration_id, String token) {
        view.setRefreshing(true);
        // The catch only sees exceptions thrown while building or subscribing; errors from the
        // request itself arrive in onError.
        try {
            // The request uses the values stored by setAcademicYearRegistrationIdAndToken()
            webService.getExamLists(this.academicYear, this.registration_id, this.token).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<ExamList>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<ExamList>>> call(Throwable throwable) {

                            // Returning the same error means it passes to onError unchanged.
                            return Observable.error(throwable);
                        }
                    }).subscribe(new Subscriber<Response<ArrayList<ExamList>>>() {
                @Override
                public void onCompleted() {
                    // onCompleted and onError both clear the refresh indicator, so it goes off
                    // whether the request succeeds or fails.
                    view.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    view.setRefreshing(false);
                    // Log.d rejects a null message, so the message goes through String.valueOf.
                    Log.d("This is an error", String.valueOf(e.getMessage()));

                }

                @Override
                public void onNext(Response<ArrayList<ExamList>> examListResponse) {

                    view.provideExamLists(examListResponse.body());
                }
            });
        } catch (Exception ex) {
            Log.d("Hello error", ex.getMessage());

        }
    }

    /**
     * The new adapter is stored only in the parameter, so the caller's reference is unchanged; the
     * RecyclerView gets a vertical LinearLayoutManager, the default animator and that adapter.
     */
    @Override
    public void setRecyclerViewForExamList(ExamListAdapter adapter, RecyclerView recyclerView, Context context, List<ExamList> ExamLists) {
        adapter = new ExamListAdapter(ExamLists);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getDataRefresh() {

        // These values are read again from preferences, but getData ignores its parameters, so the
        // request uses whatever the fields hold.
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        String token = sharedPreferences.getString("ACCESS_TOKEN", "");
        String academicYear = sharedPreferences.getString("ACADEMIC_YEAR_ID", "");
        String registration_id = sharedPreferences.getString("REGISTRATION_NO", "");
        getData(academicYear, registration_id, token);
    }
}
