/*
 * Lets a user enter and save marks for one grade, section, subject and exam picked on an earlier
 * screen and passed in the Intent extras. onCreate reads those extras and the stored academic year
 * id, builds the adapter over a list it owns, fills the header, wires the two save buttons,
 * creates a MarksEntryPresenter with the ids and asks it for the student list. The presenter
 * answers through getStudentsLists, the two alert dialogs, showWarningMessage and reloadPage. The
 * lock status of the first row decides whether the save menu or the locked label is shown, and
 * saving sends the adapter's model list back through the presenter.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.MarksSubmitModel.MarksEntryModel;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.Retrofit;

public class MarksEntryActivity extends BaseActivity implements MarksEntryContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ArrayList<MarksEntryModel> studentLists;

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.setupMarks)
    TextView setupMarks;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.gradeDetails)
    TextView gradeDetails;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.exam)
    TextView exam;
    @BindView(R.id.save)
    FloatingActionButton save;
    @BindView(R.id.saveAndLock)
    FloatingActionButton saveAndLock;
    @BindView(R.id.saveMenu)
    FloatingActionsMenu saveMenu;
    @BindView(R.id.lockedText)
    TextView lockedText;

    MarksEntryAdapter adapter;
    MarksEntryContract.Presenter presenter;
    RecyclerView.LayoutManager layoutManager;
    private String gradeId;
    private String sectionId;
    private String subjectId;
    private String examId;
    private String gradeName;
    private String sectionName;
    private String subjectName;
    private String examName;
    private String academicYearId;
    private Boolean checkState = true;
    private MaterialDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View attendanceReport = LayoutInflater.from(this).inflate(R.layout.activity_marks_entry, null, false);
        flContainer.addView(attendanceReport, 0);
        ButterKnife.bind(this);
        getDeps().inject(this);
        // getFilterHeaderData must run before setDetailsTitle and before the presenter is built,
        // since both use the ids and names it reads from the Intent.
        getFilterHeaderData();
        init();
        setDetailsTitle();
        save.setOnClickListener(this);
        saveAndLock.setOnClickListener(this);
        presenter = new MarksEntryPresenter(this, webService, retrofit, gradeId, sectionId, subjectId, examId, this);
        // Shows the spinner before the first request is started.
        setRefreshing(true);
        presenter.getStudentList(gradeId, sectionId, subjectId, examId);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void init() {
        studentLists = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        adapter = new MarksEntryAdapter(studentLists, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A pool size of 0 for view type 0 means rows leaving the screen are not kept for reuse,
        // so new view holders are created as rows come into view.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    private void getFilterHeaderData() {
        Intent intent = getIntent();
        // getStringExtra returns null for any extra the starting Intent did not include.
        gradeId = intent.getStringExtra("gradeId");
        sectionId = intent.getStringExtra("sectionId");
        subjectId = intent.getStringExtra("subjectId");
        examId = intent.getStringExtra("examId");
        gradeName = intent.getStringExtra("gradeName");
        sectionName = intent.getStringExtra("sectionName");
        subjectName = intent.getStringExtra("subjectName");
        examName = intent.getStringExtra("examName");
        SharedPreferences sp = SharedPreferenceUtil.getDefaultSharedPreference();
        // Read from preferences rather than the Intent, and an empty string when the key is
        // missing.
        academicYearId = sp.getString("ACADEMIC_YEAR_ID", "");
    }

    @Override
    public void getStudentsLists(ArrayList<MarksEntryModel> studentLists) {
        // The list must hold at least one row: the first row's lock status stands for the whole
        // sheet, hiding the save menu and showing the locked label when it is true.
        if (studentLists.get(0).getLockStatus()) {
            lockedText.setVisibility(View.VISIBLE);
            saveMenu.setVisibility(View.GONE);

        } else {
            lockedText.setVisibility(View.GONE);
            saveMenu.setVisibility(View.VISIBLE);
        }
        // The list is refilled in place because the adapter was built on this instance.
        this.studentLists.clear();
        this.studentLists.addAll(studentLists);
        adapter.notifyDataSetChanged();
    }

    private void setDetailsTitle() {

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        gradeDetails.setTypeface(typeface, Typeface.BOLD);
        subject.setTypeface(typeface, Typeface.BOLD);
        exam.setTypeface(typeface, Typeface.BOLD);
        // The grade_details string takes two arguments, grade and section name; the subject and
        // exam strings take one each.
        gradeDetails.setText(getString(R.string.grade_details, gradeName, sectionName));
        subject.setText(getString(R.string.subject_details, subjectName));
        exam.setText(getString(R.string.exam_title_details, examName));
        lockedText.setTypeface(typeface, Typeface.BOLD);

    }

    /**
     * The refresh menu item reloads at once, without the 2000 ms delay that a swipe uses.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            presenter.getStudentList(gradeId, sectionId, subjectId, examId);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void reloadPage() {
        presenter.getStudentList(gradeId, sectionId, subjectId, examId);
    }

    /**
     * Pressing OK requests a fresh student list and, before it returns, sets the controls from the
     * first row of the save response: locked shows the label and hides the menu, unlocked shows
     * the menu and collapses its expanded buttons.
     */
    @Override
    public void showSuccessAlertDialog(String title, String message, final Response<ArrayList<MarksEntryModel>> response) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        presenter.getStudentList(gradeId, sectionId, subjectId, examId);
                        if (response.body().get(0).getLockStatus()) {
                            lockedText.setVisibility(View.VISIBLE);
                            saveMenu.setVisibility(View.GONE);

                        } else {
                            saveMenu.setVisibility(View.VISIBLE);
                            saveMenu.collapse();
                        }
                    }
                })
                .create();

        alertDialog.show();

    }

    @Override
    public void showFailerAlertDialog(String title, String message) {
        // The empty click handler still closes the dialog, since AlertDialog buttons dismiss it by
        // default.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();

        alertDialog.show();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Reveals the setupMarks label; nothing in this class hides it again.
     */
    @Override
    public void showWarningMessage() {

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        setupMarks.setVisibility(View.VISIBLE);
        setupMarks.setTypeface(typeface, Typeface.BOLD);

    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.marks_entry);
        setToggleMenuVisibility(true);
    }


    /**
     * Both buttons take the adapter's model list, which must be non-empty, and write the request
     * context into its first element using the fields as named: examPassMarks0 gets examId,
     * examPassMarks1 gets subjectId, classinfoId gets academicYearId, rollNo gets gradeId and
     * student gets sectionId. For example, with examId E1 and sectionId S2 the first element
     * leaves with examPassMarks0 E1 and student S2. Save sets lockStatus false and Save and Lock
     * sets it true before the list goes to the matching presenter method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save: {
                setRefreshing(true);
                ArrayList<MarksEntryModel> model = adapter.getMarksModel();
                model.get(0).setExamPassMarks0(examId);
                model.get(0).setExamPassMarks1(subjectId);
                model.get(0).setLockStatus(false);
                model.get(0).setClassinfoId(academicYearId);
                model.get(0).setRollNo(gradeId);
                model.get(0).setStudent(sectionId);
                presenter.getAllMarksAndSave(model);
                break;
            }
            case R.id.saveAndLock: {
                setRefreshing(true);
                ArrayList<MarksEntryModel> model = adapter.getMarksModel();
                model.get(0).setExamPassMarks0(examId);
                model.get(0).setExamPassMarks1(subjectId);
                model.get(0).setLockStatus(true);
                model.get(0).setClassinfoId(academicYearId);
                model.get(0).setRollNo(gradeId);
                model.get(0).setStudent(sectionId);
                presenter.getAllMarksAndSaveAndLock(model);
                break;
            }
        }

    }


    /**
     * After 2000 ms the list is requested again and the spinner is turned off right after the
     * request starts.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getStudentList(gradeId, sectionId, subjectId, examId);
                setRefreshing(false);

            }
        }, 2000);
    }
}
