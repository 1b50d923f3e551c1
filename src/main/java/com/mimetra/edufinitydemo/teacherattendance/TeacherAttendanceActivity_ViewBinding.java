/*
 * Binds TeacherAttendanceActivity's widget fields to views in a layout tree and later releases
 * them. The constructor looks up each view by resource id under source, casts it to the field's
 * type and assigns it. The calendar button also gets a click listener that calls the activity's
 * onClickCalendarImage. unbind nulls every assigned field, removes that listener and clears
 * target, so each binding can be released once; a second unbind throws IllegalStateException.
 */
package com.mimetra.edufinitydemo.teacherattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class TeacherAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private TeacherAttendanceActivity target;

  /**
   * Calendar button kept here so unbind can still remove its click listener after the activity's
   * imageButton field has been nulled.
   */
  private View imageButtonView;

  @UiThread
  public TeacherAttendanceActivity_ViewBinding(TeacherAttendanceActivity target) {
    // Searches the activity's whole window hierarchy, so the content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAttendanceActivity_ViewBinding(final TeacherAttendanceActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error message.
    target.linearLayoutCardView = Utils.findRequiredViewAsType(source, R.id.calendar_view_linerlayout, "field 'linearLayoutCardView'", LinearLayout.class);
    target.linearLayoutStaticView = Utils.findRequiredViewAsType(source, R.id.statc_view_linerlayout, "field 'linearLayoutStaticView'", LinearLayout.class);
    target.dailyBasedRecyclerview = Utils.findRequiredViewAsType(source, R.id.daily_based_recyclerview, "field 'dailyBasedRecyclerview'", RecyclerView.class);
    target.periodBasedRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_period_based_Attendance, "field 'periodBasedRecyclerview'", RecyclerView.class);
    target.todayDate = Utils.findRequiredViewAsType(source, R.id.today_date, "field 'todayDate'", TextView.class);
    target.todayDay = Utils.findRequiredViewAsType(source, R.id.today_day, "field 'todayDay'", TextView.class);
    View view;
    // This view fills a field and also drives a click method, so it is found once, then cast and
    // wired separately.
    view = Utils.findRequiredView(source, R.id.calendar_image_button, "field 'imageButton' and method 'onClickCalendarImage'");
    target.imageButton = Utils.castView(view, R.id.calendar_image_button, "field 'imageButton'", ImageButton.class);
    imageButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap opens the calendar
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalendarImage();
      }
    });
    target.linearLayoutStaticViewForPeriodBased = Utils.findRequiredViewAsType(source, R.id.statc_view_linerlayout_period_based, "field 'linearLayoutStaticViewForPeriodBased'", LinearLayout.class);
    target.dailyViewLable = Utils.findRequiredViewAsType(source, R.id.daily_basis_lable, "field 'dailyViewLable'", TextView.class);
    target.periodViewLable = Utils.findRequiredViewAsType(source, R.id.period_based_label, "field 'periodViewLable'", TextView.class);
    target.gradesLabel = Utils.findRequiredViewAsType(source, R.id.gradesLabel, "field 'gradesLabel'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.periodGradeLabel = Utils.findRequiredViewAsType(source, R.id.periodGradeLabel, "field 'periodGradeLabel'", TextView.class);
    target.periodSubLabel = Utils.findRequiredViewAsType(source, R.id.periodSubLabel, "field 'periodSubLabel'", TextView.class);
    target.periodStatusLabel = Utils.findRequiredViewAsType(source, R.id.periodStatusLabel, "field 'periodStatusLabel'", TextView.class);
    target.periodSummaryLabel = Utils.findRequiredViewAsType(source, R.id.periodSummaryLabel, "field 'periodSummaryLabel'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAttendanceActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutCardView = null;
    target.linearLayoutStaticView = null;
    target.dailyBasedRecyclerview = null;
    target.periodBasedRecyclerview = null;
    target.todayDate = null;
    target.todayDay = null;
    target.imageButton = null;
    target.linearLayoutStaticViewForPeriodBased = null;
    target.dailyViewLable = null;
    target.periodViewLable = null;
    target.gradesLabel = null;
    target.status = null;
    target.summary = null;
    target.periodGradeLabel = null;
    target.periodSubLabel = null;
    target.periodStatusLabel = null;
    target.periodSummaryLabel = null;
    target.swipeRefreshLayout = null;

    // The listener captures the activity, so removing it lets the activity be released once the
    // view is gone.
    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
  }
}
