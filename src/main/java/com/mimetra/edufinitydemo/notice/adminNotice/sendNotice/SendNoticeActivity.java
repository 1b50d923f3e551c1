/*
 * Builds a notice and submits it through a presenter that is given the web service, Retrofit and
 * both notice DAOs. onCreate maps the audience extra to sendTo. For "All" it hides the grade and
 * section row; otherwise it asks the presenter for grades and sections, and the two spinners then
 * request the recipients of the chosen grade and section. Recipients and their checkbox states
 * live in two parallel lists shown by an inner adapter. Submitting checks the title and message
 * and hands sendTo to the presenter; the save callbacks turn the form into a SendNoticeModel, and
 * openActivity closes the screen.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.sendNotice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.about.DaoSession;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.dashboard.model.GradeSectionFilterHeader;
import com.mimetra.edufinitydemo.dashboard.model.Section;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Form for a new notice. The extra "for" picks the audience: "1" All, "2" Students, "3" Teachers.
 * For students and teachers a grade, a section ("All" for the whole grade) and the recipients are
 * chosen. A sent notice ends the screen with RESULT_OK, also as the int extra "RESULT_OK".
 */
public class SendNoticeActivity extends BaseActivity implements SendNoticeContract.View, SendNoticeContract.Action {

    LinearLayout gradeSectionLinerLayoutContaner;
    Spinner gradeSpinner;
    Spinner sectionSpinner;
    EditText title;
    EditText message;
    EditText pubDateTime;
    Button submit;
    RecyclerView recyclerView;
    LinearLayout recyclerViewContaner;
    CheckBox cBselectAll;

    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;

