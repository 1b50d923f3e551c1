/*
 * Links the six text views of the attendance fragment to its fields and clears them again. The
 * constructor looks each view up by id in the inflated layout, and unbind nulls the same fields so
 * the fragment no longer holds them.
 */
package com.mimetra.edufinitydemo.attendance.attendancecalculation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class AttendanceCalculation_ViewBinding implements Unbinder {
  private AttendanceCalculation target;

  @UiThread
  public AttendanceCalculation_ViewBinding(AttendanceCalculation target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or is not a TextView; the
    // quoted field name appears in that error.
    target.tvTodayStatus = Utils.findRequiredViewAsType(source, R.id.tvTodayStatus, "field 'tvTodayStatus'", TextView.class);
    target.tvTotalAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_total_acdemic_absent, "field 'tvTotalAbsentDays'", TextView.class);
    target.tvTotalWorkingDays = Utils.findRequiredViewAsType(source, R.id.tv_total_working_days, "field 'tvTotalWorkingDays'", TextView.class);
    target.tvmonth = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvmonth'", TextView.class);
    target.tvCurrentMonthWorkingDays = Utils.findRequiredViewAsType(source, R.id.tv_currentMonth_working, "field 'tvCurrentMonthWorkingDays'", TextView.class);
    target.tvCurrentMonthAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_currnetMonth_absent, "field 'tvCurrentMonthAbsentDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceCalculation target = this.target;
    // A second call to unbind fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding can be used only once.
    this.target = null;

    target.tvTodayStatus = null;
    target.tvTotalAbsentDays = null;
    target.tvTotalWorkingDays = null;
    target.tvmonth = null;
    target.tvCurrentMonthWorkingDays = null;
    target.tvCurrentMonthAbsentDays = null;
  }
}
