/*
 * Looks up fourteen views of the report card screen by id and stores them in the activity's
 * fields, and unbind clears them again. Binding must happen after the layout is set, because
 * lookups run against the window's decor view or a given root. unbind may run only once per
 * binding object.
 */
package com.mimetra.edufinitydemo.reportCard.reportCardDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class ReportCardActivity_ViewBinding implements Unbinder {
  private ReportCardActivity target;

  @UiThread
  public ReportCardActivity_ViewBinding(ReportCardActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportCardActivity_ViewBinding(ReportCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class.
    // The quoted field name appears only in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.examSummaryLayout = Utils.findRequiredViewAsType(source, R.id.examSummaryLayout, "field 'examSummaryLayout'", LinearLayout.class);
    // The subjectList id feeds the subjectCodeLists field; here the field name and the id differ.
    target.subjectCodeLists = Utils.findRequiredViewAsType(source, R.id.subjectList, "field 'subjectCodeLists'", TextView.class);
    target.statistics = Utils.findRequiredViewAsType(source, R.id.statistics, "field 'statistics'", TextView.class);
    target.percentageLabel = Utils.findRequiredViewAsType(source, R.id.percentageLabel, "field 'percentageLabel'", TextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.division = Utils.findRequiredViewAsType(source, R.id.division, "field 'division'", TextView.class);
    target.attendance = Utils.findRequiredViewAsType(source, R.id.attendance, "field 'attendance'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.divisionLayout = Utils.findRequiredViewAsType(source, R.id.divisionLayout, "field 'divisionLayout'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second unbind throws
    // instead of clearing again.
    ReportCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even if the activity object outlives
    // its layout.
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.examSummaryLayout = null;
    target.subjectCodeLists = null;
    target.statistics = null;
    target.percentageLabel = null;
    target.percentage = null;
    target.status = null;
    target.rank = null;
    target.division = null;
    target.attendance = null;
    target.remarks = null;
    target.divisionLayout = null;
    target.swipeRefreshLayout = null;
  }
}
