/*
 * Binds StudentListActivity's views by id and connects the floating button's click to
 * onClickFloatingActionButton. The button view is kept in fabView so unbind can still reach it
 * after the target's field is cleared. Unbind nulls the fields, removes the click listener, and
 * may run only once.
 */
package com.mimetra.edufinitydemo.remarks.studentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class StudentListActivity_ViewBinding implements Unbinder {
  private StudentListActivity target;

  private View fabView;

  @UiThread
  public StudentListActivity_ViewBinding(StudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentListActivity_ViewBinding(final StudentListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field, if the id is missing from the layout or the view
    // has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewStudent, "field 'recyclerView'", RecyclerView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.tvExam = Utils.findRequiredViewAsType(source, R.id.tvExam, "field 'tvExam'", TextView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", LinearLayout.class);
    // The fab is found untyped first because the same view serves both the field and the click
    // method; castView then checks that it is a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fbUpdateRemark' and method 'onClickFloatingActionButton'");
    target.fbUpdateRemark = Utils.castView(view, R.id.fab, "field 'fbUpdateRemark'", FloatingActionButton.class);
    fabView = view;
    // DebouncingOnClickListener ignores further clicks until a reset, posted to the main thread
    // after a click, has run. A quick double tap therefore opens one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFloatingActionButton();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentListActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvGrade = null;
    target.tvSection = null;
    target.tvExam = null;
    target.heading = null;
    target.fbUpdateRemark = null;
    target.swipeRefreshLayout = null;

    // Removing the listener keeps the view from holding the target activity through the click
    // callback.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
