/*
 * Binds the eleven views of one report card list row into a ReportCardAdapter.ViewHolder, looking
 * each one up under the row's root view, and unbind clears them. The adapter's ViewHolder
 * constructor relies on these fields being set before it reads the default line and text styles.
 */
package com.mimetra.edufinitydemo.reportCard.reportCardDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class ReportCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportCardAdapter.ViewHolder target;

  @UiThread
  public ReportCardAdapter$ViewHolder_ViewBinding(ReportCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both row layouts, percentage and letter grading, must contain every id below, since all
    // lookups are required and throw when one is absent.
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.titleContainer, "field 'titleContainer'", LinearLayout.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.creditHr = Utils.findRequiredViewAsType(source, R.id.creditHr, "field 'creditHr'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.gradePoint = Utils.findRequiredViewAsType(source, R.id.grade_point, "field 'gradePoint'", TextView.class);
    // Uses the untyped lookup because line is held as a plain View, so any view class is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.contentOne = Utils.findRequiredViewAsType(source, R.id.contentOne, "field 'contentOne'", TextView.class);
    target.contentTwo = Utils.findRequiredViewAsType(source, R.id.contentTwo, "field 'contentTwo'", TextView.class);
    target.contentThree = Utils.findRequiredViewAsType(source, R.id.contentThree, "field 'contentThree'", TextView.class);
    target.contentFour = Utils.findRequiredViewAsType(source, R.id.contentFour, "field 'contentFour'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCardAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContainer = null;
    target.subject = null;
    target.creditHr = null;
    target.grade = null;
    target.gradePoint = null;
    target.line = null;
    target.contentOne = null;
    target.contentTwo = null;
    target.contentThree = null;
    target.contentFour = null;
    target.layout = null;
  }
}
