/*
 * Looks up the class-routine screen's views (day tabs, pager, grade and section spinners and their
 * surrounding layouts) and stores them in the activity's fields. Unbind nulls every one of them
 * and marks the binding as cleared.
 */
package com.mimetra.edufinitydemo.classRoutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;
import tr.xip.errorview.ErrorView;

public class ClassRoutineActivity_ViewBinding implements Unbinder {
  private ClassRoutineActivity target;

  @UiThread
  public ClassRoutineActivity_ViewBinding(ClassRoutineActivity target) {
    // The decor view is the root that is searched, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoutineActivity_ViewBinding(final ClassRoutineActivity target, View source) {
    this.target = target;

    target.tabDays = Utils.findRequiredViewAsType(source, R.id.tabDays, "field 'tabDays'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The field name and the id differ here: errorView is found by R.id.error_view, so renaming
    // the id in the layout means changing this line too.
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.spGrade = Utils.findRequiredViewAsType(source, R.id.spGrade, "field 'spGrade'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor must also be cleared here; otherwise the activity keeps
    // a stale view after unbind.
    target.tabDays = null;
    target.viewPager = null;
    target.errorView = null;
    target.llMainLayout = null;
    target.spGrade = null;
    target.spSection = null;
    target.swipeRefreshLayout = null;
  }
}
