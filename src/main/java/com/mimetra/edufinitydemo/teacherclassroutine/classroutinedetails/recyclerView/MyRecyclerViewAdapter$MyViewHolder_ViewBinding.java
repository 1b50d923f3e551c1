/*
 * Looks up the four views of a schedule row by resource id inside the row's root view, stores them
 * into the holder's fields, and nulls them again on unbind. The constructor does every lookup at
 * once and throws if a view is absent or has another type. After that, unbind may run a single
 * time.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails.recyclerView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class MyRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyRecyclerViewAdapter.MyViewHolder target;

  @UiThread
  public MyRecyclerViewAdapter$MyViewHolder_ViewBinding(MyRecyclerViewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.myLinerLayout = Utils.findRequiredViewAsType(source, R.id.myLinerLayout, "field 'myLinerLayout'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvGradeAndSecion = Utils.findRequiredViewAsType(source, R.id.tvGradeAndSection, "field 'tvGradeAndSecion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecyclerViewAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myLinerLayout = null;
    target.tvTime = null;
    target.tvSubject = null;
    target.tvGradeAndSecion = null;
  }
}
