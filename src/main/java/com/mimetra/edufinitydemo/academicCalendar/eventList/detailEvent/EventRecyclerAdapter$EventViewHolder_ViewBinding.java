/*
 * Connects an EventViewHolder's fields to the views of one inflated event row, and clears them
 * again. The constructor finds each view by id in the source view. The lookup fails with the
 * quoted field name when a view is missing or has a different type. unbind sets every field and
 * the stored target to null, which releases the row's views from the holder.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventList.detailEvent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.utils.customViews.AutoResizeTextView;

public class EventRecyclerAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private EventRecyclerAdapter.EventViewHolder target;

  @UiThread
  public EventRecyclerAdapter$EventViewHolder_ViewBinding(EventRecyclerAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    target.cvEventContainer = Utils.findRequiredViewAsType(source, R.id.cvEventContainer, "field 'cvEventContainer'", CardView.class);
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", AutoResizeTextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'tvEventTitle'", TextView.class);
    target.tvEventStartTime = Utils.findRequiredViewAsType(source, R.id.tvEventStartTime, "field 'tvEventStartTime'", TextView.class);
    target.tvEventEndTime = Utils.findRequiredViewAsType(source, R.id.tvEventEndTime, "field 'tvEventEndTime'", TextView.class);
    target.tvEventDesc = Utils.findRequiredViewAsType(source, R.id.tvEventDesc, "field 'tvEventDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRecyclerAdapter.EventViewHolder target = this.target;
    // Because target is cleared before the fields, unbind works only once; a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvEventContainer = null;
    target.indicator = null;
    target.tvDay = null;
    target.tvEventTitle = null;
    target.tvEventStartTime = null;
    target.tvEventEndTime = null;
    target.tvEventDesc = null;
  }
}
