/*
 * Binds and releases the two TextViews of one TransportationDetailsAdapter row holder. The
 * constructor looks each one up by id and casts it, and unbind sets both fields back to null.
 */
package com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class TransportationDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TransportationDetailsAdapter.MyViewHolder target;

  @UiThread
  public TransportationDetailsAdapter$MyViewHolder_ViewBinding(
      TransportationDetailsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row view passed as source, or construction fails with an error
    // naming the field.
    target.tvStopNumber = Utils.findRequiredViewAsType(source, R.id.stop_no, "field 'tvStopNumber'", TextView.class);
    target.tvStopAddress = Utils.findRequiredViewAsType(source, R.id.stop_address, "field 'tvStopAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportationDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStopNumber = null;
    target.tvStopAddress = null;
  }
}
