/*
 * Binds the fragment's single RecyclerView field by id and clears it on unbind. A missing or
 * mistyped view throws at construction, and a second unbind throws because target is nulled first.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.noticeFor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class NoticeGroupFragment_ViewBinding implements Unbinder {
  private NoticeGroupFragment target;

  @UiThread
  public NoticeGroupFragment_ViewBinding(NoticeGroupFragment target, View source) {
    this.target = target;

    target.groupsLists = Utils.findRequiredViewAsType(source, R.id.groupsLists, "field 'groupsLists'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupsLists = null;
  }
}
