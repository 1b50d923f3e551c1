/*
 * Connects the mother fragment's six text-view fields to views in an inflated layout and clears
 * them again later. The constructor performs all the lookups, and unbind nulls the same fields.
 * Unbind may succeed only once per binding object.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile.mother;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class MotherProfileFragment_ViewBinding implements Unbinder {
  private MotherProfileFragment target;

  @UiThread
  public MotherProfileFragment_ViewBinding(MotherProfileFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here instead of
    // leaving the field null for later code to trip over.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tvNameTitle, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOffAddress = Utils.findRequiredViewAsType(source, R.id.tvOffAddress, "field 'tvOffAddress'", TextView.class);
    target.tvOffContactNo = Utils.findRequiredViewAsType(source, R.id.tvOffContactNo, "field 'tvOffContactNo'", TextView.class);
    target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tvMobileNo, "field 'tvMobileNo'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tvProfession, "field 'tvProfession'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotherProfileFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitle = null;
    target.tvName = null;
    target.tvOffAddress = null;
    target.tvOffContactNo = null;
    target.tvMobileNo = null;
    target.tvProfession = null;
  }
}
