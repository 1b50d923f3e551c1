/*
 * Binds each student to a row with a roll number, a name and a grade spinner, and writes the
 * teacher's spinner choice straight into that student's exam grade id. The activity owns the
 * student list, the grade map and the grading list and refills them in place, while the adapter
 * reads them and only changes grade ids. getCsaEnteredMarks then wraps those same student objects
 * for the presenter to save.
 */
package com.mimetra.edufinitydemo.cce.cceScoreEntry;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.model.CsaData;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.model.Grading;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.model.StudentsData;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.LinkedHashMapAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CceEntryAdapter extends RecyclerView.Adapter<CceEntryAdapter.ViewHolder> {

    ArrayList<StudentsData> studentsData;
    LinkedHashMap<String, String> gradingList;
    LinkedHashMapAdapter<String, String> gradingAdapter;
    Context context;
    ArrayList<Grading> gradings;

    public CceEntryAdapter(ArrayList<StudentsData> entryData, LinkedHashMap<String, String> gradingList, Context context, ArrayList<Grading> grading) {
        this.studentsData = entryData;
        this.gradingList = gradingList;
        this.context = context;
        gradings = grading;
    }

    /**
     * Delegates to the superclass, which calls the two-argument bind, so payloads are ignored and
     * every update rebinds the whole row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public CceEntryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching, because RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cce_entry_activity, parent, false);
        return new CceEntryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CceEntryAdapter.ViewHolder holder, int position) {
        // The listener below captures this bind-time position to find the student it updates.
        final int i = position;
        // Only row 0 shows the column headers. Visibility is set on every bind because holders are
        // recycled, so a hidden header may be reused on row 0.
        if (i != 0) {
            holder.titleContainer.setVisibility(View.GONE);
        } else {
            holder.titleContainer.setVisibility(View.VISIBLE);
        }
        holder.rollNo.setText(studentsData.get(i).getRollNo());
        holder.studentName.setText(studentsData.get(i).getName());
        // A new spinner adapter is built on every bind over the one shared grade map, and the
        // field is overwritten each time. Every instance therefore maps a position to the same
        // key, which the listener relies on when it reads this field.
        gradingAdapter = new LinkedHashMapAdapter<>(context, R.layout.marks_entry_spinner, gradingList);
        gradingAdapter.setDropDownViewResource(R.layout.marks_entry_spinner);
        holder.gradeSpinner.setAdapter(gradingAdapter);
        // An empty grade id leaves the spinner at its first item, "Select Grade", whose empty key
        // onItemSelected stores back, so the student stays ungraded.
        if (!studentsData.get(i).getExamGradeId().equals("")) {
            // The loop looks for the spinner position whose key equals the student's grade id. For
            // example, with keys "", g1, g2 and a grade id of g2, j=2 is selected; keys are
            // unique, so at most one position matches.
            for (int j = 0; j < gradingList.size(); j++) {
                if (studentsData.get(i).getExamGradeId().equals(gradingAdapter.getItem(j).getKey())) {
                    holder.gradeSpinner.setSelection(j);
                }

            }
        }
        // The spinner reports its selection after the listener is attached. onItemSelected then
        // usually writes the preselected key back, which leaves the grade id unchanged.
        holder.gradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                studentsData.get(i).setExamGradeId(gradingAdapter.getItem(pos).getKey());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (studentsData.get(i).getExamGradeId().equals("")) {

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return studentsData.size();
    }

    /**
     * No copy is made: the returned object holds the adapter's own student list with the grade ids
     * the spinners set, status true, and the gradings as loaded.
     */
    public CsaData getCsaEnteredMarks() {
        CsaData csaData = new CsaData();
        csaData.setStudentsData(studentsData);
        csaData.setStatus(true);
        csaData.setGrading(gradings);
        return csaData;
    }

    /**
     * Holds the header labels shown only on row 0 and the per-row views, which are bound in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleContainer)
        LinearLayout titleContainer;
        @BindView(R.id.roll)
        TextView roll;
        @BindView(R.id.student)
        TextView student;
        @BindView(R.id.grade)
        TextView grade;
        @BindView(R.id.roll_no)
        TextView rollNo;
        @BindView(R.id.student_name)
        TextView studentName;
        @BindView(R.id.grade_spinner)
        Spinner gradeSpinner;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