    private SendNoticeContract.Presenter presenter;
    private String sendTo;
    private String academicYear;
    private List<GradeSectionFilterHeader> gradeSections = new ArrayList<>();
    /**
     * recipients and checked are parallel lists: checked.get(i) is the checkbox state of
     * recipients.get(i). Both are always replaced together, so their sizes match.
     */
    private final List<MessageModel> recipients = new ArrayList<>();
    private final List<Boolean> checked = new ArrayList<>();
    /**
     * Created with the activity and attached in onCreate; it reads recipients and checked
     * directly.
     */
    private final RecipientAdapter adapter = new RecipientAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_send_notice, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        getDeps().inject(this);

        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        // Built only after inject, because it receives webService and retrofit, which are null
        // before that.
        presenter = new SendNoticePresenter(this, webService, retrofit, this,
                daoSession.getNoticeDataObjectDao(), daoSession.getNoticeSentListDataDao());
        String audience = getIntent().getStringExtra("for");
        // Any value other than "2" or "3", a missing extra included, yields "All". equals is
        // called on the literal, so a null extra is handled.
        sendTo = "2".equals(audience) ? "Students" : "3".equals(audience) ? "Teachers" : "All";
        // An unset academic year is sent as the empty string.
        academicYear = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");
        // Locale.US keeps the digits and separators ASCII whatever the device language. The field
        // starts at the current time and may be edited.
        pubDateTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        cBselectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkAllorUnCheckedAll(isChecked);
            }
        });
        // The recipient list stays hidden until setRecyclerViewOfStudentList fills it.
        recyclerViewContaner.setVisibility(View.GONE);
        if ("All".equals(sendTo)) {
            gradeSectionLinerLayoutContaner.setVisibility(View.GONE);
        } else {
            presenter.getGradeAndSectionFilterHeader(academicYear, sendTo);
        }
    }

    public void onSubmitButtonClicked() {
        // Whitespace-only input counts as empty, because both values are trimmed first.
        if (TextUtils.isEmpty(title.getText().toString().trim()) || TextUtils.isEmpty(message.getText().toString().trim())) {
            setErrorMessage();
            return;
        }
        presenter.isTeacherOrStudent(sendTo);
    }

    /**
     * Read fresh from the fields on every save, so edits made after a rejected attempt are picked
     * up. Attachments are always sent as an empty string.
     */
    private SendNoticeModel noticeModel() {
        SendNoticeModel model = new SendNoticeModel();
        model.setAcademicYearId(academicYear);
        model.setSubject(title.getText().toString().trim());
        model.setMessage(message.getText().toString().trim());
        model.setAttachments("");
        model.setPublishDateTime(pubDateTime.getText().toString().trim());
        model.setSendTo(sendTo);
        return model;
    }

    @Override
    public void setErrorMessage() {
        showSnackBar("Please enter the title and the message");
    }

    @Override
    public void openActivity() {
        Intent data = new Intent();
        // RESULT_OK is also put in the data as an int extra, for a caller that reads it from the
        // intent.
        data.putExtra("RESULT_OK", RESULT_OK);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void saveNotifactionForStudents() {
        List<MessageModel> selected = new ArrayList<>();
        // Walks the parallel lists. For recipients A, B, C with checks true, false, true, the
        // selection is A and C, in list order.
        for (int i = 0; i < recipients.size(); i++) {
            if (checked.get(i)) {
                selected.add(recipients.get(i));
            }
        }
        // Nothing goes to the presenter when no one is ticked.
        if (selected.isEmpty()) {
            showSnackBar("Please select the recipients");
            return;
        }
        SendNoticeModel model = noticeModel();
        model.setSelected(true);
        model.setMessageModel(selected);
        presenter.saveNotice(model);
    }

    @Override
    public void saveNotifactionForAll() {
        SendNoticeModel model = noticeModel();
        // An audience-wide notice is marked as not selective and carries an empty recipient list
        // rather than null.
        model.setSelected(false);
        model.setMessageModel(new ArrayList<MessageModel>());
        presenter.saveNotice(model);
    }

    @Override
    public void saveNotifactionFroTeacher() {
        // Teachers are picked from the same recipient list, so the student path serves both.
        saveNotifactionForStudents();
    }

    @Override
    public void setVisibleStudentGridAndSectionSpinner(List<GradeSectionFilterHeader> body, final String sendTo) {
        // A null reply becomes an empty list, which leaves the grade spinner empty.
        gradeSections = body == null ? new ArrayList<GradeSectionFilterHeader>() : body;
        gradeSectionLinerLayoutContaner.setVisibility(View.VISIBLE);
        List<String> grades = new ArrayList<>();
        for (GradeSectionFilterHeader grade : gradeSections) {
            grades.add(grade.getGradeName());
        }
        gradeSpinner.setAdapter(spinnerAdapter(grades));
        gradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The section list always starts with "All" at position 0, so section i of the
                // grade sits at spinner position i + 1. For sections A and B the spinner shows
                // All, A, B.
                List<String> sections = new ArrayList<>();
                sections.add("All");
                for (Section section : gradeSections.get(position).getSection()) {
                    sections.add(section.getSectionName());
                }
                sectionSpinner.setAdapter(spinnerAdapter(sections));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The ids come straight from the chosen items; section "All" sends no section id.
                GradeSectionFilterHeader grade = gradeSections.get(gradeSpinner.getSelectedItemPosition());
                // For example, choosing B at position 2 reads section index 1, while position 0
                // gives null.
                String sectionId = position == 0 ? null : grade.getSection().get(position - 1).getSectionId();
                // The final parameter sendTo shadows the field and is the value this listener
                // passes on.
                presenter.checkToFetchStudentListOrTeacherList(sendTo, grade.getGradeId(), sectionId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private ArrayAdapter<String> spinnerAdapter(List<String> items) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return spinnerAdapter;
    }

    @Override
    public void proviceGradeAndSectionModel(MessageModel messageModel, String sendTo) {
        // Not reached: the section spinner passes the chosen ids to the presenter directly.
    }

    @Override
    public void setRecyclerViewOfStudentList(ArrayList<MessageModel> body, int whichList) {
        // Both lists are rebuilt together, and every new recipient starts unticked.
        recipients.clear();
        checked.clear();
        recipients.addAll(body);
        for (int i = 0; i < body.size(); i++) {
            checked.add(false);
        }
        // If the box was ticked, this fires its listener and unticks all rows. That changes
        // nothing, because the rows are already false.
        cBselectAll.setChecked(false);
        // whichList 1 labels the box for students; any other value labels it for teachers.
        cBselectAll.setText(whichList == 1 ? "Select all students" : "Select all teachers");
        recyclerViewContaner.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fetchingDataOfTeacher(String gradeId, String sectionId, int listType) {
        // Both fetch callbacks make the same call: listType is passed through unchanged, with the
        // stored academic year added.
        presenter.getStudentListAPI(academicYear, gradeId, sectionId, listType);
    }

    @Override
    public void fetchingDataOfStudnet(String gradeId, String sectionId, int listType) {
        presenter.getStudentListAPI(academicYear, gradeId, sectionId, listType);
    }

    @Override
    public void checkAllorUnCheckedAll(boolean isChecked) {
        // Sets every flag, then redraws all rows; with no recipients nothing changes.
        for (int i = 0; i < checked.size(); i++) {
            checked.set(i, isChecked);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.notice_admin);
        setToggleMenuVisibility(false);
    }

    private class RecipientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass. The item layout's root
            // must be a CheckBox, because onBindViewHolder casts itemView to one.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notice_recipient, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            CheckBox checkBox = (CheckBox) holder.itemView;
            // The old listener is removed before setChecked. Otherwise a recycled view would write
            // this row's state into the row it showed before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setText(recipients.get(position).getName());
            checkBox.setChecked(checked.get(position));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The holder's current position is read when the box is tapped, rather than
                    // the position captured at bind time.
                    checked.set(holder.getAdapterPosition(), isChecked);
                }
            });
        }

        @Override
        public int getItemCount() {
            return recipients.size();
        }
    }
}
