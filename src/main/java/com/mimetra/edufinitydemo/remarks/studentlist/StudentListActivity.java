/*
 * Shows the students of one grade, section and exam so remarks can be entered. The ids and display
 * names arrive as intent extras, the presenter loads the students, and the view places them in a
 * RecyclerView. Tapping a row opens a dialog that writes the typed remark into that student's list
 * item and keeps the list in body. The floating button asks for confirmation, then passes body to
 * the presenter to save. Swipe-to-refresh reloads the list after a two-second delay.
 */
package com.mimetra.edufinitydemo.remarks.studentlist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewClickListener;
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewTouchListener;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.remarks.studentlist.model.StudentList;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentListActivity extends BaseActivity implements StudentListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerViewStudent)
    RecyclerView recyclerView;

    @BindView(R.id.heading)
    LinearLayout heading;

    @BindView(R.id.tvGrade)
    TextView tvGrade;

    @BindView(R.id.tvSection)
    TextView tvSection;

    @BindView(R.id.tvExam)
    TextView tvExam;

    @BindView(R.id.fab)
    FloatingActionButton fbUpdateRemark; //fab for Update

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Kept between list loads so that setRecyclerViewOfStudent can remove the previous listener;
     * it is null before the first load.
     */
    private RecyclerViewTouchListener touchListener;

    @Inject
    WebService webService;
    /**
     * Built by hand in onCreate rather than injected, because it needs this activity as both view
     * and BaseActivity.
     */
    StudentListContract.Presenter presenter;

    /**
     * Filled from intent extras whose keys match these names, including "acedimicYear"; a missing
     * extra leaves the field null.
     */
    String gradeId, sectionId, examId, gradeName, sectionName, examName, acedimicYear;
    /**
     * Set only when a remark is added through the dialog; this is the list the update button
     * sends.
     */
    ArrayList<StudentList> body;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into the base activity's container at index 0 instead of being
        // set as the content view, so ButterKnife.bind must run after this step to find the views.
        View layout = LayoutInflater.from(this).inflate(R.layout.activity_student_lit, null, false);
        flContainer.addView(layout, 0);
        ButterKnife.bind(this);
        // Injection comes before the presenter is built, because the presenter receives
        // webService.
        getDeps().inject(this);
        presenter = new StudentListActivityPresenter(this, this, webService);
        // The indicator is shown before the first load; the presenter's onCompleted or onError
        // turns it off.
        setRefreshing(true);
        // Extras are read before initializingData, which shows the names and sends the ids in the
        // request.
        setDataFromIntent();
        initializingData();
        swipeRefreshLayout.setOnRefreshListener(this);
    }


    private void initializingData() {

        tvGrade.setText(gradeName);
        tvSection.setText(sectionName);
        tvExam.setText(examName);
        presenter.getStudentList(acedimicYear, gradeId, sectionId, examId);

    }

    private void setDataFromIntent() {
        gradeId = getIntent().getStringExtra("gradeId");
        gradeName = getIntent().getStringExtra("gradeName");
        sectionId = getIntent().getStringExtra("sectionId");
        sectionName = getIntent().getStringExtra("sectionName");
        examId = getIntent().getStringExtra("examId");
        examName = getIntent().getStringExtra("examName");
        acedimicYear = getIntent().getStringExtra("acedimicYear");
    }

    @Override
    public void setRecyclerViewOfStudent(final ArrayList<StudentList> body) {
        // A new adapter is built on every load, and the row click below captures this list and
        // adapter, so edits go to the data currently shown.
        final StudentRemarksAdapter adapter = new StudentRemarksAdapter(body, this, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Sets the recycled-view pool size for view type 0 to zero, so detached rows of that type
        // are thrown away instead of kept for reuse.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        // A refresh builds a new list; the earlier listener, which holds the earlier list, is
        // removed so one listener serves the list.
        recyclerView.removeOnItemTouchListener(touchListener);
        touchListener = new RecyclerViewTouchListener(this, recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, final int positon) {
                // The tapped row view is passed along so the dialog can read the name and remark
                // currently shown in it.
                openDialog(view, positon, body, adapter);
            }

            @Override
            public void onLongClick(View view, int postion) {

            }
        });
        recyclerView.addOnItemTouchListener(touchListener);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);
    }

    private void openDialog(View view, final int positon, final ArrayList<StudentList> body, final StudentRemarksAdapter adapter) {
        // The dialog starts from the text the row displays, not from the list item.
        TextView tvStudentName = (TextView) view.findViewById(R.id.student_name);
        TextView tvStudentRemarks = (TextView) view.findViewById(R.id.tv_remark);
        String studentRemarks = tvStudentRemarks.getText().toString();
        String studentName = tvStudentName.getText().toString();
        final EditText taskEditText = new EditText(this);
        taskEditText.setText(studentRemarks);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(studentName)
                .setMessage("Please Enter Remarks")
                .setView(taskEditText)
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The position indexes the list the adapter was built from.
                        // notifyDataSetChanged then redraws the rows so the new remark appears.
                        body.get(positon).setRemarks(taskEditText.getText().toString());
                        adapter.notifyDataSetChanged();
                        // Makes this list body, the list the update button will send.
                        updateList(body);
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
    }


    public void updateList(ArrayList<StudentList> body) {
        this.body = body;
    }

    @OnClick(R.id.fab)
    public void onClickFloatingActionButton() {
        // Nothing is saved until the user confirms here.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Configuration Dialog")
                .setMessage("Are you sure you want to  update these remarks?")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        updateOnDataBase();
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
    }

    private void updateOnDataBase() {
        presenter.RemarksUpdateOnDataBase(body);
    }


    @Override
    public void onRefresh() {

        // A Handler created on the main thread posts back to it, so after 2000 ms the reload and
        // setRefreshing both run on the UI thread. The indicator is cleared here once the reload
        // is issued; the presenter clears it again when the request ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getStudentList(acedimicYear, gradeId, sectionId, examId);
                setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, marking this activity and the
        // remark menu item as current in the base activity.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.remark);
        setToggleMenuVisibility(true);
    }
}
