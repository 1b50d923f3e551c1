/*
 * Binds and releases the five views of one notice row for MiniNoticeViewHolder. The constructor
 * looks up each view by id inside the row view and casts it to the field's type, failing with the
 * field name in the message if the id is missing. unbind clears the holder's fields so the row's
 * views are no longer referenced.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class MiniNoticeAdapter$MiniNoticeViewHolder_ViewBinding implements Unbinder {
  private MiniNoticeAdapter.MiniNoticeViewHolder target;

  @UiThread
  public MiniNoticeAdapter$MiniNoticeViewHolder_ViewBinding(MiniNoticeAdapter.MiniNoticeViewHolder target,
      View source) {
    this.target = target;

    target.cvNotice = Utils.findRequiredViewAsType(source, R.id.cvNotice, "field 'cvNotice'", CardView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.llIndicator, "field 'llIndicator'", LinearLayout.class);
    target.tvInitialSection = Utils.findRequiredViewAsType(source, R.id.tvInitialSection, "field 'tvInitialSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniNoticeAdapter.MiniNoticeViewHolder target = this.target;
    // Copying target to a local and nulling it first makes a repeat unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvNotice = null;
    target.tvNoticeTitle = null;
    target.tvDateTime = null;
    target.llIndicator = null;
    target.tvInitialSection = null;
  }
}
