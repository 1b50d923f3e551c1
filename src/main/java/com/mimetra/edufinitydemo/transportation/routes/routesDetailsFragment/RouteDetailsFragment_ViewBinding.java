/*
 * Uses ButterKnife's Unbinder to attach RouteDetailsFragment's three view fields to views in the
 * inflated layout, and to release them again. The constructor finds each id in source and casts
 * it. unbind sets the same fields back to null.
 */
package com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class RouteDetailsFragment_ViewBinding implements Unbinder {
  private RouteDetailsFragment target;

  @UiThread
  public RouteDetailsFragment_ViewBinding(RouteDetailsFragment target, View source) {
    this.target = target;

    // This throws if the id is missing or the view has another type. The quoted text names the
    // field in that error.
    target.tvPickupaddress = Utils.findRequiredViewAsType(source, R.id.pickup_address, "field 'tvPickupaddress'", TextView.class);
    target.tvDropOfaddress = Utils.findRequiredViewAsType(source, R.id.dropof_address, "field 'tvDropOfaddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_transportation_details, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteDetailsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPickupaddress = null;
    target.tvDropOfaddress = null;
    target.recyclerView = null;
  }
}
