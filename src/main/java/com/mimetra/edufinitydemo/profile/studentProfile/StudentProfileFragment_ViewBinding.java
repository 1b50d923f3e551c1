/*
 * Connects a student profile fragment to its inflated layout: the constructor looks up each
 * required view by id, stores it in the fragment's fields and routes clicks on the change-password
 * view to the fragment's onClick. unbind then nulls every field and detaches that listener. The
 * constructor must run after the layout exists, and unbind may run only once per binding.
 */
package com.mimetra.edufinitydemo.profile.studentProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.edufinitydemo.R;

public class StudentProfileFragment_ViewBinding implements Unbinder {
  private StudentProfileFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after the
   * fragment's reference has been cleared.
   */
  private View changePasswordView;

  @UiThread
  public StudentProfileFragment_ViewBinding(final StudentProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with a message naming the field when the id is absent from source
    // or the view has another type, so a layout change shows up here rather than as a later null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivStudentImage = Utils.findRequiredViewAsType(source, R.id.ivStudentImage, "field 'ivStudentImage'", CircularImageView.class);
    target.parentsInfoLayout = Utils.findRequiredViewAsType(source, R.id.parentsInfoLayout, "field 'parentsInfoLayout'", LinearLayout.class);
    target.parentsInfo = Utils.findRequiredViewAsType(source, R.id.parentsInfo, "field 'parentsInfo'", TextView.class);
    target.fatherName = Utils.findRequiredViewAsType(source, R.id.fathername, "field 'fatherName'", TextView.class);
    target.phoneLabel = Utils.findRequiredViewAsType(source, R.id.phoneLabel, "field 'phoneLabel'", TextView.class);
    target.phoneNo = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneNo'", TextView.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.addressLabel, "field 'addressLabel'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.motherName = Utils.findRequiredViewAsType(source, R.id.mothername, "field 'motherName'", TextView.class);
    target.phoneLabel1 = Utils.findRequiredViewAsType(source, R.id.phoneLabel1, "field 'phoneLabel1'", TextView.class);
    target.phoneNo1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'phoneNo1'", TextView.class);
    target.addressLabel1 = Utils.findRequiredViewAsType(source, R.id.addressLabel1, "field 'addressLabel1'", TextView.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", TextView.class);
    // The change-password view is fetched once as a plain View and then cast, so the same instance
    // serves both the typed field and the click listener below.
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onClick'");
    target.changePassword = Utils.castView(view, R.id.change_password, "field 'changePassword'", TextView.class);
    changePasswordView = view;
    // The debouncing listener drops further clicks until the main thread has moved past the one
    // being handled, so a quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentProfileFragment target = this.target;
    // A second unbind throws, since the first one nulled target; clearing it before the fields
    // keeps that check reliable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.dob = null;
    target.tvAddress = null;
    target.ivStudentImage = null;
    target.parentsInfoLayout = null;
    target.parentsInfo = null;
    target.fatherName = null;
    target.phoneLabel = null;
    target.phoneNo = null;
    target.addressLabel = null;
    target.address = null;
    target.motherName = null;
    target.phoneLabel1 = null;
    target.phoneNo1 = null;
    target.addressLabel1 = null;
    target.address1 = null;
    target.changePassword = null;

    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
