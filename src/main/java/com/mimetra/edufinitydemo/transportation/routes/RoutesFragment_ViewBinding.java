/*
 * Connects RoutesFragment's layout to its fields. It finds the map container, the details
 * container and the arrow icon by id in the inflated view and assigns them to the fragment. It
 * also routes arrow clicks to onBottomSheetArrowClicked through a listener that filters rapid
 * repeat clicks. unbind reverses all of this once.
 */
package com.mimetra.edufinitydemo.transportation.routes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class RoutesFragment_ViewBinding implements Unbinder {
  private RoutesFragment target;

  /**
   * Keeps the arrow view so unbind can remove its click listener after the fragment's field is
   * cleared.
   */
  private View view2131755470;

  @UiThread
  public RoutesFragment_ViewBinding(final RoutesFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.googleMapContainer = Utils.findRequiredViewAsType(source, R.id.googleMapContainer, "field 'googleMapContainer'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.root_details_container, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'onBottomSheetArrowClicked'");
    target.ivArrow = Utils.castView(view, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    view2131755470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomSheetArrowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutesFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.googleMapContainer = null;
    target.relativeLayout = null;
    target.ivArrow = null;

    // Removing the listener stops later clicks from reaching a fragment that is no longer bound.
    view2131755470.setOnClickListener(null);
    view2131755470 = null;
  }
}
