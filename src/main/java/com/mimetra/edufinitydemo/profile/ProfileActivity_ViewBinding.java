/*
 * ButterKnife binding that fills ProfileActivity's FrameLayout container, SwipeRefreshLayout and
 * ErrorView from a view tree, and nulls all three in unbind. The constructor must run after the
 * layout is in place, and unbind may be called only once.
 */
package com.mimetra.edufinitydemo.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;
import tr.xip.errorview.ErrorView;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window decor view as the search root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    target.flMainContainer = Utils.findRequiredViewAsType(source, R.id.flMainContainer, "field 'flMainContainer'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // ErrorView comes from the tr.xip.errorview library; a missing or mistyped error_view id
    // throws here, with the field name in the message.
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat unbind throws instead of nulling the fields again.
    this.target = null;

    target.flMainContainer = null;
    target.swipeRefreshLayout = null;
    target.errorView = null;
  }
}
