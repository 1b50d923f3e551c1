/*
 * Connects the activity's seven view fields to views in its layout by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root. Each lookup requires the view to exist with the stated type;
 * otherwise the quoted field name appears in the error.
 */
package com.mimetra.edufinitydemo.examSchedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

import tr.xip.errorview.ErrorView;

public class ExamScheduleActivity_ViewBinding implements Unbinder {
  private ExamScheduleActivity target;

  @UiThread
  public ExamScheduleActivity_ViewBinding(ExamScheduleActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's views must already
    // be attached when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamScheduleActivity_ViewBinding(ExamScheduleActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here and names the field from the
    // description string.
    target.spGrade = Utils.findRequiredViewAsType(source, R.id.spGrade, "field 'spGrade'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.spExam = Utils.findRequiredViewAsType(source, R.id.spExam, "field 'spExam'", Spinner.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.rlMainLayout = Utils.findRequiredViewAsType(source, R.id.rlMainLayout, "field 'rlMainLayout'", RelativeLayout.class);
    target.rvExamLists = Utils.findRequiredViewAsType(source, R.id.rvExamLists, "field 'rvExamLists'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScheduleActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.spGrade = null;
    target.spSection = null;
    target.spExam = null;
    target.errorView = null;
    target.rlMainLayout = null;
    target.rvExamLists = null;
    target.swipeRefreshLayout = null;
  }
}
