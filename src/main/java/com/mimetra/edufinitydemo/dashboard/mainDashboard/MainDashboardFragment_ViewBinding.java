/*
 * Fills and clears the fragment's rvMenu field: the constructor finds the RecyclerView by id in
 * the inflated layout, failing if it is missing or of another type, and unbind nulls it once.
 */
package com.mimetra.edufinitydemo.dashboard.mainDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class MainDashboardFragment_ViewBinding implements Unbinder {
  private MainDashboardFragment target;

  @UiThread
  public MainDashboardFragment_ViewBinding(MainDashboardFragment target, View source) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDashboardFragment target = this.target;
    // A second unbind throws, since target is cleared before the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
  }
}
