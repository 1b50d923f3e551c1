package com.mimetra.edufinitydemo.login.normalLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

/**
 * Binds views and click handlers at construction; unbind() undoes both and can run only once.
 */
public class NormalLoginFragment_ViewBinding implements Unbinder {
  private NormalLoginFragment target;

  private View btnLoginView;

  private View btnSkipView;

  private View relativeLayoutQRView;

  @UiThread
  public NormalLoginFragment_ViewBinding(final NormalLoginFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type, naming the field in
    // the message.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", TextInputEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onLoginButtonClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    // Kept so unbind can remove the click listener after the target's fields are cleared.
    btnLoginView = view;
    // A debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap does not start login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClicked();
      }
    });
    target.tvQRLogin = Utils.findRequiredViewAsType(source, R.id.tvQRLogin, "field 'tvQRLogin'", TextView.class);
    target.qrText = Utils.findRequiredViewAsType(source, R.id.qr_text, "field 'qrText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onSkipButtonClicked'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
    target.flLoginContainer = Utils.findRequiredViewAsType(source, R.id.fl_login_container, "field 'flLoginContainer'", FrameLayout.class);
    target.svLogin = Utils.findRequiredViewAsType(source, R.id.sv_login, "field 'svLogin'", ScrollView.class);
    target.ivBgLogin = Utils.findRequiredViewAsType(source, R.id.iv_bg_login, "field 'ivBgLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutQR, "field 'relativeLayoutQR' and method 'onQRButtonClicked'");
    target.relativeLayoutQR = Utils.castView(view, R.id.relativeLayoutQR, "field 'relativeLayoutQR'", RelativeLayout.class);
    relativeLayoutQRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQRButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalLoginFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a repeated call fails at the check above rather than
    // partway through.
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvQRLogin = null;
    target.qrText = null;
    target.btnSkip = null;
    target.flLoginContainer = null;
    target.svLogin = null;
    target.ivBgLogin = null;
    target.relativeLayoutQR = null;

    // Removing listeners stops a stale view from calling the fragment after unbinding.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    relativeLayoutQRView.setOnClickListener(null);
    relativeLayoutQRView = null;
  }
}
