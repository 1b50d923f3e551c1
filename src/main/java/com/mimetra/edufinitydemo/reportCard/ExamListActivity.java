/*
 * Shows the exam list for the current user in a RecyclerView placed inside the base activity's
 * container. onCreate inflates the layout into flContainer, binds views, injects the WebService
 * and Retrofit, and sets up an adapter over a list it owns. It then builds an ExamListPresenter,
 * has it read the stored credentials and starts the first request. The presenter answers through
 * provideExamLists and setRefreshing, and both a swipe and the refresh menu item run the same
 * delayed reload.
 */
package com.mimetra.edufinitydemo.reportCard;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.reportCard.model.ExamList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ExamListActivity extends BaseActivity implements ExamListContract.View, SwipeRefreshLayout.OnRefreshListener {


    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    ExamListContract.Presenter presenter;
    private MaterialDialog progressDialog;
    ExamListAdapter adapter;
    private List<ExamList> examLists;
    RecyclerView.LayoutManager layoutManager;
    public String token, registration_id, academicYear;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View evaluationReport = LayoutInflater.from(this).inflate(R.layout.activity_exam_list, null, false);
        flContainer.addView(evaluationReport, 0);
        // Binding must come before init, which uses recyclerView, and injection must come before
        // the presenter is built, since it receives webService and retrofit.
        ButterKnife.bind(this);
        getDeps().inject(this);
        init();
        presenter = new ExamListPresenter(this, webService, retrofit);
        // This fills the presenter's own fields, which getData sends in the request; the three
        // activity fields passed on the next line are not read by getData.
        presenter.setAcademicYearRegistrationIdAndToken();
        presenter.getData(academicYear, registration_id, token);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void init() {
        examLists = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        adapter = new ExamListAdapter(examLists);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void provideExamLists(List<ExamList> examLists) {
        // The list is refilled in place because the adapter was built on this same instance;
        // replacing the reference would leave the adapter showing the old items.
        this.examLists.clear();
        this.examLists.addAll(examLists);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.exam_result);
        setToggleMenuVisibility(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            onRefresh();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // The reload runs after a 2000 ms delay; credentials are re-read first, and the spinner is
        // switched off right after the request is started rather than when it finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.setAcademicYearRegistrationIdAndToken();
                presenter.getDataRefresh();
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }

}
