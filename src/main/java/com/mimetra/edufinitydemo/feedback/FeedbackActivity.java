/*
 * Shows the feedback list of the student whose id is kept in shared preferences, and reloads it
 * from the web service on start, on pull-to-refresh and after the add dialog reports success.
 * onCreate injects the WebService, wires a RecyclerView to one shared list, then calls
 * loadFeedback. loadFeedback runs the request off the main thread and delivers the result back on
 * it. The list object itself never changes: each good reply clears and refills it and notifies the
 * adapter, while a failed or rejected reply leaves the old rows in place and shows a snackbar.
 */
package com.mimetra.edufinitydemo.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.feedback.dialog.AddFeedbackDialog;
import com.mimetra.edufinitydemo.feedback.model.Feedback;
import com.mimetra.edufinitydemo.teacherFeedBack.TeacherFeedBackAdapter;
import com.mimetra.edufinitydemo.teacherFeedBack.model.FeedBackAll;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The feedback the current student has sent, with a button that opens the form for a new one;
 * the list reloads after a successful send and on pull-to-refresh.
 */
public class FeedbackActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by getDeps().inject(this) in onCreate and null before that, so loadFeedback must not run
     * earlier.
     */
    @Inject
    WebService webService;

    private SwipeRefreshLayout swipeRefreshLayout;
    private TeacherFeedBackAdapter adapter;
    /**
     * Handed to the adapter in onCreate and only changed in place; assigning a new list here would
     * leave the adapter holding the old object.
     */
    private final List<Feedback> feedbacks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_feedback, null, false);
        flContainer.addView(view, 0);
        getDeps().inject(this);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.feedbackRefreshLayout);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvFeedbackList);
        adapter = new TeacherFeedBackAdapter(this, feedbacks);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Each tap creates a fresh dialog. On success the outer dialog reference, not the
        // callback's argument, is dismissed before the list reloads.
        view.findViewById(R.id.addFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AddFeedbackDialog dialog = new AddFeedbackDialog();
                dialog.setListener(new AddFeedbackDialog.DialogListener() {
                    @Override
                    public void onSuccess(Dialog d) {
                        dialog.dismiss();
                        showSnackBar("Feedback sent");
                        loadFeedback();
                    }
                });
                dialog.show(getSupportFragmentManager(), "ADD_FEEDBACK");
            }
        });
        // The first load runs last, after the refresh layout, adapter and web service exist,
        // because loadFeedback uses all three.
        loadFeedback();
    }

    private void loadFeedback() {
        swipeRefreshLayout.setRefreshing(true);
        // A missing STUDENT_ID defaults to 0, so the request is then made for the id "0".
        String studentId = String.valueOf(SharedPreferenceUtil.getDefaultSharedPreference().getInt("STUDENT_ID", 0));
        webService.getFeedbackList(studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<FeedBackAll>>() {
                    // Stops the spinner after onNext, also when onNext has just shown the error
                    // snackbar.
                    @Override
                    public void onCompleted() {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshLayout.setRefreshing(false);
                        showSnackBar("Feedback could not be loaded");
                    }

                    @Override
                    public void onNext(Response<FeedBackAll> response) {
                        FeedBackAll body = response.body();
                        // With the Response<T> wrapper, HTTP error codes arrive here with a null
                        // body rather than in onError. That case, a false status and a null list
                        // all keep the current rows.
                        if (body != null && body.getStatus() && body.getFeedbacks() != null) {
                            feedbacks.clear();
                            feedbacks.addAll(body.getFeedbacks());
                            adapter.notifyDataSetChanged();
                        } else {
                            showSnackBar("Feedback could not be loaded");
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        loadFeedback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.feedback);
        setToggleMenuVisibility(false);
    }
}
