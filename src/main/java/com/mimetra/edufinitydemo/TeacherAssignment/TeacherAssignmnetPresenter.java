/*
 * Loads a teacher's class details and assignments over the web service and reports back through
 * the View contract. checkInternetConnection starts the flow. The details result goes to the view,
 * which then requests the assignment list, and that result leads the view to call loadFragments.
 * Requests run on the IO scheduler and deliver on the Android main thread, so view callbacks can
 * touch the UI.
 */
package com.mimetra.edufinitydemo.TeacherAssignment;

import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.edufinitydemo.TeacherAssignment.modle.TeacherClassDetails;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.utils.internetChecking.InternetChecking;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeacherAssignmnetPresenter implements  TeacherAssignmentContracter.Presenter {

    WebService webService;
    BaseActivity baseActivity;

    TeacherAssignmentContracter.View view;

    public TeacherAssignmnetPresenter(TeacherAssignmentContracter.View view, WebService webService, BaseActivity baseActivity) {
        this.webService = webService;
        this.baseActivity = baseActivity;
        this.view=view;
    }

    @Override
    public void getAssignmentDetailsOfTeacher(String teacherid,String academicYear) {

        // The service takes the academic year first and the teacher id second, the reverse of this
        // method's parameters.
        webService.getTeacherClassDetails(academicYear,teacherid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<java.util.ArrayList<TeacherClassDetails>>>>() {
                    // Returns the same throwable as an error observable, so onError receives it
                    // unchanged.
                    @Override
                    public Observable<? extends Response<ArrayList<TeacherClassDetails>>> call(Throwable throwable) {
                        return Observable.error(throwable);

                    }
                }).subscribe(new Subscriber<Response<ArrayList<TeacherClassDetails>>>() {
            // Empty. On success the spinner is cleared later, by the form fragment load or the
            // assignment request.
            @Override
            public void onCompleted() {

            }

            // A failed details request clears the spinner and loads no fragments.
            @Override
            public void onError(Throwable e) {

                view.setRefreshing(false);
            }

            @Override
            public void onNext(Response<ArrayList<TeacherClassDetails>> arrayListResponse) {

                // This callback runs on the main thread, as it leads to fragment transactions.
                view.insilizedData(arrayListResponse);


            }
        });
    }


    /**
     * Any exception while checking, not only a missing connection, takes the offline path.
     */
    @Override
    public void checkInternetConnection() {

        try {
            if (InternetChecking.isConnected(baseActivity)){
                view.insilizedView();
            }else {
                view.doNotInsilizedView();
            }
        }catch (Exception e){
            view.doNotInsilizedView();
        }

    }

    /**
     * The list fragment is placed first. Only the form load clears the spinner.
     */
    @Override
    public void loadFragments(List<TeacherClassDetails> teacherClassDetails, List<TeacherAllAssignment> allAssignments) {
        view.loadAssignmentListFragment(allAssignments);
        view.loadAssignmentFormFragment(teacherClassDetails);
    }

    @Override
    public void getAssignmentListOfParticularTeacher(String teacherid,String acedamicYear){

        // Same reversed argument order as the details call.
        webService.getAllAssignmentOfTeacher(acedamicYear,teacherid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<List<TeacherAllAssignment>>>>() {
                    @Override
                    public Observable<? extends Response<List<TeacherAllAssignment>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                }).subscribe(new Subscriber<Response<List<TeacherAllAssignment>>>() {
            // Clears the spinner once the response has been delivered.
            @Override
            public void onCompleted() {

                view.setRefreshing(false);

            }

            @Override
            public void onError(Throwable throwable) {

                view.setRefreshing(false);
            }

            // body() is null for a non-success HTTP status, and that null is passed on as the new
            // assignment list.
            @Override
            public void onNext(Response<List<TeacherAllAssignment>> listResponse) {
                view.insilizedDataForListFragment(listResponse.body());

            }
        });



    }
}
