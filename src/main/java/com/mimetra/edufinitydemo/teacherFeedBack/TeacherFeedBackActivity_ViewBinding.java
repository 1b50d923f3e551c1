/*
 * A Butter Knife binding for the teacher feedback screen. The constructor finds the list and its
 * swipe-refresh layout by id and assigns them to the activity, and unbind sets both back to null.
 * Both lookups are required, so a missing id or a wrong view type fails at bind time.
 */
package com.mimetra.edufinitydemo.teacherFeedBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;

public class TeacherFeedBackActivity_ViewBinding implements Unbinder {
  private TeacherFeedBackActivity target;

  @UiThread
  public TeacherFeedBackActivity_ViewBinding(TeacherFeedBackActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherFeedBackActivity_ViewBinding(final TeacherFeedBackActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of this class; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFeedBackActivity target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    // After this, the activity's view fields are null and must not be used.
    target.swipeRefreshLayout = null;
  }
}
