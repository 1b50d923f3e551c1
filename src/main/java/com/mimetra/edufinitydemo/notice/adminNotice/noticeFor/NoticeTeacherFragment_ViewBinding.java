/*
 * Binds the teacher list and the send button by id, and sends the button's clicks to
 * onClickSendNoticeButton through ButterKnife's DebouncingOnClickListener, which filters clicks
 * that arrive in rapid succession. On unbind it clears both fields and detaches the click
 * listener. A second unbind throws, because target is nulled first.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.noticeFor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class NoticeTeacherFragment_ViewBinding implements Unbinder {
  private NoticeTeacherFragment target;

  /**
   * The button view is kept so that unbind can remove its click listener after the fields are
   * cleared.
   */
  private View sendNoticeStudentView;

  @UiThread
  public NoticeTeacherFragment_ViewBinding(final NoticeTeacherFragment target, View source) {
    this.target = target;

    target.teacherLists = Utils.findRequiredViewAsType(source, R.id.teacherLists, "field 'teacherLists'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, so findRequiredView is followed
    // by castView with the same id.
    View view = Utils.findRequiredView(source, R.id.sendNotice_student, "field 'sendNotice' and method 'onClickSendNoticeButton'");
    target.sendNotice = Utils.castView(view, R.id.sendNotice_student, "field 'sendNotice'", FloatingActionButton.class);
    sendNoticeStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendNoticeButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherLists = null;
    target.sendNotice = null;

    // Removing the listener stops taps from reaching a fragment whose bindings are already
    // cleared.
    sendNoticeStudentView.setOnClickListener(null);
    sendNoticeStudentView = null;
  }
}
