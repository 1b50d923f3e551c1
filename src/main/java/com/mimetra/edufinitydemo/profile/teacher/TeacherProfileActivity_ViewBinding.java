/*
 * Binds a teacher profile activity's fields to views in its window. The constructors look up each
 * id under the given root, store the typed views on the activity and route change-password clicks
 * to its onClick through a debouncing listener. unbind clears every field and removes that
 * listener. Views must already be attached when binding, and unbind is allowed once.
 */
package com.mimetra.edufinitydemo.profile.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.edufinitydemo.R;

public class TeacherProfileActivity_ViewBinding implements Unbinder {
  private TeacherProfileActivity target;

  /**
   * Held here so unbind can detach the listener after the activity's field has been nulled.
   */
  private View changePasswordView;

  @UiThread
  public TeacherProfileActivity_ViewBinding(TeacherProfileActivity target) {
    // The single-argument form searches from the window's decor view, so every view attached to
    // the window is reachable, including content added to inherited containers.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherProfileActivity_ViewBinding(final TeacherProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field when the id is missing or the view has
    // another type.
    target.teacherLinerlayoutofProfile = Utils.findRequiredViewAsType(source, R.id.teacher_profile_layout, "field 'teacherLinerlayoutofProfile'", LinearLayout.class);
    target.tvTeacherDob = Utils.findRequiredViewAsType(source, R.id.tvTeacherDob, "field 'tvTeacherDob'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherType = Utils.findRequiredViewAsType(source, R.id.tvTeachertype, "field 'tvTeacherType'", TextView.class);
    target.tvTeacherAddress = Utils.findRequiredViewAsType(source, R.id.tvTeacherAddress, "field 'tvTeacherAddress'", TextView.class);
    target.tvTeacherMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvTeacherMobileNumber, "field 'tvTeacherMobileNumber'", TextView.class);
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.teacher_profile_picture, "field 'profilePicture'", CircularImageView.class);
    target.teacherCode = Utils.findRequiredViewAsType(source, R.id.teacherCode, "field 'teacherCode'", TextView.class);
    // One lookup feeds both the typed changePassword field and the listener, so the listener sits
    // on exactly the view the field holds.
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onClick'");
    target.changePassword = Utils.castView(view, R.id.change_password, "field 'changePassword'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can call onClick on the activity directly.
        target.onClick();
      }
    });
    target.teacherInfo = Utils.findRequiredViewAsType(source, R.id.teacherInfo, "field 'teacherInfo'", TextView.class);
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.typeLabel, "field 'typeLabel'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.phoneLabel = Utils.findRequiredViewAsType(source, R.id.phoneLabel, "field 'phoneLabel'", TextView.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.addressLabel, "field 'addressLabel'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherProfileActivity target = this.target;
    // A repeated unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherLinerlayoutofProfile = null;
    target.tvTeacherDob = null;
    target.tvTeacherName = null;
    target.tvTeacherType = null;
    target.tvTeacherAddress = null;
    target.tvTeacherMobileNumber = null;
    target.profilePicture = null;
    target.teacherCode = null;
    target.changePassword = null;
    target.teacherInfo = null;
    target.typeLabel = null;
    target.code = null;
    target.phoneLabel = null;
    target.addressLabel = null;
    target.swipeRefreshLayout = null;

    // Removing the listener ends its hold on the activity, so a view that outlives the binding no
    // longer calls into it.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
