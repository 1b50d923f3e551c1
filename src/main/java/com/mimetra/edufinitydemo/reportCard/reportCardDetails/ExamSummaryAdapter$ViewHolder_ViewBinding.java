/*
 * Butter Knife binding for ExamSummaryAdapter.ViewHolder: the constructor looks up four views in
 * the row by id and stores them in the holder's fields, and unbind clears them again.
 */
package com.mimetra.edufinitydemo.reportCard.reportCardDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class ExamSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamSummaryAdapter.ViewHolder target;

  @UiThread
  public ExamSummaryAdapter$ViewHolder_ViewBinding(ExamSummaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type, so a layout change fails here at bind time rather than later.
    target.contentOne = Utils.findRequiredViewAsType(source, R.id.contentOne, "field 'contentOne'", TextView.class);
    target.contentTwo = Utils.findRequiredViewAsType(source, R.id.contentTwo, "field 'contentTwo'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.contentThree = Utils.findRequiredViewAsType(source, R.id.contentThree, "field 'contentThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSummaryAdapter.ViewHolder target = this.target;
    // target is nulled before the views, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentOne = null;
    target.contentTwo = null;
    target.line = null;
    target.contentThree = null;
  }
}
