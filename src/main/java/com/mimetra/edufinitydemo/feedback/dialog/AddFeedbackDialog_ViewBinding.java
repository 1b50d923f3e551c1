/*
 * ButterKnife binding for AddFeedbackDialog. The constructor finds the description field, the
 * feedback spinner and the send button under the given root view, and routes send-button clicks to
 * onSend; unbind undoes all of it once.
 */
package com.mimetra.edufinitydemo.feedback.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;

public class AddFeedbackDialog_ViewBinding implements Unbinder {
  private AddFeedbackDialog target;

  private View viewSendBtn;

  @UiThread
  public AddFeedbackDialog_ViewBinding(final AddFeedbackDialog target, View source) {
    this.target = target;

    View view;
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.feedbackSpinner = Utils.findRequiredViewAsType(source, R.id.feedback_spinner, "field 'feedbackSpinner'", Spinner.class);
    // A required lookup throws if the id is absent. The message names both the field and the
    // method, so the failure points at this binding.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onSend'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    viewSendBtn = view;
    // The debouncing listener merges taps that arrive before the first one is handled into a
    // single onSend call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFeedbackDialog target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.feedbackSpinner = null;
    target.sendBtn = null;

    viewSendBtn.setOnClickListener(null);
    viewSendBtn = null;
  }
}
