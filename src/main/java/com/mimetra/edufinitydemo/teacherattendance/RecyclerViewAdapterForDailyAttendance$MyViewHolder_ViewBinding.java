/*
 * Connects the daily attendance row holder's three views to the inflated row and later releases
 * them. The constructor looks up each view by id inside the source view. unbind must run at most
 * once per binding.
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

public class RecyclerViewAdapterForDailyAttendance$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewAdapterForDailyAttendance.MyViewHolder target;

  @UiThread
  public RecyclerViewAdapterForDailyAttendance$MyViewHolder_ViewBinding(RecyclerViewAdapterForDailyAttendance.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the row layout lacks the id or
    // the view has a different class.
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.grade_id, "field 'tvGrade'", TextView.class);
    target.imStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'imStatus'", ImageView.class);
    target.tvSummery = Utils.findRequiredViewAsType(source, R.id.tvSummery, "field 'tvSummery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before its fields, so a second unbind hits the null check and throws
    // instead of running twice.
    RecyclerViewAdapterForDailyAttendance.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrade = null;
    target.imStatus = null;
    target.tvSummery = null;
  }
}
