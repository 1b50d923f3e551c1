/*
 * ButterKnife binding for NoticeActivity. It finds the notice list, the error view, the refresh
 * layout and the list and detail containers, all as required views, and unbind nulls the same five
 * fields.
 */
package com.mimetra.edufinitydemo.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;
import tr.xip.errorview.ErrorView;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The one-argument form searches the activity's decor view, so the views may sit anywhere in
    // its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. A layout change that
    // drops one of these views therefore fails at bind time, not later.
    target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rvNoticeList, "field 'rvNoticeList'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.flNoticeList = Utils.findRequiredViewAsType(source, R.id.flNoticeList, "field 'flNoticeList'", FrameLayout.class);
    target.rvNoticeDetail = Utils.findRequiredViewAsType(source, R.id.rvNoticeDetail, "field 'rvNoticeDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // The target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNoticeList = null;
    target.errorView = null;
    target.swipeRefreshLayout = null;
    target.flNoticeList = null;
    target.rvNoticeDetail = null;
  }
}
