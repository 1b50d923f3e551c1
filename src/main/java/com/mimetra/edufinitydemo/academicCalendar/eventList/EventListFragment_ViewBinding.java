/*
 * Binds EventListFragment's tab layout and view pager to the views with ids tabEvent and
 * viewPageEvent in the inflated layout, and clears both fields again on unbind.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class EventListFragment_ViewBinding implements Unbinder {
  private EventListFragment target;

  @UiThread
  public EventListFragment_ViewBinding(EventListFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has another type.
    target.tabEvent = Utils.findRequiredViewAsType(source, R.id.tabEvent, "field 'tabEvent'", TabLayout.class);
    target.viewPageEvent = Utils.findRequiredViewAsType(source, R.id.viewPageEvent, "field 'viewPageEvent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventListFragment target = this.target;
    // The first unbind nulls target, so a second call throws; nulling the fields lets the fragment
    // drop its references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabEvent = null;
    target.viewPageEvent = null;
  }
}
