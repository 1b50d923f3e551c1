/*
 * Finds the pager and tab layout by id and assigns them to the activity's fields, clearing them
 * again on unbind. The one-argument constructor searches the whole decor view, so the layout must
 * already be in the window when it runs.
 */
package com.mimetra.edufinitydemo.transportation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class TransportationActivity_ViewBinding implements Unbinder {
  private TransportationActivity target;

  @UiThread
  public TransportationActivity_ViewBinding(TransportationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportationActivity_ViewBinding(TransportationActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.transportation_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.transportation_tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportationActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
