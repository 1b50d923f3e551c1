/*
 * Wires a NoticeAdapter.NoticeViewHolder to the views of one inflated notice row. The constructor
 * looks up each view by id in source and stores it in the holder's matching field, and unbind
 * clears those fields again. ButterKnife.bind in the holder's constructor creates this binding, so
 * the holder's fields are usable only after that call.
 */
package com.mimetra.edufinitydemo.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class NoticeAdapter$NoticeViewHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.NoticeViewHolder target;

  @UiThread
  public NoticeAdapter$NoticeViewHolder_ViewBinding(NoticeAdapter.NoticeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has another type,
    // and the quoted field name goes into that error.
    target.cvNotice = Utils.findRequiredViewAsType(source, R.id.cvNotice, "field 'cvNotice'", CardView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.llIndicator, "field 'llIndicator'", ImageView.class);
    target.tvInitialSection = Utils.findRequiredViewAsType(source, R.id.tvInitialSection, "field 'tvInitialSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.NoticeViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvNotice = null;
    target.tvNoticeTitle = null;
    target.tvDateTime = null;
    target.llIndicator = null;
    target.tvInitialSection = null;
  }
}
