/*
 * Butter Knife binding for ClassRoutineDetail. The constructor finds the routine list in the given
 * root and stores it in the fragment's recyclerView field, and unbind clears that field.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;

public class ClassRoutineDetail_ViewBinding implements Unbinder {
  private ClassRoutineDetail target;

  @UiThread
  public ClassRoutineDetail_ViewBinding(final ClassRoutineDetail target, View source) {
    this.target = target;

    // Throws if rvClassRoutineList is missing from source or is not a RecyclerView; the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvClassRoutineList, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineDetail target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
