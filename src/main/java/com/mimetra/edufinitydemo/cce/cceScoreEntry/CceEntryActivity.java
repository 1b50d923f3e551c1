/*
 * Shows a grade-entry screen for one grade, section, exam and CCE, with one row per student and a
 * grade spinner in each row. It reads the ids and names from the launching intent and hands
 * loading and saving to CceEntryPresenter. The presenter pushes loaded data back through
 * fetchCsaApiData, which refills the lists the adapter shares by reference. After a save, the
 * presenter calls refreshPage to reload the screen.
 */
package com.mimetra.edufinitydemo.cce.cceScoreEntry;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.model.CsaData;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.model.Grading;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.model.StudentsData;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

public class CceEntryActivity extends BaseActivity implements CceEntryContract.view, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lockedText)
    TextView lockedText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.saveBtn)
    FloatingActionButton saveBtn;
    @Inject
    WebService webService;
    @BindView(R.id.gradeDetails)
    TextView gradeDetails;
    @BindView(R.id.exam)
    TextView exam;
    @BindView(R.id.cce)
    TextView cce;
    RecyclerView.LayoutManager layoutManager;
    CceEntryAdapter adapter;
    CceEntryContract.presenter presenter;
    /**
     * Created in prepareAdapter and handed to the adapter as the same instance. fetchCsaApiData
     * clears and refills it in place, so reassigning this field would leave the adapter showing a
     * stale list.
     */
    ArrayList<StudentsData> studentsData;
    /**
     * Maps grade id to display name and is shared with the adapter, whose spinners list the
     * entries in insertion order. Putting an existing key again keeps that key's original
     * position, so the empty "Select Grade" key stays first across reloads.
     */
    LinkedHashMap<String, String> gradingList = new LinkedHashMap<>();
    private String gradeId;
    private String sectionId;
    private String cceId;
    private String examId;
    private String gradeName;
    private String cceName;
    private String examName;
    private String sectionName;
    private String academicYearId;
    /**
     * Shared with the adapter like studentsData. getCsaEnteredMarks sends it back unchanged with
     * the entered marks.
     */
    ArrayList<Grading> grading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated screen is added at index 0 of flContainer from BaseActivity, not set as the
        // content view.
        View view = LayoutInflater.from(this).inflate(R.layout.acitivity_cce_entry, null, false);
        flContainer.addView(view, 0);
        // Views are bound and webService is injected before anything below runs, because setTitle
        // touches bound views and the presenter captures webService at construction.
        ButterKnife.bind(this);
        getDeps().inject(this);
        // Must run before setTitle and the presenter construction, which read the ids and names it
        // stores.
        getFilterHeaderData();
        setTitle();
        prepareAdapter();
        presenter = new CceEntryPresenter(this, webService, gradeId, sectionId, examId, cceId, this);
        // The indicator stays up until the presenter's subscriber calls setRefreshing(false) on
        // completion or error.
        setRefreshing(true);
        presenter.getCceEntryData(gradeId, sectionId, examId, cceId, academicYearId);
        saveBtn.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void getFilterHeaderData() {
        Intent i = getIntent();

        gradeId = i.getStringExtra("gradeId");
        sectionId = i.getStringExtra("sectionId");
        cceId = i.getStringExtra("cceId");
        examId = i.getStringExtra("examId");
        gradeName = i.getStringExtra("grade");
        sectionName = i.getStringExtra("section");
        cceName = i.getStringExtra("cceName");
        examName = i.getStringExtra("exam");
        // The academic year comes from default shared preferences, not the intent, and is empty
        // when nothing is stored.
        academicYearId = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");
    }

    private void setTitle() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        gradeDetails.setTypeface(typeface, Typeface.BOLD);
        exam.setTypeface(typeface, Typeface.BOLD);
        cce.setTypeface(typeface, Typeface.BOLD);
        gradeDetails.setText(getString(R.string.grade_details, gradeName, sectionName));
        exam.setText(getString(R.string.exam_title_details, examName));
        cce.setText(getString(R.string.cce_title, cceName));
    }

    private void prepareAdapter() {
        studentsData = new ArrayList<>();
        grading = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        adapter = new CceEntryAdapter(studentsData, gradingList, CceEntryActivity.this, grading);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A pool size of zero for view type 0, the only type this adapter uses, means scrapped
        // holders are not kept for reuse from the pool.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }


    @Override
    public void fetchCsaApiData(CsaData body) {
        // Clearing first makes a reload replace the rows instead of appending a second copy.
        studentsData.clear();
        grading.clear();
        grading.addAll(body.getGrading());
        // The first entry leaves a student ungraded (an empty grade id) until the teacher picks one.
        gradingList.put("", "Select Grade");
        // Each grading id becomes a key after the placeholder. For example, gradings (g1,"A") and
        // (g2,"B") give the spinner order "Select Grade", "A", "B" at positions 0, 1 and 2.
        if (grading.size() > 0) {
            for (int i = 0; i < grading.size(); i++) {
                gradingList.put(grading.get(i).getId(), grading.get(i).getName());
            }
        }
        studentsData.addAll(body.getStudentsData());
        // A single full rebind is used, since both the row count and the spinner contents may have
        // changed.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setRefreshing(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.cce_entry);
        setToggleMenuVisibility(true);
    }

    @Override
    public void onRefresh() {
        // The swipe gesture waits 2000 ms on the main thread, then issues the reload and hides the
        // indicator right after the request is sent. The subscriber hides it again when the
        // request ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getCceEntryData(gradeId, sectionId, examId, cceId, academicYearId);
                setRefreshing(false);
            }

        }, 2000);
    }

    @Override
    public void onClick(View v) {
        // Only saveBtn registers this listener. The adapter returns the student objects whose
        // grade ids its spinners have been editing.
        CsaData csaData = adapter.getCsaEnteredMarks();
        presenter.saveCceEnteredMarks(csaData);
    }

    @Override
    public void refreshPage() {
        // Called by the presenter after a save response. It shows the indicator, waits 2000 ms on
        // the layout's handler, then reloads.
        setRefreshing(true);
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getCceEntryData(gradeId, sectionId, examId, cceId, academicYearId);
                setRefreshing(false);
            }
        }, 2000);
    }
}
