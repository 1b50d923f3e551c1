/*
 * Shows a filter screen of chained dropdowns (grade, section, exam, CCE) and opens the CCE score
 * entry screen with the chosen ids and names. onCreate binds views, injects the web service, reads
 * the academic year and teacher id from shared preferences and asks the presenter for filter data,
 * which comes back through getGradeLists. Picking a grade makes the presenter rebuild the section,
 * exam and CCE lists from local storage. Each pick stores its key and label in fields and re-arms
 * the submit listener, and validate rejects any spinner still on its placeholder. Pull-to-refresh
 * refetches after a delay.
 */
package com.mimetra.edufinitydemo.cce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.mimetra.edufinitydemo.cce.cceScoreEntry.CceEntryActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.LinkedHashMapAdapter;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SubjectDao;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class CceActivity extends BaseActivity implements CceContract.View, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    WebService webService;

    @BindView(R.id.spGrade)
    Spinner spGrade;
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.spExam)
    Spinner spExam;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.spCce)
    Spinner spCce;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.subjectLabel)
    TextView subjectLabel;
    @BindView(R.id.cceLabel)
    TextView cceLabel;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in onCreate only after views are bound and DAOs are set up; any view callback before
     * that point would find this null.
     */
    CceContract.Presenter presenter;

    /**
     * Ids hold the selected spinner keys, where "0" is the placeholder key; all start empty until
     * the matching spinner reports a selection.
     */
    private String currentGradeId = "", currentSectionId = "", currentExamId = "", currentCsaId = "";
    private String currentGrade = "", currentSection = "", currentExam = "", currentCsa = "";

    private LinkedHashMapAdapter<String, String> gradeAdapter;
    private LinkedHashMapAdapter<String, String> sectionAdapter;
    private LinkedHashMapAdapter<String, String> examAdapter;
    private LinkedHashMapAdapter<String, String> cceAdapter;

    /**
     * Query values for the filter request, filled by setApiQueryParam; a missing preference gives
     * an empty string.
     */
    private String academicYearId, examType, teacherId, csaDes;

    private GradeDao gradeDao;
    private SectionDao sectionDao;
    private ExamDao examDao;
    private CsaDescriptorDao csaDescriptorDao;
    private SubjectDao subjectDao;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes into the base activity's container before ButterKnife.bind, because
        // binding searches the window's view tree and needs these views present.
        View view = LayoutInflater.from(this).inflate(R.layout.cce_activity, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        // Injection must precede the presenter's construction below, since webService is passed
        // into it.
        getDeps().inject(this);
        toggleMenu(true);
        // Touches bound views, so it must follow ButterKnife.bind.
        setUpDaoSession();
        setApiQueryParam();
        // The indicator stays on until the presenter's onCompleted or onError turns it off.
        setRefreshing(true);
        presenter = new CcePresenter(this, webService, gradeDao, sectionDao, examDao, csaDescriptorDao, subjectDao);

        // The fixed "1" goes to the presenter's csa_des argument of the filter request.
        presenter.getFilterData(academicYearId, teacherId, examType, "1");
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    private void setApiQueryParam() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        academicYearId = preferences.getString("ACADEMIC_YEAR_ID", "");
        examType = "get_child_exams";
        teacherId = preferences.getString("teacher_id", "");
    }

    /**
     * Hides the subject row and shows the CCE row, so this screen filters by CCE instead of
     * subject, then takes the five DAOs from the application's DAO session.
     */
    private void setUpDaoSession() {
        subjectLabel.setVisibility(View.GONE);
        spSubject.setVisibility(View.GONE);
        cceLabel.setVisibility(View.VISIBLE);
        spCce.setVisibility(View.VISIBLE);
        gradeDao = ((MyApplication) this.getApplication()).getDaoSession().getGradeDao();
        sectionDao = ((MyApplication) this.getApplication()).getDaoSession().getSectionDao();
        examDao = ((MyApplication) this.getApplication()).getDaoSession().getExamDao();
        csaDescriptorDao = ((MyApplication) this.getApplication()).getDaoSession().getCsaDescriptorDao();
        subjectDao = ((MyApplication) this.getApplication()).getDaoSession().getSubjectDao();

    }

    /**
     * Receives an ordered grade-id to name map whose first entry is "0" to "Select Grade"; each
     * call replaces the adapter and the selection listener.
     */
    @Override
    public void getGradeLists(LinkedHashMap<String, String> data) {
        gradeAdapter = new LinkedHashMapAdapter<String, String>(this, R.layout.simple_spinner_dropdown, data);
        gradeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spGrade.setAdapter(gradeAdapter);
        spGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0))
                        .setTextColor(getResources().getColor(R.color.md_grey_600));
                ((TextView) parent.getChildAt(0)).setGravity(Gravity.LEFT);
                ((TextView) parent.getChildAt(0)).setTextSize(12);
                ((TextView) parent.getChildAt(0)).setPadding(20, 0, 0, 0);
                // Picking the placeholder passes "0" on, and the presenter then returns section,
                // exam and CCE lists holding only their own placeholders.
                currentGradeId = gradeAdapter.getItem(position).getKey();
                currentGrade = gradeAdapter.getItem(position).getValue();

                // Each call replaces the dependent spinner's adapter, so section, exam and CCE
                // choices are rebuilt for the new grade.
                presenter.getSectionByGrade(currentGradeId);
                presenter.getExamByGrade(currentGradeId);
                presenter.getCsaByGrade(currentGradeId);
                // The submit listener captures the values as passed now, so it is re-armed after
                // every selection to keep it in step with the fields.
                submitData(currentGradeId, currentGrade, currentSection, currentSectionId, currentExam, currentExamId, currentCsaId, currentCsa);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void getSectionsLists(LinkedHashMap<String, String> data) {
        sectionAdapter = new LinkedHashMapAdapter<String, String>(this, R.layout.simple_spinner_dropdown, data);
        sectionAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spSection.setAdapter(sectionAdapter);
        spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0))
                        .setTextColor(getResources().getColor(R.color.md_grey_600));
                ((TextView) parent.getChildAt(0)).setGravity(Gravity.LEFT);
                ((TextView) parent.getChildAt(0)).setTextSize(12);
                ((TextView) parent.getChildAt(0)).setPadding(20, 0, 0, 0);
                currentSectionId = sectionAdapter.getItem(position).getKey();
                currentSection = sectionAdapter.getItem(position).getValue();
                submitData(currentGradeId, currentGrade, currentSection, currentSectionId, currentExam, currentExamId, currentCsaId, currentCsa);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void getExamLists(LinkedHashMap<String, String> data) {
        examAdapter = new LinkedHashMapAdapter<String, String>(this, R.layout.simple_spinner_dropdown, data);
        examAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spExam.setAdapter(examAdapter);
        spExam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0))
                        .setTextColor(getResources().getColor(R.color.md_grey_600));
                ((TextView) parent.getChildAt(0)).setGravity(Gravity.LEFT);
                ((TextView) parent.getChildAt(0)).setTextSize(12);
                ((TextView) parent.getChildAt(0)).setPadding(20, 0, 0, 0);
                currentExam = examAdapter.getItem(position).getValue();
                currentExamId = examAdapter.getItem(position).getKey();
                submitData(currentGradeId, currentGrade, currentSection, currentSectionId, currentExam, currentExamId, currentCsaId, currentCsa);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void getCsaLists(LinkedHashMap<String, String> data) {
        cceAdapter = new LinkedHashMapAdapter<String, String>(this, R.layout.simple_spinner_dropdown, data);
        cceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spCce.setAdapter(cceAdapter);
        spCce.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0))
                        .setTextColor(getResources().getColor(R.color.md_grey_600));
                ((TextView) parent.getChildAt(0)).setGravity(Gravity.LEFT);
                ((TextView) parent.getChildAt(0)).setTextSize(12);
                ((TextView) parent.getChildAt(0)).setPadding(20, 0, 0, 0);
                currentCsa = cceAdapter.getItem(position).getValue();
                currentCsaId = cceAdapter.getItem(position).getKey();
                submitData(currentGradeId, currentGrade, currentSection, currentSectionId, currentExam, currentExamId, currentCsaId, currentCsa);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Replaces the submit click listener each time. Until some spinner reports a selection, submit
     * has no listener from this class and a tap does nothing.
     */
    private void submitData(final String currentGradeId, final String currentGrade, final String currentSection, final String currentSectionId, final String currentExam, final String currentExamId, final String currentCsaId, final String currentCsa) {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation reads the spinners' live selections, while the extras come from the
                // values captured when this listener was built.
                if (validate()) {
                    Intent i = new Intent(v.getContext(), CceEntryActivity.class);
                    i.putExtra("gradeId", currentGradeId);
                    i.putExtra("grade", currentGrade);
                    i.putExtra("sectionId", currentSectionId);
                    i.putExtra("section", currentSection);
                    i.putExtra("examId", currentExamId);
                    i.putExtra("exam", currentExam);
                    i.putExtra("cceId", currentCsaId);
                    i.putExtra("cceName", currentCsa);
                    v.getContext().startActivity(i);
                } else {
                    showSnackBar("Please Select all the item");
                }

            }
        });
    }

    /**
     * Each spinner's selected item, as text, must differ from its placeholder key and label joined
     * by "=", e.g. key "0" with "Select Grade" gives "0=Select Grade"; any match returns false.
     */
    public boolean validate() {
        String grade, section, exam, csa;
        grade = spGrade.getSelectedItem().toString();
        section = spSection.getSelectedItem().toString();
        exam = spExam.getSelectedItem().toString();
        csa = spCce.getSelectedItem().toString();
        if (grade.equals("0=Select Grade") || section.equals("0=Select Section") || exam.equals("0=Select Exam") || csa.equals("0=Select CCE")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Tells the base activity which screen and menu item are current, so the menu marks the CCE
     * entry.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.cce_entry);
        setToggleMenuVisibility(true);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);
    }

    /**
     * Waits 2000 ms on this thread's Handler, then refetches and hides the indicator at once; the
     * presenter's callbacks also hide it when the request ends.
     */
    @Override
    public void onRefresh() {

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                presenter.getFilterData(academicYearId, teacherId, examType, "1");
                setRefreshing(false);
            }
        }, 2000);
    }
}
