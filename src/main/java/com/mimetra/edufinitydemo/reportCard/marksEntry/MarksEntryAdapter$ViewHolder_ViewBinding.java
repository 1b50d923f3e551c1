/*
 * Connects the fifteen view fields of a marks-entry row holder to the views inside one inflated
 * row, and later releases them. The constructor looks up each field by resource id in the row's
 * view tree. unbind then clears every field and the stored holder, so one binding can be released
 * only once.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class MarksEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it stays set until unbind runs, and null afterwards marks
   * the binding as cleared.
   */
  private MarksEntryAdapter.ViewHolder target;

  @UiThread
  public MarksEntryAdapter$ViewHolder_ViewBinding(MarksEntryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class, and the
    // quoted field name goes into that error message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.titleContainer, "field 'titleContainer'", LinearLayout.class);
    target.roll = Utils.findRequiredViewAsType(source, R.id.roll, "field 'roll'", TextView.class);
    target.student = Utils.findRequiredViewAsType(source, R.id.student, "field 'student'", TextView.class);
    target.examOne = Utils.findRequiredViewAsType(source, R.id.examOne, "field 'examOne'", TextView.class);
    target.examTwo = Utils.findRequiredViewAsType(source, R.id.examTwo, "field 'examTwo'", TextView.class);
    target.examThree = Utils.findRequiredViewAsType(source, R.id.examThree, "field 'examThree'", TextView.class);
    target.rollNo = Utils.findRequiredViewAsType(source, R.id.roll_no, "field 'rollNo'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    // The three mark pickers are bound as Spinner, while the matching read-only values (exam1Text,
    // exam2Text, totalMarks) are TextViews in the same row.
    target.exam1 = Utils.findRequiredViewAsType(source, R.id.exam1, "field 'exam1'", Spinner.class);
    target.exam2 = Utils.findRequiredViewAsType(source, R.id.exam2, "field 'exam2'", Spinner.class);
    target.total_exam = Utils.findRequiredViewAsType(source, R.id.total_exam, "field 'total_exam'", Spinner.class);
    target.totalMarks = Utils.findRequiredViewAsType(source, R.id.totalMarks, "field 'totalMarks'", TextView.class);
    target.exam1Text = Utils.findRequiredViewAsType(source, R.id.exam1Text, "field 'exam1Text'", TextView.class);
    target.exam2Text = Utils.findRequiredViewAsType(source, R.id.exam2Text, "field 'exam2Text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksEntryAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding ends here with an exception instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the holder is no longer reachable
    // through this binding even while it is being reset.
    this.target = null;

    target.layout = null;
    target.titleContainer = null;
    target.roll = null;
    target.student = null;
    target.examOne = null;
    target.examTwo = null;
    target.examThree = null;
    target.rollNo = null;
    target.studentName = null;
    target.exam1 = null;
    target.exam2 = null;
    target.total_exam = null;
    target.totalMarks = null;
    target.exam1Text = null;
    target.exam2Text = null;
  }
}
