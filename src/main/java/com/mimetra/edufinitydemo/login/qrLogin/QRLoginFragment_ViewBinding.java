/*
 * Connects QRLoginFragment's annotated fields and click handlers to the views in its inflated
 * layout, and undoes this in unbind. The constructor looks up each view by id and assigns it to
 * the fragment. It keeps the two clickable views so their listeners can be removed later.
 */
package com.mimetra.edufinitydemo.login.qrLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class QRLoginFragment_ViewBinding implements Unbinder {
  private QRLoginFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the normal-login view.
   */
  private View view2131755454;

  /**
   * Kept for the same reason for the retry view.
   */
  private View view2131755455;

  @UiThread
  public QRLoginFragment_ViewBinding(final QRLoginFragment target, View source) {
    this.target = target;

    View view;
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", SurfaceView.class);
    // This is a required lookup: a layout without this id makes it throw, naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.tvNormalLogin, "field 'tvNormalLogin' and method 'onNormalLoginClicked'");
    target.tvNormalLogin = Utils.castView(view, R.id.tvNormalLogin, "field 'tvNormalLogin'", TextView.class);
    view2131755454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNormalLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'onRetryClicked'");
    target.tvRetry = Utils.castView(view, R.id.tvRetry, "field 'tvRetry'", TextView.class);
    view2131755455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.llBottomContainer, "field 'llBottomContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRLoginFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.tvNormalLogin = null;
    target.tvRetry = null;
    target.llBottomContainer = null;

    view2131755454.setOnClickListener(null);
    view2131755454 = null;
    view2131755455.setOnClickListener(null);
    view2131755455 = null;
  }
}
