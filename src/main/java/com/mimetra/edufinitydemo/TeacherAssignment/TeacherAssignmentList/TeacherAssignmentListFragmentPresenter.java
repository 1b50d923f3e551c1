/*
 * Sets up the teacher's assignment list and sends deletes to the server.
 * setRecyclerViewForTeacherAssignment must run before deleteAssignment, because the delete result
 * uses the list and adapter it stores. A delete runs on the io scheduler and delivers its result
 * on the main thread. A successful response removes every list entry with that id, refreshes the
 * adapter and tells the view. A 401 response ends the session, and any other failure shows a
 * snackbar.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentList;

import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Builds the teacher's assignment list and deletes assignments on the server. A deleted
 * assignment is removed from the list the adapter shows, which is the activity's list too.
 */
public class TeacherAssignmentListFragmentPresenter implements TeacherAssignmentFragmentListContract.Presenter {

    Fragment fragment;
    WebService webService;
    TeacherAssignmentFragmentListContract.View view;
    BaseActivity baseActivity;
    /**
     * The same list object the adapter shows, so removing from it here removes the row once the
     * adapter is notified.
     */
    List<TeacherAllAssignment> allAssignment;
    RecyclerViewAdapterTeacherAsssignment adapter;

    public TeacherAssignmentListFragmentPresenter(Fragment fragment, WebService webService,
                                                  TeacherAssignmentFragmentListContract.View view, BaseActivity baseActivity) {
        this.fragment = fragment;
        this.webService = webService;
        this.view = view;
        this.baseActivity = baseActivity;
    }

    @Override
    public void setRecyclerViewForTeacherAssignment(RecyclerView recyclerView, List<TeacherAllAssignment> allAssignment) {
        // Holds the caller's list without copying it, so later removals reach both the caller and
        // the adapter.
        this.allAssignment = allAssignment;
        adapter = new RecyclerViewAdapterTeacherAsssignment(fragment, allAssignment, baseActivity, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void deleteAssignment(final String id) {
        // The network call runs on the io scheduler and the result comes back on the main thread,
        // so views can be touched in the callbacks.
        webService.deleteAssignment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<Void>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors or thrown exceptions land here; the list is left
                        // unchanged.
                        baseActivity.showSnackBar("Assignment could not be deleted");
                    }

                    @Override
                    public void onNext(Response<Void> response) {
                        // Only a 2xx response removes items; the body is ignored because the call
                        // returns Void.
                        if (response.isSuccessful()) {
                            // The iterator's remove avoids a ConcurrentModificationException and
                            // removes every entry whose id matches, including duplicates.
                            for (Iterator<TeacherAllAssignment> it = allAssignment.iterator(); it.hasNext(); ) {
                                if (id.equals(it.next().getAssignmentId())) {
                                    it.remove();
                                }
                            }
                            // A full refresh, because the loop may have removed any number of
                            // rows.
                            adapter.notifyDataSetChanged();
                            view.deleteSucessfully();
                        } else if (response.code() == 401) {
                            baseActivity.onSessionExpired();
                        } else {
                            baseActivity.showSnackBar("Assignment could not be deleted");
                        }
                    }
                });
    }

    @Override
    public RecyclerViewAdapterTeacherAsssignment getAdapter() {
        return adapter;
    }
}
