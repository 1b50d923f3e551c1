/*
 * Fills the fragment's list and send-button fields from the inflated layout by id, and clears them
 * again on unbind. The constructor throws an exception that names the field if the layout lacks
 * either id or holds a view of another type.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.noticeFor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class NoticeAllFragment_ViewBinding implements Unbinder {
  private NoticeAllFragment target;

  @UiThread
  public NoticeAllFragment_ViewBinding(NoticeAllFragment target, View source) {
    this.target = target;

    target.allNoticeLists = Utils.findRequiredViewAsType(source, R.id.allNoticeLists, "field 'allNoticeLists'", RecyclerView.class);
    target.sendNotice = Utils.findRequiredViewAsType(source, R.id.sendNotice, "field 'sendNotice'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the null check and throw, instead of running
    // twice.
    this.target = null;

    target.allNoticeLists = null;
    target.sendNotice = null;
  }
}
