/*
 * Wires the views a TeacherAssignmentActivity needs into its fields and clears them again on
 * unbind. Either constructor finds the four views under a root view and stores each in the
 * activity field named in its message. The single-argument constructor uses the window's decor
 * view as that root, so the content view must be set first. The views must exist before binding,
 * and unbind may be called only once per binding.
 */
package com.mimetra.edufinitydemo.TeacherAssignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;

public class TeacherAssignmentActivity_ViewBinding implements Unbinder {
  private TeacherAssignmentActivity target;

  @UiThread
  public TeacherAssignmentActivity_ViewBinding(TeacherAssignmentActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAssignmentActivity_ViewBinding(final TeacherAssignmentActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, so a layout change that drops or retypes one of these views fails here at bind time.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.assignmentListContainer = Utils.findRequiredViewAsType(source, R.id.assignment_list_container, "field 'assignmentListContainer'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.assignmentFormContainer = Utils.findRequiredViewAsType(source, R.id.assignment_form_container, "field 'assignmentFormContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAssignmentActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.assignmentListContainer = null;
    target.appBarLayout = null;
    target.assignmentFormContainer = null;
  }
}
