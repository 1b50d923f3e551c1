/*
 * Shows one student's report card for an exam inside the BaseActivity frame: subject marks in one
 * list, subject codes in a second list, and an overall summary panel. onCreate reads the exam ids
 * from the Intent, asks ReportCardPresenter for the data and sets up both lists. The presenter
 * then calls back getMarksDetails with the subject rows and addExamSummary with the summary.
 * getMarksDetails adds a computed total row to the marks list only. Swipe-to-refresh repeats the
 * same fetch after a delay.
 */
package com.mimetra.edufinitydemo.reportCard.reportCardDetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.reportCard.model.ExamSummary;
import com.mimetra.edufinitydemo.reportCard.model.ReportCard;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ReportCardActivity extends BaseActivity implements ReportCardContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * reportCards feeds the marks list and may end with the computed total row; subjectList gets
     * the same subjects without it.
     */
    private List<ReportCard> reportCards;
    private List<ReportCard> subjectList;
    private List<ExamSummary> examSummaryList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.examSummaryLayout)
    LinearLayout examSummaryLayout;
    @BindView(R.id.subjectList)
    TextView subjectCodeLists;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.percentage)
    TextView percentage;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.rank)
    TextView rank;
    @BindView(R.id.division)
    TextView division;
    @BindView(R.id.attendance)
    TextView attendance;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.divisionLayout)
    LinearLayout divisionLayout;
    @BindView(R.id.percentageLabel)
    TextView percentageLabel;
    @BindView(R.id.statistics)
    TextView statistics;
    ReportCardAdapter reportCardAdapter;

    private ReportCardContract.Presenter presenter;

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    private MaterialDialog progressDialog;
    private String academicYearId;
    private String examId;
    private String classInfoId;
    private String examName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressLint("InflateParams")
        View fancybar = LayoutInflater.from(this).inflate(R.layout.activity_report_card, null, false);
        // Index 0 puts this content first inside the base layout's container.
        flContainer.addView(fancybar, 0); //inside flContainer


        // Binding has to follow the inflation above, since the bound views live in that layout;
        // injection must come before the presenter, which receives webService and retrofit.
        ButterKnife.bind(this);
        getDeps().inject(this);

        presenter = new ReportCardPresenter(this, webService, retrofit);
        setRefreshing(true);

        getRequiredData();
        // getMarksDetails writes to the lists and adapters that init and subjectList create on the
        // next lines, so it must not be called before they run.
        presenter.fetchReportCard(academicYearId, examId, classInfoId);
        init();
        subjectList();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    RecyclerView.LayoutManager layoutManager;

    SubjectListAdapter subjectListAdapter;

    private void subjectList() {
        subjectList = new ArrayList<>();
        // layoutManager is one field shared with init; each RecyclerView keeps its own instance,
        // and after onCreate the field holds recyclerView2's.
        layoutManager = new LinearLayoutManager(this);
        subjectListAdapter = new SubjectListAdapter(subjectList);
        recyclerView2.setLayoutManager(layoutManager);
        recyclerView2.setAdapter(subjectListAdapter);
    }

    RecyclerView.LayoutManager horizontalLayoutManager;
    ExamSummaryAdapter examSummaryAdapter;

    private void init() {
        reportCards = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        reportCardAdapter = new ReportCardAdapter(reportCards, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(reportCardAdapter);

    }

    private void examSummaryList() {

    }

    @Override
    public void getRequiredData() {
        Intent i = getIntent();
        // getStringExtra returns null for any missing extra, and those nulls go straight into the
        // fetch and the action bar title.
        academicYearId = i.getStringExtra("academicYearId");
        examId = i.getStringExtra("examId");
        classInfoId = i.getStringExtra("classInfoId");
        examName = i.getStringExtra("examName");
    }

    @Override
    public void getMarksDetails(List<ReportCard> reportCard) {
        reportCards.clear();
        reportCards.addAll(reportCard);
        // The total is built from the incoming list, not from reportCards, so it never counts
        // itself; e.g. subjects with full marks 100 and 50 and obtained 80 and 30 add a row of
        // "150.0" and "110.0".
        ReportCard lastReport =getTotal(reportCard);


        if(lastReport!=null) {
            reportCards.add(lastReport);
        }
        reportCardAdapter.notifyDataSetChanged();

        subjectList.clear();
        subjectList.addAll(reportCard);
        subjectListAdapter.notifyDataSetChanged();
    }

    /**
     * Parses every row's full and obtained marks with Float.parseFloat, so one null or non-numeric
     * value throws and no row is returned. gradingType ends as the last row's value, and that
     * value alone decides whether the total is dropped.
     */
    private ReportCard getTotal(List<ReportCard> reportCards) {
        float totalFullMarks=0, totalObtainedMarks=0;
        String gradingType = null;
        for(int i=0; i<reportCards.size(); i++){
            ReportCard reportCard = reportCards.get(i);
            totalFullMarks += Float.parseFloat(reportCard.getFullMarks());
            totalObtainedMarks += Float.parseFloat(reportCard.getMarksObtained());
            gradingType = reportCard.getGradingTypeId();
        }
        ReportCard report = new ReportCard();
        report.setGradingTypeId(gradingType);
        report.setSubCode("Total");
        // Overrides the value set two lines up, so the returned row always carries grading type
        // "1".
        report.setGradingTypeId("1");
        report.setFullMarks(String.valueOf(totalFullMarks));
        report.setMarksObtained(String.valueOf(totalObtainedMarks));
        // With an empty list gradingType stays null and a zero total row is returned; with GPA
        // grading ("2") no total row is returned.
        if ("2".equals(gradingType)) {
            report = null;
        }

        return report;
    }

    @Override
    public void addExamSummary(ExamSummary examSummaries) {

        examSummaryLayout.setVisibility(View.VISIBLE);
        // The font is loaded from assets on each call and applied to every text view filled below.
        Typeface montserrat = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        statistics.setTypeface(montserrat, Typeface.BOLD);

        if(examSummaries.getGradingTypeId().equals("1")){
            percentageLabel.setText("PERCENTAGE: ");
            percentage.setText(examSummaries.getPercentage());
            division.setText(examSummaries.getDivision());
        }else{
            percentageLabel.setText("GPA: ");
            divisionLayout.setVisibility(View.GONE);
            percentage.setText(examSummaries.getGradeScored());
        }

        if(examSummaries.getResult().equals("1")){
            status.setText("PASS");
        }else{
            status.setText("FAIL");
            status.setTextColor(Color.RED);
        }
        subjectCodeLists.setVisibility(View.VISIBLE);
        subjectCodeLists.setTypeface(montserrat, Typeface.BOLD);
        rank.setText(examSummaries.getRank());
        // Attendance shows present over working days, present being working minus absent; e.g.
        // "200" and "15" display 185/200. When either is null the text is left unchanged.
        if(examSummaries.getWorkingDay()!=null && examSummaries.getAbsentDay()!=null){
            attendance.setText((Integer.parseInt(examSummaries.getWorkingDay())-Integer.parseInt(examSummaries.getAbsentDay())) + "/" + examSummaries.getWorkingDay());
        }

        remarks.setText(examSummaries.getRemarks());


        percentage.setTypeface(montserrat, Typeface.BOLD);
        status.setTypeface(montserrat, Typeface.BOLD);
        rank.setTypeface(montserrat, Typeface.BOLD);
        division.setTypeface(montserrat, Typeface.BOLD);
        attendance.setTypeface(montserrat, Typeface.BOLD);
        remarks.setTypeface(montserrat, Typeface.BOLD);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void hideProgressDialog() {

        // Nulling after dismiss makes repeated calls do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.exam_result);
        setToggleMenuVisibility(true);

        // The title is set again on every resume from the examName read in onCreate.
        getSupportActionBar().setTitle(examName);
    }

    @Override
    public void onRefresh() {

        // new Handler() on the main thread posts the task back to that thread, so it may touch
        // views. After 2000 ms the extras are read again and the fetch is reissued. The spinner is
        // turned off right after the request is made, not when its results arrive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
                getRequiredData();
                presenter.fetchReportCard(academicYearId, examId, classInfoId);
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);

    }

}
