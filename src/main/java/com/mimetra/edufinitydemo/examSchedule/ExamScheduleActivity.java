/*
 * Shows a filterable exam schedule: three spinners pick grade, section and exam, and a
 * RecyclerView lists the matching routines. The activity is the passive view, and the
 * ExamSchedulePresenter built in onCreate loads data and calls back through the View methods. The
 * presenter hands over the full detail list through saveExamRoutines. Each spinner change sends
 * that list and the three current selections to onFilterChanged. filteredExamRoutines only stores
 * a list, which becomes visible once setRoutineList rebuilds the adapter. Request parameters reach
 * the activity only through setData and are reused by swipe-to-refresh.
 */
package com.mimetra.edufinitydemo.examSchedule;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class ExamScheduleActivity extends BaseActivity implements ExamScheduleContract.View,SwipeRefreshLayout.OnRefreshListener{

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    private Context context;

    @BindView(R.id.spGrade)
    Spinner spGrade;

    @BindView(R.id.spSection)
    Spinner spSection;

    @BindView(R.id.spExam)
    Spinner spExam;

    @BindView(R.id.error_view)
    ErrorView errorView;

    @BindView(R.id.rlMainLayout)
    RelativeLayout rlMainLayout;

    @BindView(R.id.rvExamLists)
    RecyclerView rvExamLists;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private ExamRoutineDetailDTODao examRoutineDetailDTODao;
    private GeneralInfoDTODao generalInfoDTODao;
    private ExamRoutineDTODao examRoutineDTODao;
    /**
     * Starts as the presenter built in onCreate and can be replaced by setListener. Every spinner
     * change and every refresh goes through whichever listener is current.
     */
    private ExamScheduleContract.Listener mListener;
    private ArrayAdapter<String> gradeAdapter;
    private ArrayAdapter<String> sectionAdapter;
    private ArrayAdapter<String> examAdapter;
    private ExamScheduleRecyclerAdapter examScheduleRecyclerAdapter;

    private MaterialDialog progressDialog;
    /**
     * Filled only by setData. Until then they are false and null, and onCreate and onRefresh pass
     * them on as they stand.
     */
    private boolean isFirstTime;
    private String academic_year_id,access_token,grade_id,section_id,exam_id;
    /**
     * Filtered routines shown by the RecyclerView. filteredExamRoutines replaces this with a fresh
     * copy.
     */
    private List<ExamRoutineDTO> examRoutines = new ArrayList<>();
    /**
     * Full routine list from the presenter, held by reference because saveExamRoutines does not
     * copy it. It is passed back unchanged on each filter change.
     */
    private ArrayList<ExamRoutineDetailDTO> examRoutineDetailDTOs = new ArrayList<>();
    /**
     * Selections start as empty strings. A filter change fired before the other spinners are
     * populated therefore sends "" rather than null for them.
     */
    private String currentGrade = "";
    private String currentSection = "";
    private String currentExam = "";

    private List<ExamRoutineDTO> routines = new ArrayList<>();

    private LinearLayoutManager layoutManager;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and added at index 0 of the BaseActivity container, so it
        // comes ahead of any children already there.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_exam_schedule, null, false);
        flContainer.addView(view, 0);
        // Injection fills webService and retrofit, which the presenter below needs. ButterKnife
        // binding must also come first, because the presenter's callbacks touch the bound views.
        getDeps().inject(this);
        ButterKnife.bind(this);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        /**
         * Database DAO initialization
         */
        examRoutineDetailDTODao = ((MyApplication) getApplication()).getDaoSession().getExamRoutineDetailDTODao();
        generalInfoDTODao = ((MyApplication)getApplication()).getDaoSession().getGeneralInfoDTODao();
        examRoutineDTODao = ((MyApplication) getApplication()).getDaoSession().getExamRoutineDTODao();
        mListener = new ExamSchedulePresenter(this,this,webService,retrofit,examRoutineDetailDTODao,generalInfoDTODao,examRoutineDTODao);
        // getData runs before the fetch. If it reports back through setData synchronously, the
        // fields passed on the next line are already filled; otherwise they are still null and
        // isFirstTime is false.
        mListener.getData();
        mListener.getExamScheduleFromApi(isFirstTime,academic_year_id,access_token,grade_id,section_id,exam_id);
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void hideProgressDialog() {
        // Dismisses and drops the dialog so the next showProgressDialog creates a new one. With no
        // dialog open this does nothing.
        if(progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showErrorView(String errorMessage) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setSubtitle(errorMessage);
    }


    @Override
    public void setGrades(ArrayList<String> grades,String selection) {


        // Builds a new adapter on each call, replacing the previous grade list entirely.
        gradeAdapter  = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,grades);
        gradeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spGrade.setAdapter(gradeAdapter);
        // With an empty list nothing is selected, and currentGrade keeps its earlier value.
        if(gradeAdapter.getCount() > 0){
            if(selection != null && !selection.isEmpty()){
                // getPosition returns -1 when the selection is absent, and Math.max turns that
                // into 0. For example, grades [I, II] with selection X selects I, so currentGrade
                // becomes I.
                int selectedPosition = gradeAdapter.getPosition(selection);
                spGrade.setSelection(Math.max(selectedPosition, 0));
                currentGrade = spGrade.getSelectedItem()+"";
            } else {
               currentGrade = gradeAdapter.getItem(0);
                spGrade.setSelection(0);
            }

        }

        // The listener is attached after setSelection, but a spinner still reports its selection
        // once laid out. onFilterChanged therefore also runs for the initial choice, not only for
        // user picks.
        spGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Restyles on every selection, including resizing the shown item's text, which the
                // next line casts to TextView.
                spGrade.setBackgroundResource(R.drawable.custom_spinner_new);
                spGrade.setPadding(24,0,0,0);
                ((TextView) adapterView.getChildAt(0)).setTextSize(14);
                if((gradeAdapter.getItem(position)).equalsIgnoreCase("VIII")){

                }
                // Updates only the grade. The section and exam passed along are whatever the other
                // spinners last set.
                currentGrade = gradeAdapter.getItem(position);
                mListener.onFilterChanged(examRoutineDetailDTOs,currentGrade,currentSection,currentExam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A touch swaps in the unselected background before the dropdown opens. Returning false
        // leaves the touch unconsumed, so the spinner still opens.
        spGrade.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spGrade.setBackgroundResource(R.drawable.custom_spinner_unselect);
                return false;
            }
        });
    }

    @Override
    public void setSection(ArrayList<String> sections, String selection) {

        // Same selection rules as setGrades: an absent selection falls back to the first section.
        sectionAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item,sections);
        sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSection.setAdapter(sectionAdapter);
        if(sectionAdapter.getCount() > 0){
            if(selection != null && !selection.isEmpty()){
                int selectedPosition = sectionAdapter.getPosition(selection);
                spSection.setSelection(Math.max(selectedPosition, 0));
                currentSection = (spSection.getSelectedItem()+"");
            } else {
                currentSection = (sectionAdapter.getItem(0));
                spSection.setSelection(0);
            }

        }

        spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                spSection.setBackgroundResource(R.drawable.custom_spinner_new);
                ((TextView) adapterView.getChildAt(0)).setTextSize(14);
                spSection.setPadding(40,0,0,0);
                currentSection = sectionAdapter.getItem(position);
                mListener.onFilterChanged(examRoutineDetailDTOs,currentGrade,currentSection,currentExam);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Unlike the grade and exam spinners, the section spinner resets its background
                // when its selection is cleared.
                spSection.setBackgroundResource(R.drawable.custom_spinner_unselect);
            }
        });
        spSection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spSection.setBackgroundResource(R.drawable.custom_spinner_unselect);
                return false;
            }
        });
    }

    @Override
    public void setExam(final ArrayList<String> exams, String selection) {
        // Follows setGrades: an absent selection resolves to position 0, and an empty list leaves
        // currentExam unchanged.
        examAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item,exams);
        examAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spExam.setAdapter(examAdapter);
        if(examAdapter.getCount() > 0){
            if(selection != null && !selection.isEmpty()){
                int selectionPosition = examAdapter.getPosition(selection);
                spExam.setSelection(Math.max(selectionPosition, 0));
                currentExam = spExam.getSelectedItem()+"";
            } else {
                currentExam = (examAdapter.getItem(0));
                spExam.setSelection(0);
            }

        }

        spExam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                spExam.setBackgroundResource(R.drawable.custom_spinner_new);
                ((TextView) adapterView.getChildAt(0)).setTextSize(14);
                spExam.setPadding(20,0,0,0);
                currentExam = examAdapter.getItem(position);
                // Every spinner handler sends all three current selections. The order in which the
                // spinners are populated therefore decides what an early call filters by.
                mListener.onFilterChanged(examRoutineDetailDTOs,currentGrade,currentSection,currentExam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spExam.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spExam.setBackgroundResource(R.drawable.custom_spinner_unselect);
                return false;
            }
        });
    }

    @Override
    public void saveExamRoutines(ArrayList<ExamRoutineDetailDTO> examRoutineDetailDTO) {
        // Keeps the presenter's list itself, not a copy. Later filter calls read whatever that
        // list holds at that time.
        this.examRoutineDetailDTOs = examRoutineDetailDTO;
    }

    @Override
    public void filteredExamRoutines(ArrayList<ExamRoutineDTO> examRoutineDTOs) {
        // Copies into a fresh list so later changes to the argument do not reach the adapter.
        // Nothing is redrawn until setRoutineList runs.
        examRoutines = new ArrayList<>();
        examRoutines.addAll(examRoutineDTOs);
    }

    @Override
    public void setRoutineList() {
        // Hides any error shown by showErrorView. The adapter and layout manager are rebuilt on
        // every call, so scroll position is not kept.
        errorView.setVisibility(View.GONE);
        examScheduleRecyclerAdapter = new ExamScheduleRecyclerAdapter(this.examRoutines);
        layoutManager = new LinearLayoutManager(this);
        rvExamLists.setLayoutManager(layoutManager);
        rvExamLists.setAdapter(examScheduleRecyclerAdapter);

    }

    @Override
    public void onTokenExpired(String message) {
        // The message is not shown. The base class's session handling runs, then this screen
        // closes.
        onSessionExpired();
        finish();
    }


    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // Shows at most one dialog at a time. Repeated calls while one is open keep the first
        // title and message.
        if(progressDialog == null){
            progressDialog = DialogUtil.runProgressDialog(this,title,message);
        }
    }

    @Override
    public void setListener(ExamScheduleContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void setData(boolean isFirstTime, String academic_year_id, String access_token, String grade_id, String section_id, String exam_id) {
        // Stored for later fetches; onRefresh resends these ids and the token.
        this.academic_year_id = academic_year_id;
        this.access_token = access_token;
        this.grade_id = grade_id;
        this.section_id = section_id;
        this.exam_id = exam_id;
        this.isFirstTime = isFirstTime;

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Tells the base class which screen and menu entry are current each time the activity
        // returns to the foreground.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.exam_schedule);
        setToggleMenuVisibility(true);

    }

    @Override
    public void onRefresh() {
        // The Handler is created on the main thread and posts there. It waits 2000 ms, then
        // fetches again with isFirstTime set to true.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                mListener.getExamScheduleFromApi(true,academic_year_id,access_token,grade_id,section_id,exam_id);
                // The indicator is stopped right after the request is issued, not when it
                // completes. The presenter can still toggle it through setRefreshing.
                swipeRefreshLayout.setRefreshing(false);
            }
        },2000);
    }



}
