/*
 * Connects the period attendance row holder's four views, including the subject, to the inflated
 * row and later releases them. The constructor looks up each view by id inside the source view.
 * unbind must run at most once per binding.
 */
package com.mimetra.edufinitydemo.teacherattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class RecyclerViewAdapterForPeriodAttendance$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewAdapterForPeriodAttendance.MyViewHolder target;

  @UiThread
  public RecyclerViewAdapterForPeriodAttendance$MyViewHolder_ViewBinding(RecyclerViewAdapterForPeriodAttendance.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the period row layout lacks the id or the
    // view has a different class.
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.grade_id, "field 'tvGrade'", TextView.class);
    target.imStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'imStatus'", ImageView.class);
    target.tvSummery = Utils.findRequiredViewAsType(source, R.id.tvSummery, "field 'tvSummery'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.subject_id, "field 'tvSubject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first means a repeated unbind throws at the null check instead of nulling
    // the fields again.
    RecyclerViewAdapterForPeriodAttendance.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrade = null;
    target.imStatus = null;
    target.tvSummery = null;
    target.tvSubject = null;
  }
}
