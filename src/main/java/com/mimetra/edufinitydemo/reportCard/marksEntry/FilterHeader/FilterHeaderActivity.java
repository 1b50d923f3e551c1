/*
 * Lets a teacher pick grade, section, exam and subject from four spinners, then opens marks entry
 * for that choice. onCreate injects dependencies, builds the presenter over the DAO session's DAOs
 * and asks it for the teacher's data. The presenter answers through the View callbacks, and each
 * callback installs a LinkedHashMapAdapter of id-to-name entries. Picking a grade asks for that
 * grade's sections, exams and subjects, which refill the other three spinners. Submit passes the
 * selected keys and names on as intent extras.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.about.DaoSession;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.MarksEntryActivity;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Marks-entry filter: grade, section, exam and subject spinners; submit opens MarksEntryActivity
 * for the chosen combination.
 */
public class FilterHeaderActivity extends BaseActivity implements FilterHeaderContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;

    private SwipeRefreshLayout swipeRefreshLayout;
    private Spinner spGrade, spSection, spExam, spSubject;
    private LinkedHashMapAdapter<String, String> gradeAdapter, sectionAdapter, examAdapter, subjectAdapter;
    private FilterHeaderContract.Presenter presenter;
    private String academicYearId;
    private String teacherId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same grade/section/exam/subject form as the remarks filter.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_remarks, null, false);
        flContainer.addView(view, 0);
        // Injection must come before the presenter is built below, because webService and retrofit
        // are null until it runs.
        getDeps().inject(this);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        spGrade = (Spinner) view.findViewById(R.id.spGrade);
        spSection = (Spinner) view.findViewById(R.id.spSection);
        spExam = (Spinner) view.findViewById(R.id.spExam);
        spSubject = (Spinner) view.findViewById(R.id.spSubject);
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMarksEntry();
            }
        });

        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // Both ids fall back to an empty string when nothing is stored, and they are passed to the
        // presenter as they are.
        academicYearId = preferences.getString("ACADEMIC_YEAR_ID", "");
        teacherId = preferences.getString("teacher_id", "");
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        presenter = new FIlterHeaderPresenter(this, webService, retrofit, daoSession.getGradeDao(), daoSession.getSectionDao(),
                daoSession.getExamDao(), daoSession.getSubjectDao(), daoSession.getCsaDescriptorDao());
        // Nothing in this class turns the indicator off, so it stays on until setRefreshing(false)
        // arrives through the View interface.
        setRefreshing(true);
        presenter.getData(academicYearId, teacherId, "get_child_exams");
        // A pull to refresh reloads with the same year, teacher and exam type.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Builds one spinner's adapter from the map and attaches the listener; passing null leaves the
     * spinner without one. The adapter is returned so the caller can keep it for reading
     * selections.
     */
    private LinkedHashMapAdapter<String, String> setSpinner(Spinner spinner, LinkedHashMap<String, String> data,
                                                            AdapterView.OnItemSelectedListener listener) {
        LinkedHashMapAdapter<String, String> adapter = new LinkedHashMapAdapter<>(this, R.layout.simple_spinner_dropdown, data);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listener);
        return adapter;
    }

    @Override
    public void getGradesLists(LinkedHashMap<String, String> data) {
        gradeAdapter = setSpinner(spGrade, data, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every grade choice, the placeholder row included, asks for sections, exams and
                // subjects keyed by that grade id, and each reply rebuilds one spinner.
                String gradeId = gradeAdapter.getItem(position).getKey();
                presenter.getSectionByGrade(gradeId);
                presenter.getExamByGrade(gradeId);
                presenter.getSubjectByGrade(gradeId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void getSectionsLists(LinkedHashMap<String, String> data) {
        // Only the grade spinner drives other lists, so section, exam and subject get no listener.
        sectionAdapter = setSpinner(spSection, data, null);
    }

    @Override
    public void getExamsLists(LinkedHashMap<String, String> data) {
        examAdapter = setSpinner(spExam, data, null);
    }

    @Override
    public void getSubjectLists(LinkedHashMap<String, String> data) {
        subjectAdapter = setSpinner(spSubject, data, null);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Returns "0" when the spinner has no adapter yet or no selected row, so such a spinner counts
     * as unselected, just like the placeholder. Example: before any grade is picked,
     * sectionAdapter is null, so sectionId is "0" and submit is refused.
     */
    private String selectedKey(Spinner spinner, LinkedHashMapAdapter<String, String> adapter) {
        return adapter == null || spinner.getSelectedItemPosition() < 0 ? "0"
                : adapter.getItem(spinner.getSelectedItemPosition()).getKey();
    }

    /**
     * Has no checks of its own. It is only called after every selectedKey above returned something
     * other than "0", which already proves each adapter is set and has a selected row.
     */
    private String selectedValue(Spinner spinner, LinkedHashMapAdapter<String, String> adapter) {
        return adapter.getItem(spinner.getSelectedItemPosition()).getValue();
    }

    private void openMarksEntry() {
        String gradeId = selectedKey(spGrade, gradeAdapter);
        String sectionId = selectedKey(spSection, sectionAdapter);
        String examId = selectedKey(spExam, examAdapter);
        String subjectId = selectedKey(spSubject, subjectAdapter);
        // A single "0" stops the submit with a snack bar, so MarksEntryActivity never starts with
        // a "0" id.
        if ("0".equals(gradeId) || "0".equals(sectionId) || "0".equals(examId) || "0".equals(subjectId)) {
            showSnackBar("Please select all the items");
            return;
        }
        Intent intent = new Intent(this, MarksEntryActivity.class);
        intent.putExtra("gradeId", gradeId);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("examId", examId);
        intent.putExtra("gradeName", selectedValue(spGrade, gradeAdapter));
        intent.putExtra("sectionName", selectedValue(spSection, sectionAdapter));
        intent.putExtra("subjectName", selectedValue(spSubject, subjectAdapter));
        intent.putExtra("examName", selectedValue(spExam, examAdapter));
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Repeats the first request; the spinners are rebuilt only when the presenter calls back
        // with new maps.
        presenter.getData(academicYearId, teacherId, "get_child_exams");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the foreground, tells the base activity that it is the
        // current screen and marks the marks_entry menu item.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.marks_entry);
        setToggleMenuVisibility(false);
    }
}
