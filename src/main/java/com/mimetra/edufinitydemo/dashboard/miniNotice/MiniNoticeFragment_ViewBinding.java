/*
 * Binds four views into MiniNoticeFragment's fields from a given root view: the ViewPager, its
 * CircleIndicator, the ErrorView and the SwipeRefreshLayout. unbind nulls them again. The only
 * constructor takes an explicit root, so the caller must supply the already inflated view.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;
import me.relex.circleindicator.CircleIndicator;
import tr.xip.errorview.ErrorView;

public class MiniNoticeFragment_ViewBinding implements Unbinder {
  private MiniNoticeFragment target;

  @UiThread
  public MiniNoticeFragment_ViewBinding(final MiniNoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from source or the
    // view has another type.
    target.viewPagerNotice = Utils.findRequiredViewAsType(source, R.id.viewPagerNotice, "field 'viewPagerNotice'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniNoticeFragment target = this.target;
    // Because target is cleared first, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerNotice = null;
    target.indicator = null;
    target.errorView = null;
    target.swipeRefreshLayout = null;
  }
}
