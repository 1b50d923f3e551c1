/*
 * Looks up the seven views of the CCE entry screen (refresh layout, locked text, list, save button
 * and three text labels) into the activity's fields, and nulls them all on unbind so the activity
 * no longer holds them.
 */
package com.mimetra.edufinitydemo.cce.cceScoreEntry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;

public class CceEntryActivity_ViewBinding implements Unbinder {
  private CceEntryActivity target;

  @UiThread
  public CceEntryActivity_ViewBinding(CceEntryActivity target) {
    // The decor view is the root here, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CceEntryActivity_ViewBinding(final CceEntryActivity target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException if its id is absent or holds a different view
    // type, so one missing view stops the whole binding.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lockedText = Utils.findRequiredViewAsType(source, R.id.lockedText, "field 'lockedText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", FloatingActionButton.class);
    target.gradeDetails = Utils.findRequiredViewAsType(source, R.id.gradeDetails, "field 'gradeDetails'", TextView.class);
    target.exam = Utils.findRequiredViewAsType(source, R.id.exam, "field 'exam'", TextView.class);
    target.cce = Utils.findRequiredViewAsType(source, R.id.cce, "field 'cce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CceEntryActivity target = this.target;
    // A repeated unbind throws; target is nulled before the fields so that later calls see the
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.lockedText = null;
    target.recyclerView = null;
    target.saveBtn = null;
    target.gradeDetails = null;
    target.exam = null;
    target.cce = null;
  }
}
