/*
 * Butter Knife binding for the reminder row's view holder: the constructor looks up five TextViews
 * in the row by id and stores them in the holder's fields, and unbind clears them. The binding
 * must be built before any holder field is read.
 */
package com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class ReminderRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReminderRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ReminderRecyclerViewAdapter$ViewHolder_ViewBinding(ReminderRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not a
    // TextView, and the quoted field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.new_subject, "field 'subject'", TextView.class);
    target.deadLine = Utils.findRequiredViewAsType(source, R.id.dead_line, "field 'deadLine'", TextView.class);
    target.deadlintLabel = Utils.findRequiredViewAsType(source, R.id.dead_line_lable, "field 'deadlintLabel'", TextView.class);
    target.daysLeft = Utils.findRequiredViewAsType(source, R.id.daysLeft, "field 'daysLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderRecyclerViewAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind throws because target was set to null by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subject = null;
    target.deadLine = null;
    target.deadlintLabel = null;
    target.daysLeft = null;
  }
}
