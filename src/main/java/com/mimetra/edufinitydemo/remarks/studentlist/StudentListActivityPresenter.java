/*
 * Loads the student list for a grade, section and exam from the web service and hands it to the
 * view. It also posts an edited list back to be saved and reports the result in a snackbar. Both
 * calls run the request on the io scheduler and deliver results on the main thread. Both turn the
 * view's refresh indicator off when the request completes or fails.
 */
package com.mimetra.edufinitydemo.remarks.studentlist;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.remarks.studentlist.model.StudentList;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StudentListActivityPresenter implements StudentListContract.Presenter {

    BaseActivity baseActivity;
    StudentListContract.View view;
    WebService webService;

    public StudentListActivityPresenter(BaseActivity baseActivity, StudentListContract.View view, WebService webService) {
        this.baseActivity = baseActivity;
        this.view = view;
        this.webService = webService;
    }

    @Override
    public void getStudentList(String acedimicYear, String gradeId, String sectionId, String examId) {
        // The four arguments go to the request in the order they arrive.
        webService.getStudentListForRemarks(acedimicYear, gradeId, sectionId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<StudentList>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<StudentList>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<StudentList>>>() {
                    @Override
                    public void onCompleted() {
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed load leaves the current list on screen and shows no message;
                        // only the indicator stops.
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Response<ArrayList<StudentList>> arrayListResponse) {
                        // The status is not checked here. For a non-2xx response, Retrofit's
                        // body() returns null, and that value is passed on as it is.
                        view.setRecyclerViewOfStudent(arrayListResponse.body());
                    }
                });

    }

    @Override
    public void RemarksUpdateOnDataBase(ArrayList<StudentList> body) {
        // The whole list goes in one request, not only the rows that were edited.
        webService.saveNRemarks(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<StudentList>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<StudentList>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<StudentList>>>() {
                    // onCompleted follows onNext whatever the HTTP status, so the message is chosen
                    // in onNext from the response status.
                    @Override
                    public void onCompleted() {
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network or conversion failures end here and show the same message as an
                        // unsuccessful status.
                        baseActivity.showSnackBar("Error on Updating Remarks Please try again");
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Response<ArrayList<StudentList>> arrayListResponse) {
                        // isSuccessful is true for status codes 200 through 299. A 500 reply, for
                        // example, shows the error message even though the request itself
                        // completed.
                        if (arrayListResponse.isSuccessful()) {
                            baseActivity.showSnackBar("Updating Remarks successfully");
                        } else {
                            baseActivity.showSnackBar("Error on Updating Remarks Please try again");
                        }
                    }
                });
    }
}
