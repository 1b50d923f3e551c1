/*
 * Screen that inflates the student-list layout as the first child of the base activity's
 * container, binds views, receives the web service and Retrofit instance by injection, then hands
 * both to a presenter that immediately asks for student data.
 */
package com.mimetra.edufinitydemo.students;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.students.models.GradeWiseStudent;
import com.mimetra.edufinitydemo.students.models.Student;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class StudentActivity extends BaseActivity implements StudentContract.View {

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    private StudentContract.Presenter presenter;
    private List<GradeWiseStudent> gradeWiseStudentList = new ArrayList<>();
    private List<Student> students = new ArrayList<>();
    private ArrayAdapter<String> gradeAdapter, sectionAdapter;
    private MaterialDialog materialDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_student_lists, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        getDeps().inject(this);

        // Built only after getDeps().inject(this), because before that call webService and
        // retrofit are still null and the presenter would hold nulls.
        presenter = new StudentPresenter(this, this, webService, retrofit);
        presenter.getStudentsData();
    }
}
