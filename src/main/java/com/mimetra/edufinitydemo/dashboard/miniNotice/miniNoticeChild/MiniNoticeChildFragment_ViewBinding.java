/*
 * Connects the fragment's rvMiniNoticeList field to the RecyclerView with that id in the inflated
 * layout, and clears the field again on unbind.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice.miniNoticeChild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class MiniNoticeChildFragment_ViewBinding implements Unbinder {
  private MiniNoticeChildFragment target;

  @UiThread
  public MiniNoticeChildFragment_ViewBinding(MiniNoticeChildFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a RecyclerView.
    target.rvMiniNoticeList = Utils.findRequiredViewAsType(source, R.id.rvMiniNoticeList, "field 'rvMiniNoticeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniNoticeChildFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMiniNoticeList = null;
  }
}
