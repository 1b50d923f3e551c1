/*
 * Shows all feedback entries in a vertical RecyclerView inside the base activity's container and
 * lets the user pull to reload them. onCreate inflates and binds views, injects dependencies,
 * builds the list and adapter, then creates the presenter and asks it for data; the presenter
 * answers through feedBackList and showRefresh. The activity and the adapter share one feedbacks
 * list, which is refilled in place.
 */
package com.mimetra.edufinitydemo.teacherFeedBack;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.feedback.model.Feedback;
import com.mimetra.edufinitydemo.teacherFeedBack.model.FeedBackAll;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class TeacherFeedBackActivity extends BaseActivity implements TeacherFeedBackContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    TeacherFeedBackAdapter adapter;
    List<Feedback> feedbacks;

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    private List<FeedBackAll> feedBackAllList;

    TeacherFeedBackContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_teacher_feedback, null, false);
        flContainer.addView(view);

        ButterKnife.bind(this);
        getDeps().inject(this);

        // init() has to run before the presenter starts loading, because feedBackList writes into
        // the list and adapter that init() creates.
        init();
        presenter = new TeacherFeedBackPresenter(this, webService);
        presenter.getAllFeedbackList();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void init() {
        feedbacks = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        adapter = new TeacherFeedBackAdapter(this, feedbacks);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void feedBackList(List<Feedback> feedback) {
        // Clearing and refilling keeps the same list object the adapter holds; for example, a
        // reply with 3 entries arriving after 5 leaves exactly 3 rows once notifyDataSetChanged
        // runs.
        feedbacks.clear();
        feedbacks.addAll(feedback);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefresh(boolean show) {
        swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground it registers itself with the base
        // activity again and marks the all-feedback menu item as current.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.feedback_all);
        setToggleMenuVisibility(true);
    }

    @Override
    public void onRefresh() {
        // After a 2000 ms delay on the main thread the presenter reload starts and synchronously
        // turns the spinner on; the following setRefreshing(false) then hides it before the
        // response arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getAllFeedbackList();
                swipeRefreshLayout.setRefreshing(false);
            }
        },2000);
    }
}
