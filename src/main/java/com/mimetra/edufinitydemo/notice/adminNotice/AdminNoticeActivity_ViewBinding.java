/*
 * ButterKnife binding for AdminNoticeActivity. The tab layout and view pager must exist, the four
 * tab items are looked up as optional, and unbind nulls all six fields.
 */
package com.mimetra.edufinitydemo.notice.adminNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;

public class AdminNoticeActivity_ViewBinding implements Unbinder {
  private AdminNoticeActivity target;

  @UiThread
  public AdminNoticeActivity_ViewBinding(AdminNoticeActivity target) {
    // Without a root, the lookups run against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminNoticeActivity_ViewBinding(final AdminNoticeActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // An optional lookup leaves the field null instead of throwing when the id is not in the
    // hierarchy. Code that reads tabAll, tabGroups, tabTeachers or tabStudents must allow for
    // null.
    target.tabAll = Utils.findOptionalViewAsType(source, R.id.forAll, "field 'tabAll'", TabItem.class);
    target.tabGroups = Utils.findOptionalViewAsType(source, R.id.forGroups, "field 'tabGroups'", TabItem.class);
    target.tabTeachers = Utils.findOptionalViewAsType(source, R.id.forTeachers, "field 'tabTeachers'", TabItem.class);
    target.tabStudents = Utils.findOptionalViewAsType(source, R.id.forStudents, "field 'tabStudents'", TabItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminNoticeActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tabAll = null;
    target.tabGroups = null;
    target.tabTeachers = null;
    target.tabStudents = null;
  }
}
