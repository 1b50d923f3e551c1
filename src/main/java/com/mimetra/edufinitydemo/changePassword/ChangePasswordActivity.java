/*
 * Sends a password change for the current user. onCreate puts the screen's layout into the base
 * activity's container, injects the web service and Retrofit, binds the views and passes them to a
 * ChangePasswordPresenter. It then asks the presenter for the access token, which setAccessToken
 * stores. A click on the button reads the three fields, validates them, shows a progress dialog
 * and passes the passwords and token to the presenter. The presenter replies through
 * onChangePasswordSuccess, which closes the dialog and then either ends the session or shows the
 * server's message.
 */
package com.mimetra.edufinitydemo.changePassword;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordContract.View {
         private final String TAG = getClass().getSimpleName();

         @BindView(R.id.etOldPassword)
         TextInputEditText etOldPassword;
         @BindView(R.id.etNewPassword)
         TextInputEditText etNewPassword;
         @BindView(R.id.etConfirmPassword)
         TextInputEditText etConfirmPassword;
         @BindView(R.id.btnChangePassword)
         Button btnChangePassword;
         @Inject
         WebService webService;
         @Inject
         Retrofit retrofit;

         private MaterialDialog progressDialog;

private String oldPassword, newPassword, confirmPassword, mAccessToken;
         private ChangePasswordContract.Listener mListener;

@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_change_password, null, false);
        flContainer.addView(view, 0);

        // Injection must come before the presenter is built, because webService and retrofit are
        // passed to its constructor and would still be null otherwise.
        getDeps().inject(this);
        // Binding must happen before changePasswordBtnClicked below, which sets a listener on
        // btnChangePassword.
        ButterKnife.bind(this);
        mListener = new ChangePasswordPresenter(this, this, webService, retrofit);
        mListener.getAccessToken();
        if (getSupportActionBar() != null) {
        getSupportActionBar().hide();
        }

        changePasswordBtnClicked();
        }

@Override
public void setListener(@NotNull  ChangePasswordContract.Listener listener) {
        this.mListener = listener;
        }

@Override
public void changePasswordBtnClicked() {

        btnChangePassword.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        // Fills the three password fields first; validation reads them, and they are null until
        // this has run once.
        getEditTextValues();
        System.out.println("values ============= ");
        if (validation()) {
        showProgressBar("Processing", "Changing Password");
        // mAccessToken is whatever setAccessToken last stored; it is still null if that has not
        // been called yet.
        mListener.callChangePassword(oldPassword, newPassword, confirmPassword, mAccessToken);
        System.out.println("btn clicked!!!!!");
        }
        }
        });
        }

@Override
public void showProgressBar(@NotNull  String title,@NotNull  String msg) {
        showProgressDialog(title, msg);
        }

@Override
public void hideProgressBar() {
        hideProgressDialog();
        }

@Override
public void getEditTextValues() {
        oldPassword = etOldPassword.getText().toString();
        newPassword = etNewPassword.getText().toString();
        confirmPassword = etConfirmPassword.getText().toString();
        }

@Override
public boolean validation() {

        // Checks run in order and only the first failure sets an error. For example, old "abc",
        // new "abc" and confirm "abc" fails as the same password, and a mismatched confirmation is
        // reported only once old and new differ.
        boolean isValid = false;
        if (oldPassword.isEmpty()) {
        etOldPassword.setError("Please enter your current password");
        } else if (newPassword.isEmpty()) {
        etNewPassword.setError("Please enter your new password");
        } else if (confirmPassword.isEmpty()) {
        etConfirmPassword.setError("Please re-enter new password");
        } else if (oldPassword.equals(newPassword)) {
        etNewPassword.setError("Same password is not allowed");
        } else if (!newPassword.equals(confirmPassword)) {
        etConfirmPassword.setError("Password doesn't match");
        } else {
        isValid = true;
        }
        return isValid;
        }

@Override
public void showMessage(@NotNull  String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        System.out.println("message == " + msg);
        }

@Override
public void onChangePasswordSuccess(@NotNull  ChangePasswordDTO changePasswordDTO) {
        hideProgressBar();
        // A false getError() means the change went through, and onSessionExpired runs; a true flag
        // keeps the user on this screen and shows the server's message.
        if (!changePasswordDTO.getError()) {
        onSessionExpired();
        } else {
        Toast.makeText(this, changePasswordDTO.getMessage(), Toast.LENGTH_SHORT).show();
        }
        System.out.println("message == success");
        System.out.println("success ============== " + changePasswordDTO.getMessage());

        }

@Override
public void setAccessToken(@NotNull  String accessToken) {
        this.mAccessToken=accessToken;
        }

}
