/*
 * Attaches the fragment's recycler view, progress bar and root LinearLayout from its inflated
 * layout and clears those three fields on unbind; the fragment's ButterKnife.bind call in
 * onCreateView creates this binding.
 */
package com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class RemaningAssignmentListFragment_ViewBinding implements Unbinder {
  private RemaningAssignmentListFragment target;

  @UiThread
  public RemaningAssignmentListFragment_ViewBinding(RemaningAssignmentListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or has another view type,
    // and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reminder_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.reminder_progressBar, "field 'progressBar'", MaterialProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.reminder_fragment, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemaningAssignmentListFragment target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the fragment object lives on.
    target.recyclerView = null;
    target.progressBar = null;
    target.linearLayout = null;
  }
}
