/*
 * Feeds a RecyclerView marks table in which row 0 is the column header and every later row is one
 * student, all built from one row layout with a header part and a data part. Whether each exam
 * column appears depends on that exam's full-marks string being "0" or not. An unlocked row offers
 * spinners whose entries run from 0 up to the full marks, while a locked row shows plain text.
 * Spinner picks are written back into the MarksEntryModel objects and remembered per row in the
 * selectedExam maps, so getMarksModel hands back the edited list. Column widths are derived from
 * the screen width read through the MarksEntryActivity context.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.reportCard.marksEntry.MarksSubmitModel.MarksEntryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class MarksEntryAdapter extends RecyclerView.Adapter<MarksEntryAdapter.ViewHolder> {
  //item view types
  private static final int HEADER = 0;
  private static final int ITEM = 1;
  /**
   * Scratch holders for the LayoutParams of the row being laid out; each bind overwrites them and
   * edits the views' own params in place.
   */
  LinearLayout.LayoutParams param1, param2, param3, param4, param5, paramText1, paramText2, paramText3;
  private Context context;
  MarksEntryAdapter adapter;
  ArrayList<MarksEntryModel> studentList;
  /**
   * Shared by every row rather than held per holder, so the spinner listeners of different rows
   * write into the same three values.
   */
  private Integer examOneMarks, examTwoMarks, totalMarks;

  /**
   * Keyed by adapter position, with the spinner position as the value. Because spinner entries
   * start at 0, a position equals the mark, so this restores a pick when a row is bound again.
   */
  HashMap<Integer, Integer> selectedExam1 = new HashMap<>();
  HashMap<Integer, Integer> selectedExam2 = new HashMap<>();
  HashMap<Integer, Integer> selectedExam3 = new HashMap<>();


  public MarksEntryAdapter(ArrayList<MarksEntryModel> studentList, Context context) {
    this.studentList = studentList;
    this.context = context;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // create a new view
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.marks_entry_format, parent, false);

    return new ViewHolder(itemView);
  }


  @Override
  public void onBindViewHolder(ViewHolder holder, int i) {
    // A fresh MarksClass starts each bind at 0 and 0, and both exam listeners of this row share
    // it, so the total shown sums the latest pick from each spinner.
    examOneMarks = 0;
    examTwoMarks = 0;
    MarksClass marksClass = new MarksClass(holder.totalMarks);
    final MarksEntryModel marksEntry= studentList.get(i);
    DisplayMetrics metrics = new DisplayMetrics();

    ((MarksEntryActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    final int width = metrics.widthPixels;
    // Position 0 is always treated as the header and its model only supplies labels and column
    // choices; every other position is a student row.
    if (i == 0) {
      manageTitleLayout(holder, marksEntry, width);
    }
    else {
      manageMarksRowLayout(holder, marksEntry, width);

      // Even positions get white and odd positions light grey. Because row 0 is the header, the
      // first student row at position 1 is grey.
      if (i % 2 == 0)
        holder.layout.setBackgroundResource(R.color.white);

      else
        holder.layout.setBackgroundResource(R.color.md_grey_100);

      holder.rollNo.setText(marksEntry.getRollNo());
      holder.studentName.setText(marksEntry.getStudent());

        // A full-marks value of "0" means the exam is not used, and its spinner and text are left
        // as manageMarksRowLayout set them.
        if (!marksEntry.getExamFullMarks0().equals("0")) {
          if (marksEntry.getLockStatus()) {
            holder.exam1.setVisibility(View.GONE);
            holder.exam1Text.setVisibility(View.VISIBLE);
            holder.exam1Text.setText(marksEntry.getExam0());
          }
          else {

            holder.exam1Text.setVisibility(View.GONE);
            holder.exam1.setVisibility(View.VISIBLE);
            List<Integer> fullMarksExam1 = new ArrayList<>();
            // The loop is inclusive, so full marks "25" gives the 26 entries 0 through 25.
            // Integer.parseInt throws if the string is not numeric.
            for (int j = 0; j <= Integer.parseInt(marksEntry.getExamFullMarks0()); j++) {
              fullMarksExam1.add(j);
            }

            final ArrayAdapter<Integer> Exam1Adapter = new ArrayAdapter<Integer>(context, R.layout.marks_entry_spinner, fullMarksExam1);
            Exam1Adapter.setDropDownViewResource(R.layout.marks_entry_spinner);
            holder.exam1.setAdapter(Exam1Adapter);

            // A remembered position is applied first, then a non-zero mark already stored in the
            // model overrides it. Since position equals mark, setSelection(17) selects 17.
            if (selectedExam1.get(i) != null) {
              holder.exam1.setSelection(selectedExam1.get(i));
            }

            if (!marksEntry.getExam0().equals("0"))
              holder.exam1.setSelection(Integer.parseInt(marksEntry.getExam0()));

            holder.exam1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
              @Override
              public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // A pick sets the selected text to size 12, stores the mark in MarksClass, shows
                // the new sum in holder.totalMarks, and writes the exam mark and total back into
                // the model as strings.
                if (Exam1Adapter.getItem(position) != null) {
                  ((TextView) adapterView.getChildAt(0)).setTextSize(12);
                  examOneMarks = (Integer) Exam1Adapter.getItem(position);
                  totalMarks = examOneMarks + examTwoMarks;
                  marksClass.setFrist((Integer) Exam1Adapter.getItem(position));
                  marksClass.setTotal();
                  selectedExam1.put(i, position);
                  marksEntry.setExam0(String.valueOf(marksClass.getFirst()));
                  marksEntry.setTotal(String.valueOf(marksClass.getTotal()));
                }
              }

              @Override
              public void onNothingSelected(AdapterView<?> adapterView) {

              }
            });
          }
        }

        // The second exam mirrors the first, using getExamFullMarks1 and getExam1 and storing the
        // pick through setSecond.
        if (!marksEntry.getExamFullMarks1().equals("0")) {
          if (marksEntry.getLockStatus()) {
            holder.exam2.setVisibility(View.GONE);
            holder.exam2Text.setVisibility(View.VISIBLE);
            holder.exam2Text.setText(marksEntry.getExam1());
          }
          else {

            holder.exam2Text.setVisibility(View.GONE);
            holder.exam2.setVisibility(View.VISIBLE);
            List<Integer> fullMarksExam2 = new ArrayList<>();
            for (int j = 0; j <= Integer.parseInt(marksEntry.getExamFullMarks1()); j++) {
              fullMarksExam2.add(j);
            }

            final ArrayAdapter<Integer> Exam2Adapter = new ArrayAdapter<Integer>(context, R.layout.marks_entry_spinner, fullMarksExam2);
            Exam2Adapter.setDropDownViewResource(R.layout.marks_entry_spinner);
            holder.exam2.setAdapter(Exam2Adapter);

            if (selectedExam2.get(i) != null) {
              holder.exam2.setSelection(selectedExam2.get(i));
            }

            if (!marksEntry.getExam1().equals("0"))
              holder.exam2.setSelection(Integer.parseInt(marksEntry.getExam1()));

            holder.exam2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
              @Override
              public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (Exam2Adapter.getItem(position) != null) {
                  ((TextView) adapterView.getChildAt(0)).setTextSize(12);
                  examTwoMarks = (Integer) Exam2Adapter.getItem(position);
                  totalMarks = examOneMarks + examTwoMarks;
                  marksClass.setSecond((Integer) Exam2Adapter.getItem(position));
                  marksClass.setTotal();
                  selectedExam2.put(i, position);
                  marksEntry.setExam1(String.valueOf(marksClass.getSecond()));
                  marksEntry.setTotal(String.valueOf(marksClass.getTotal()));
                }
              }

              @Override
              public void onNothingSelected(AdapterView<?> adapterView) {

              }
            });
          }
        }

        // A total picker appears only when neither exam is used. Its range comes from
        // getTotalFullMarks, and a pick sets the model total directly instead of summing.
        if (marksEntry.getExamFullMarks0().equals("0") && marksEntry.getExamFullMarks1().equals("0")) {
          if (marksEntry.getLockStatus()) {
            holder.total_exam.setVisibility(View.GONE);
            holder.totalMarks.setVisibility(View.VISIBLE);
            holder.totalMarks.setText(marksEntry.getTotal());
          }
          else {
            holder.totalMarks.setVisibility(View.GONE);
            holder.total_exam.setVisibility(View.VISIBLE);
            List<Integer> totalFullMarks = new ArrayList<>();
            for (int j = 0; j <= Integer.parseInt(marksEntry.getTotalFullMarks()); j++) {
              totalFullMarks.add(j);
            }

            if (!marksEntry.getTotal().equals("0"))
              holder.total_exam.setSelection(Integer.parseInt(marksEntry.getTotal()));

            final ArrayAdapter<Integer> totalAdapter = new ArrayAdapter<Integer>(context, R.layout.marks_entry_spinner, totalFullMarks);
            totalAdapter.setDropDownViewResource(R.layout.marks_entry_spinner);
            holder.total_exam.setAdapter(totalAdapter);

            if (selectedExam3.get(i) != null) {
              holder.total_exam.setSelection(selectedExam3.get(i));
            }

            if (!marksEntry.getTotal().equals("0"))
              holder.total_exam.setSelection(Integer.parseInt(marksEntry.getTotal()));

            holder.total_exam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
              @Override
              public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (totalAdapter.getItem(position) != null) {
                  ((TextView) adapterView.getChildAt(0)).setTextSize(12);
                  totalMarks= (Integer) totalAdapter.getItem(position);
                  selectedExam3.put(i,position);
                  marksEntry.setTotal(String.valueOf(totalMarks));

                }
              }

              @Override
              public void onNothingSelected(AdapterView<?> adapterView) {

              }
            });
          }
        }
        else {
          // When at least one exam is used, the total is shown as text taken from the model and
          // updated by MarksClass.setTotal as marks are picked.
          holder.total_exam.setVisibility(View.GONE);
          holder.totalMarks.setVisibility(View.VISIBLE);
          holder.totalMarks.setText(marksEntry.getTotal());
        }

    }
        }


  /**
   * Shows the data part of the row, hides the header part, and sizes the columns from the screen
   * width. For example, with a width of 1080 and only the first exam used, roll gets 1050, name
   * 1155, and the unlocked exam1 spinner and total text get 1070 each. When both exams are used,
   * the mark columns get width - 15 instead.
   */
  private void manageMarksRowLayout(ViewHolder holder, MarksEntryModel marksEntry, int width) {
    //Views
    param1 = (LinearLayout.LayoutParams) holder.rollNo.getLayoutParams();
    param2 = (LinearLayout.LayoutParams) holder.studentName.getLayoutParams();
    param3 = (LinearLayout.LayoutParams) holder.exam1.getLayoutParams();
    param4 = (LinearLayout.LayoutParams) holder.exam2.getLayoutParams();
    param5 = (LinearLayout.LayoutParams) holder.total_exam.getLayoutParams();


    paramText1 = (LinearLayout.LayoutParams) holder.exam1Text.getLayoutParams();
    paramText2 = (LinearLayout.LayoutParams) holder.exam2Text.getLayoutParams();
    paramText3 = (LinearLayout.LayoutParams) holder.totalMarks.getLayoutParams();

    holder.titleContainer.setVisibility(View.GONE);
    holder.layout.setVisibility(View.VISIBLE);

    //condition for setting views according to the data
    if (marksEntry.getExamFullMarks0().equals("0")) {
      param1.width = width - 30;
      param2.width = width + 80;

      // A locked row sizes the total text, while an unlocked row sizes the total spinner, matching
      // which of the two onBindViewHolder makes visible.
      if (marksEntry.getLockStatus()) {
        paramText3.width = width - 10;
      }
      else param5.width = width - 10;

      holder.exam1.setVisibility(View.GONE);
      holder.exam1Text.setVisibility(View.GONE);

      if (marksEntry.getExamFullMarks1().equals("0")) {
        holder.exam2.setVisibility(View.GONE);
        holder.exam2Text.setVisibility(View.GONE);
      }

    }
    else {
      if (marksEntry.getExamFullMarks1().equals("0")) {
        param1.width = width - 30;
        param2.width = width + 75;
        if (marksEntry.getLockStatus()) {
          paramText1.width = width - 10;
        }
        else param3.width = width - 10;
        paramText3.width = width - 10;

        holder.exam2.setVisibility(View.GONE);
        holder.exam2Text.setVisibility(View.GONE);
      }
      else {
        param1.width = width - 30;
        param2.width = width + 75;

        if (marksEntry.getLockStatus()) {
          paramText1.width = width - 15;
          paramText2.width = width - 15;
        }
        else {
          param3.width = width - 15;
          param4.width = width - 15;
        }

        paramText3.width = width - 15;

      }
    }
  }

  /**
   * Lays out the header row with the same width rules as manageMarksRowLayout, hides the data
   * part, and sets the labels in bold. The typeface is loaded from the app assets on every header
   * bind.
   */
  private void manageTitleLayout(ViewHolder holder, MarksEntryModel marksEntry, int width) {
    //Views
    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
    param1 = (LinearLayout.LayoutParams) holder.roll.getLayoutParams();
    param2 = (LinearLayout.LayoutParams) holder.student.getLayoutParams();
    param3 = (LinearLayout.LayoutParams) holder.examOne.getLayoutParams();
    param4 = (LinearLayout.LayoutParams) holder.examTwo.getLayoutParams();
    param5 = (LinearLayout.LayoutParams) holder.examThree.getLayoutParams();


    holder.layout.setVisibility(View.GONE);
    holder.titleContainer.setVisibility(View.VISIBLE);
    holder.roll.setTypeface(typeface, Typeface.BOLD);
    holder.student.setTypeface(typeface, Typeface.BOLD);
    holder.examOne.setTypeface(typeface, Typeface.BOLD);
    holder.examTwo.setTypeface(typeface, Typeface.BOLD);
    holder.examThree.setTypeface(typeface, Typeface.BOLD);

    //condition for setting views according to the data
    if (marksEntry.getExamFullMarks0().equals("0")) {
      param1.width = width - 30;
      param2.width = width + 80;
      param5.width = width - 10;
      holder.examOne.setVisibility(View.GONE);

      if (marksEntry.getExamFullMarks1().equals("0"))
        holder.examTwo.setVisibility(View.GONE);
    }
    else {
      // Exam column titles are read from the exam fields of the row 0 model, so the first list
      // element carries labels instead of marks.
      holder.examOne.setText(marksEntry.getExam0());
      if (marksEntry.getExamFullMarks1().equals("0")) {
        param1.width = width - 30;
        param2.width = width + 75;
        param3.width = width - 10;
        param5.width = width - 10;
        holder.examTwo.setVisibility(View.GONE);
      }
      else {
        holder.examTwo.setText(marksEntry.getExam1());
        param1.width = width - 30;
        param2.width = width + 75;
        param3.width = width - 15;
        param4.width = width - 15;
        param5.width = width - 15;
      }
    }
    holder.examThree.setText("Total");
  }

  /**
   * Returns the same list the adapter was given, which the spinner listeners edit in place, so
   * callers see the picked marks and totals without any copy step.
   */
  public ArrayList<MarksEntryModel> getMarksModel() {
    return studentList;
  }

  /**
   * Holds both the header views and the student-row views of the shared layout. Only one of
   * titleContainer and layout is made visible for each position.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.total_exam)
    Spinner total_exam;
    @BindView(R.id.roll)
    TextView roll;
    @BindView(R.id.student)
    TextView student;
    @BindView(R.id.examOne)
    TextView examOne;
    @BindView(R.id.examTwo)
    TextView examTwo;
    @BindView(R.id.examThree)
    TextView examThree;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.titleContainer)
    LinearLayout titleContainer;
    @BindView(R.id.exam1Text)
    TextView exam1Text;
    @BindView(R.id.exam2Text)
    TextView exam2Text;
    //students
    @BindView(R.id.roll_no)
    TextView rollNo;
    @BindView(R.id.student_name)
    TextView studentName;
    @BindView(R.id.exam1)
    Spinner exam1;
    @BindView(R.id.exam2)
    Spinner exam2;

    @BindView(R.id.totalMarks)
    TextView totalMarks;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);

    }

  }

  /**
   * Adds up the two exam marks of one bound row. setTotal writes the sum into the TextView passed
   * in, while getTotal returns the same sum without touching the view.
   */
  class MarksClass {
    private int first;
    private int second;
    private TextView textView;

    public MarksClass(TextView totalMarks) {
      textView = totalMarks;
      first = 0;
      second = 0;
    }

    /**
     * Sets the first exam mark; it has no effect on screen until setTotal is called.
     */
    public void setFrist(int i) {
      first = i;
    }

    public void setSecond(int s) {
      second = s;
    }

    public void setTotal() {
      int res = first + second;
      textView.setText("" + res);
    }

    public int getTotal() {
      return first + second;
    }

    public int getFirst() {
      return first;
    }

    public int getSecond() {
      return second;
    }
  }

  /**
   * The count includes the header, since position 0 is an element of studentList as well.
   */
  @Override
  public int getItemCount() {
    return studentList.size();
  }
}
