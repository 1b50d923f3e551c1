/*
 * Looks up the five views of one notice row by id, stores them in that row's ViewHolder, and
 * releases them on unbind. findRequiredViewAsType throws when an id is missing or the view is not
 * of the expected class. A row layout without any of these views therefore fails when the holder
 * is built, not later during binding.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.noticeFor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class NoticeFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeFragmentAdapter.ViewHolder target;

  @UiThread
  public NoticeFragmentAdapter$ViewHolder_ViewBinding(NoticeFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvNotice = Utils.findRequiredViewAsType(source, R.id.cvNotice, "field 'cvNotice'", CardView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    // Despite its prefix, llIndicator is an ImageView; the adapter tints its drawable to mark the
    // audience.
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.llIndicator, "field 'llIndicator'", ImageView.class);
    target.tvInitialSection = Utils.findRequiredViewAsType(source, R.id.tvInitialSection, "field 'tvInitialSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes any repeated unbind throw "Bindings
    // already cleared."
    this.target = null;

    target.cvNotice = null;
    target.tvNoticeTitle = null;
    target.tvDateTime = null;
    target.llIndicator = null;
    target.tvInitialSection = null;
  }
}
