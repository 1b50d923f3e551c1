/*
 * Binds the fragment's recycler view, container layout and progress bar from an inflated view into
 * its fields, and clears them again on unbind.
 */
package com.mimetra.edufinitydemo.assignment.assignmentlistfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AssignmentListFragment_ViewBinding implements Unbinder {
  private AssignmentListFragment target;

  @UiThread
  public AssignmentListFragment_ViewBinding(final AssignmentListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has another type, so the layout and field types must match.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.assignment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.assignment_fragment, "field 'linearLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MaterialProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentListFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
    target.progressBar = null;
  }
}
