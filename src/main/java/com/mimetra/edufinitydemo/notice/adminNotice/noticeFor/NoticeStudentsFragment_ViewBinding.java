/*
 * ButterKnife binding for NoticeStudentsFragment. It takes the fragment's root view, sets the
 * recycler view and the send button, and sends clicks on that button to onClickButton; unbind
 * reverses all of it.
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

public class NoticeStudentsFragment_ViewBinding implements Unbinder {
  private NoticeStudentsFragment target;

  private View viewSendNoticeStudent;

  @UiThread
  public NoticeStudentsFragment_ViewBinding(final NoticeStudentsFragment target, View source) {
    this.target = target;

    View view;
    target.stdNoticeLists = Utils.findRequiredViewAsType(source, R.id.stdNoticeLists, "field 'stdNoticeLists'", RecyclerView.class);
    // The view serves both a field and a click method, so a missing view throws with a message
    // that names both.
    view = Utils.findRequiredView(source, R.id.sendNotice_student, "field 'sendNotice' and method 'onClickButton'");
    target.sendNotice = Utils.castView(view, R.id.sendNotice_student, "field 'sendNotice'", FloatingActionButton.class);
    // Kept so that unbind can remove the listener even after the fragment's field has been nulled.
    viewSendNoticeStudent = view;
    // Taps that arrive before the first one is handled are dropped, giving a single onClickButton
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeStudentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stdNoticeLists = null;
    target.sendNotice = null;

    viewSendNoticeStudent.setOnClickListener(null);
    viewSendNoticeStudent = null;
  }
}
