/*
 * Binds RemarkActivity's spinner, button, label and swipe-refresh fields to the views with
 * matching ids, and nulls them again on unbind. The one-argument constructor searches the
 * activity's whole window. After unbind the fields are null, and a second unbind throws.
 */
package com.mimetra.edufinitydemo.remarks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    // The decor view is the window's root, so any view in the activity's layout can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not in the layout or the view is not of the given
    // class, and puts the quoted field name in the error message.
    target.spGrade = Utils.findRequiredViewAsType(source, R.id.spGrade, "field 'spGrade'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.spExam = Utils.findRequiredViewAsType(source, R.id.spExam, "field 'spExam'", Spinner.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.subjectLabel = Utils.findRequiredViewAsType(source, R.id.subjectLabel, "field 'subjectLabel'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivity target = this.target;
    // Once the first unbind has nulled target, any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that the check above catches a repeated call.
    this.target = null;

    target.spGrade = null;
    target.spSection = null;
    target.spExam = null;
    target.spSubject = null;
    target.submit = null;
    target.subjectLabel = null;
    target.swipeRefreshLayout = null;
  }
}
