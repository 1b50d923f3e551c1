/*
 * Finds the root layout, recycler view and search view of a TeacherAssignmentListFragment under a
 * given root view and stores them in its fields. unbind nulls those fields once the fragment no
 * longer needs its views.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;

public class TeacherAssignmentListFragment_ViewBinding implements Unbinder {
  private TeacherAssignmentListFragment target;

  /**
   * The root view is passed in, so the fragment's view must already be inflated; a missing or
   * wrongly typed view throws.
   */
  @UiThread
  public TeacherAssignmentListFragment_ViewBinding(final TeacherAssignmentListFragment target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.teacherAssignmentFragmnet, "field 'linearLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_assignment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAssignmentListFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.recyclerView = null;
    target.searchView = null;
  }
}
