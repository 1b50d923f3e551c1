/*
 * Looks up the rlDashboard RelativeLayout and the llMiniNoticeContainer LinearLayout by id and
 * stores them in the activity's fields. Later, unbind clears those fields again, so the activity
 * no longer holds the views.
 */
package com.mimetra.edufinitydemo.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // Without an explicit root, the search starts at the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    target.rlDashboard = Utils.findRequiredViewAsType(source, R.id.rlDashboard, "field 'rlDashboard'", RelativeLayout.class);
    target.llMiniNoticeContainer = Utils.findRequiredViewAsType(source, R.id.llMiniNoticeContainer, "field 'llMiniNoticeContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // Because target is cleared below, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDashboard = null;
    target.llMiniNoticeContainer = null;
  }
}
