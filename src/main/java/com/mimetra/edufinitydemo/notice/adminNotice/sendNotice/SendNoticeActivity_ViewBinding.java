/*
 * Wires the send-notice screen's widgets into the fields of a SendNoticeActivity with ButterKnife
 * lookups, and routes clicks on the submit button to onSubmitButtonClicked. The one-argument
 * constructor searches from the activity's window decor view, so it can only run once the content
 * view is set. The two-argument constructor does the lookups, and unbind() reverses them by
 * nulling every field and detaching the click listener. Each lookup is a required one, so a
 * missing id or a wrong widget type fails during binding instead of later.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.sendNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class SendNoticeActivity_ViewBinding implements Unbinder {
  private SendNoticeActivity target;

  /**
   * Holds the submit button so unbind can remove the listener it was given.
   */
  private View view2131755305;

  @UiThread
  public SendNoticeActivity_ViewBinding(SendNoticeActivity target) {
    // Delegates with the decor view as the search root, which only finds the widgets after the
    // layout has been inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendNoticeActivity_ViewBinding(final SendNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.gradeSectionLinerLayoutContaner = Utils.findRequiredViewAsType(source, R.id.sendNoticeFilter, "field 'gradeSectionLinerLayoutContaner'", LinearLayout.class);
    target.gradeSpinner = Utils.findRequiredViewAsType(source, R.id.grade_spinners, "field 'gradeSpinner'", Spinner.class);
    target.sectionSpinner = Utils.findRequiredViewAsType(source, R.id.section_spinners, "field 'sectionSpinner'", Spinner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.pubDateTime = Utils.findRequiredViewAsType(source, R.id.pubDateTime, "field 'pubDateTime'", EditText.class);
    // Looked up once as a plain View because it serves both the submit field and the click
    // binding; castView then checks that it really is a Button.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitButtonClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131755305 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicking, so
    // rapid taps call onSubmitButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.student_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewContaner = Utils.findRequiredViewAsType(source, R.id.recyclerViewContaner, "field 'recyclerViewContaner'", LinearLayout.class);
    target.cBselectAll = Utils.findRequiredViewAsType(source, R.id.check_box_select_all, "field 'cBselectAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendNoticeActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeSectionLinerLayoutContaner = null;
    target.gradeSpinner = null;
    target.sectionSpinner = null;
    target.title = null;
    target.message = null;
    target.pubDateTime = null;
    target.submit = null;
    target.recyclerView = null;
    target.recyclerViewContaner = null;
    target.cBselectAll = null;

    // Removing the listener drops the anonymous class's hold on target, so the button no longer
    // keeps the activity reachable.
    view2131755305.setOnClickListener(null);
    view2131755305 = null;
  }
}
