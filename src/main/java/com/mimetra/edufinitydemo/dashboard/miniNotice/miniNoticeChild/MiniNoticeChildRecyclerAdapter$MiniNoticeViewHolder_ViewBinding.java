/*
 * Fills the five view fields of a MiniNoticeViewHolder from its row layout by id, and sets them
 * back to null on unbind so the holder drops its view references.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice.miniNoticeChild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class MiniNoticeChildRecyclerAdapter$MiniNoticeViewHolder_ViewBinding implements Unbinder {
  private MiniNoticeChildRecyclerAdapter.MiniNoticeViewHolder target;

  @UiThread
  public MiniNoticeChildRecyclerAdapter$MiniNoticeViewHolder_ViewBinding(
      MiniNoticeChildRecyclerAdapter.MiniNoticeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row view or the view found has a different
    // type than the field.
    target.cvNotice = Utils.findRequiredViewAsType(source, R.id.cvNotice, "field 'cvNotice'", CardView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    // llIndicator is bound as an ImageView; the adapter tints its drawable.
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.llIndicator, "field 'llIndicator'", ImageView.class);
    target.tvInitialSection = Utils.findRequiredViewAsType(source, R.id.tvInitialSection, "field 'tvInitialSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniNoticeChildRecyclerAdapter.MiniNoticeViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvNotice = null;
    target.tvNoticeTitle = null;
    target.tvDateTime = null;
    target.llIndicator = null;
    target.tvInitialSection = null;
  }
}
