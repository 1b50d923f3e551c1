/*
 * Binds CceEntryAdapter.ViewHolder's three header labels, its roll and name labels and its grade
 * spinner to their ids in a row view, and clears them all on unbind.
 */
package com.mimetra.edufinitydemo.cce.cceScoreEntry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class CceEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CceEntryAdapter.ViewHolder target;

  @UiThread
  public CceEntryAdapter$ViewHolder_ViewBinding(CceEntryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the row or the view has a different type, so the layout must contain every id below.
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.titleContainer, "field 'titleContainer'", LinearLayout.class);
    target.roll = Utils.findRequiredViewAsType(source, R.id.roll, "field 'roll'", TextView.class);
    target.student = Utils.findRequiredViewAsType(source, R.id.student, "field 'student'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.rollNo = Utils.findRequiredViewAsType(source, R.id.roll_no, "field 'rollNo'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.gradeSpinner = Utils.findRequiredViewAsType(source, R.id.grade_spinner, "field 'gradeSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CceEntryAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContainer = null;
    target.roll = null;
    target.student = null;
    target.grade = null;
    target.rollNo = null;
    target.studentName = null;
    target.gradeSpinner = null;
  }
}
