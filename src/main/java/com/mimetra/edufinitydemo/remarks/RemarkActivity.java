/*
 * Screen where the user picks a grade, section and exam (the subject spinner is hidden) before
 * StudentListActivity opens with those choices. onCreate inflates the layout into the base
 * activity's container, binds views, injects webService, and reads ids and DAOs. It then builds
 * RemarksPresenter and asks it to load data. The presenter reports back through the get*Lists
 * methods, and each of these installs an adapter over an id-to-label map plus a selection
 * listener. Choosing a grade asks the presenter for that grade's sections, exams and subjects.
 * Every selection re-binds the submit button with a snapshot of the current choices, and a click
 * sends them on only when validate accepts all three spinners.
 */
package com.mimetra.edufinitydemo.remarks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.remarks.studentlist.StudentListActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.LinkedHashMapAdapter;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SubjectDao;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class RemarkActivity extends BaseActivity implements RemarkContracter.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.spGrade)
    Spinner spGrade;
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.spExam)
    Spinner spExam;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.subjectLabel)
    TextView subjectLabel;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Built in onCreate only after initData, so it receives DAO fields that are already filled.
     */
    RemarkContracter.Presenter presenter;
    private LinkedHashMapAdapter<String, String> gradeAdapter;
    private LinkedHashMapAdapter<String, String> sectionAdapter;
    private LinkedHashMapAdapter<String, String> examAdapter;
    private LinkedHashMapAdapter<String, String> subjectAdapter;

    /**
     * The ids and labels of the current choices start out empty. Each selection event copies all
     * eight into the submit listener.
     */
    private String currentGradeId = "";
    private String currentSectionId = "";
    private String currentExamId = "";
    private String currentSubjectId = "";

    private String currentGrade = "";
    private String currentSection = "";
    private String currentExam = "";
    private String currentSubject = "";
    /**
     * DAOs taken from the application's DaoSession and handed to the presenter.
     */
    private SubjectDao subjectDao;
    private GradeDao gradeDao;
    private SectionDao sectionDao;
    private ExamDao examDao;
    private CsaDescriptorDao csaDescriptorDao;
    private String academicYearId;
    private String teacherId;
    /**
     * Set to "get_child_exams" in initData and sent with every data request, including refreshes.
     */
    private String examType;
    @Inject
    WebService webService;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent and placed at index 0 of the base activity's
        // flContainer. ButterKnife.bind must come after this step or it would not find the views.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_remarks, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        // Injection has to come before the presenter is built, because webService is passed to its
        // constructor.
        getDeps().inject(this);
        toggleMenu(true);
        // Must run before the presenter is created, because it fills the DAO fields the
        // constructor takes. In the other order the presenter would receive nulls.
        initData();
        presenter = new RemarksPresenter(this, this, webService, gradeDao, sectionDao, examDao, subjectDao, csaDescriptorDao);
        // Shows the refresh indicator while the first load is in progress.
        setRefreshing(true);
        presenter.getData(academicYearId, teacherId,examType);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        // The subject row stays hidden and validate never checks a subject, so submitting does not
        // require one.
        subjectLabel.setVisibility(View.GONE);
        spSubject.setVisibility(View.GONE);
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // Missing preferences default to empty strings and are passed to the presenter as they
        // are.
        academicYearId = preferences.getString("ACADEMIC_YEAR_ID", "");
        teacherId = preferences.getString("teacher_id", "");
        examType = "get_child_exams";
        gradeDao = ((MyApplication) getApplication()).getDaoSession().getGradeDao();
        sectionDao = ((MyApplication) getApplication()).getDaoSession().getSectionDao();
        examDao = ((MyApplication) getApplication()).getDaoSession().getExamDao();
        subjectDao = ((MyApplication) getApplication()).getDaoSession().getSubjectDao();
        csaDescriptorDao = ((MyApplication) getApplication()).getDaoSession().getCsaDescriptorDao();
    }

    @Override
    public void getGradeLists(final LinkedHashMap<String, String> mydata) {

        // Keys in mydata are ids and values are labels. The adapter items expose them through
        // getKey and getValue.
        gradeAdapter = new LinkedHashMapAdapter<>(this, R.layout.simple_spinner_dropdown, mydata);
        gradeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spGrade.setAdapter(gradeAdapter);
        spGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Android also calls this for the initial selection once the adapter is attached,
                // so a new grade list triggers these requests without any user action.
                currentGradeId = gradeAdapter.getItem(position).getKey();
                currentGrade = gradeAdapter.getItem(position).getValue();
                // Each grade change reloads sections, exams and subjects. Their callbacks then
                // replace the adapters on those spinners.
                presenter.getSectionByGrade(currentGradeId);
                presenter.getExamByGrade(currentGradeId);
                presenter.getSubjectByGrade(currentGradeId);
                // Until the new section and exam lists report a selection, the ids captured here
                // still belong to the previous grade.
                submitData(currentGradeId, currentGrade, currentSectionId,
                        currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);

            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void getSectionsLists(final LinkedHashMap<String, String> mydata) {
        sectionAdapter = new LinkedHashMapAdapter<>(this, R.layout.simple_spinner_dropdown, mydata);
        sectionAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spSection.setAdapter(sectionAdapter);
        spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                currentSectionId = sectionAdapter.getItem(position).getKey();
                currentSection = sectionAdapter.getItem(position).getValue();
                submitData(currentGradeId, currentGrade, currentSectionId,
                        currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void getExamsLists(final LinkedHashMap<String, String> mydata) {
        // The anonymous subclass reads the examAdapter field, which is already assigned by the
        // time the spinner calls these overrides.
        examAdapter = new LinkedHashMapAdapter<String, String>(this, R.layout.simple_spinner_dropdown, mydata) {

            @Override
            public boolean isEnabled(final int position) {
                // The entry with key "0" is the placeholder. It is disabled in the drop-down, but
                // it can still be the initial selection at position 0.
                return !examAdapter.getItem(position).getKey().equals("0");
            }

            @Override
            public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
                View mview = super.getDropDownView(position, convertView, parent);
                // The cast assumes the root of simple_spinner_dropdown is a TextView.
                TextView mTextView = (TextView) mview;
                // The placeholder is drawn grey and every real exam black, so the disabled row
                // looks different.
                if (examAdapter.getItem(position).getKey().equals("0"))
                    mTextView.setTextColor(Color.GRAY);
                else
                    mTextView.setTextColor(Color.BLACK);
                return mview;
            }
        };
        examAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spExam.setAdapter(examAdapter);
        spExam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                currentExamId = examAdapter.getItem(position).getKey();
                currentExam = examAdapter.getItem(position).getValue();
                submitData(currentGradeId, currentGrade, currentSectionId,
                        currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void getSubjectLists(final LinkedHashMap<String, String> mydata) {
        subjectAdapter = new LinkedHashMapAdapter<>(this, R.layout.simple_spinner_dropdown, mydata);
        subjectAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spSubject.setAdapter(subjectAdapter);
        spSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                currentSubjectId = subjectAdapter.getItem(position).getKey();
                currentSubject = subjectAdapter.getItem(position).getValue();
                submitData(currentGradeId, currentGrade, currentSectionId,
                        currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);

    }

    /**
     * Relies on selected items printing as key=value. For example, the grade placeholder with key
     * 0 and label Select Grade prints as "0=Select Grade" and fails the check, while any real
     * entry passes. All three spinners must pass for a true result.
     */
    private boolean validate() {
        String grade = spGrade.getSelectedItem().toString();
        String section = spSection.getSelectedItem().toString();
        String exam = spExam.getSelectedItem().toString();
        if (!grade.equals("0=Select Grade")) {
            if (!section.equals("0=Select Section")) {
                if (!exam.equals("0=Select Exam")) {
                    return true;
                } else
                    return false;
            } else
                return false;
        } else
            return false;
    }

    /**
     * Submits nothing by itself. It replaces the submit listener, and the parameters shadow the
     * fields and are captured as final values. A click therefore sends what was selected at the
     * last selection event, not whatever the fields hold at click time.
     */
    private void submitData(final String currentGradeId, final String currentGrade, final String currentSectionId,
                            final String currentSection, final String currentSubjectId, final String currentSubject,
                            final String currentExamId, final String currentExam) {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // validate reads the spinners at click time, so a placeholder selected after the
                // last capture still blocks the submit.
                if (validate()) {
                    Intent i = new Intent(v.getContext(), StudentListActivity.class);
                    i.putExtra("gradeId", currentGradeId);
                    i.putExtra("gradeName", currentGrade);
                    i.putExtra("sectionId", currentSectionId);
                    i.putExtra("sectionName", currentSection);
                    i.putExtra("subjectId", currentSubjectId);
                    i.putExtra("subjectName", currentSubject);
                    i.putExtra("examId", currentExamId);
                    i.putExtra("examName", currentExam);
                    // Unlike the other extras, academicYearId is read from the field when the
                    // click happens.
                    i.putExtra("acedimicYear", academicYearId);
                    v.getContext().startActivity(i);
                } else {
                    // Shown when any of grade, section or exam is still on its placeholder entry.
                    showSnackBar("Please select all the items");
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // After a 2-second delay on this thread's Handler, the method re-reads preferences and
        // DAOs and reloads. The indicator is cleared as soon as the request is made, not when the
        // data arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
                presenter.getData(academicYearId, teacherId, examType);
                setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground tells the base activity the current screen and menu item
        // and shows the menu toggle.
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.remark);
        setToggleMenuVisibility(true);
    }
}
