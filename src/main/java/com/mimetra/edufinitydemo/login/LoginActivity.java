/*
 * Hosts the login screens and acts as the view for a LoginPresenter built in onCreate. onCreate
 * inflates the layout into BaseActivity's container, injects and binds, then has the presenter set
 * up permissions, read the intent extras, fetch the FCM id and show the normal login fragment. The
 * normal and QR login fragments report clicks through the two click listener interfaces, and the
 * activity forwards them to the presenter. Intent extras decide where skip and a finished login
 * lead: navigateToClass picks the target, and PROFILE travels along. Each role's login success
 * callback hides the progress dialog, bumps a stored visit counter and hands the result to the
 * presenter to save.
 */
package com.mimetra.edufinitydemo.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.dashboard.DashboardActivity;
import com.mimetra.edufinitydemo.login.loginDto.LoginDTO;
import com.mimetra.edufinitydemo.login.normalLogin.NormalLoginClickListener;
import com.mimetra.edufinitydemo.login.normalLogin.NormalLoginFragment;
import com.mimetra.edufinitydemo.login.qrLogin.QRLoginClickListener;
import com.mimetra.edufinitydemo.login.qrLogin.QRLoginFragment;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.DialogUtil;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.ResourceUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LoginActivity extends BaseActivity
        implements LoginContract.View,NormalLoginClickListener, QRLoginClickListener {

    /**
     * Simple name of the runtime class, used as the log tag.
     */
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.flLoginContainer)
    FrameLayout flLoginContainer;

    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;

    // From Intent
    private boolean isMandatory = false;
    private int flag = -1;
    private String extra = "";
    /**
     * Loaded from the NAVIGATE_CLASS extra; null when that extra is missing or the class cannot be
     * found, and then skip does nothing.
     */
    private Class navigateToClass;

    /**
     * The presenter, created in onCreate and replaceable through setListener.
     */
    private LoginContract.Listener mListener;

    private PermissionRequestErrorListener errorListener;
    private String fcm_id;
    private PermissionListener permissionListener;
    /**
     * Non-null only while a progress dialog is showing, so showProgressBar and hideProgressBar
     * keep at most one open.
     */
    private MaterialDialog progressDialog;
    private String userName;
    private String password;

    private StudentDataObjectDao studentDataObjectDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_login, null, false);
        // Index 0 places the login layout below any views BaseActivity already put in flContainer.
        flContainer.addView(view, 0);
        // Injection must come before the presenter is built, because webService and retrofit are
        // passed to it; binding must come after the layout is added so flLoginContainer can be
        // found.
        getDeps().inject(this);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        studentDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getStudentDataObjectDao();

        mListener = new LoginPresenter(this, this, webService, retrofit, studentDataObjectDao);
        mListener.initializeDexterPermission();
        // Extras are read before the fragment is requested, because loadNormalLoginFragment here
        // passes isMandatory from them.
        mListener.getIntentExtras();
        mListener.getFCMID();
        mListener.loadNormalLoginFragment();
    }

    @Override
    public void onNormalFragmentNormalButtonLoginClicked(String userName, String password) {
        // fcm_id is still null if setFCMID has not been called yet, and it is passed as it is.
        this.userName = userName;
        this.password = password;
        mListener.showProgressBar(
                ResourceUtil.getString(this, R.string.dialog_login_title),
                ResourceUtil.getString(this, R.string.dialog_login_body));
        mListener.callNormalLogin(userName, password, fcm_id);
    }

    @Override
    public void onNormalFragmentQRButtonClicked() {
        mListener.showUserChooseDialog();
    }

    @Override
    public void onSkipButtonClicked() {
        if (navigateToClass != null) {
            if (navigateToClass.getSimpleName().equals(getClass().getSimpleName())) {
                Intent intent = new Intent(this, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("PROFILE", extra);
                intent.putExtra("IS_DASHBOARD_RELOAD_NEEDED", false);
                startActivity(intent);
            } else {
                mListener.updateLoginScreenCount();
                Intent intent = new Intent(this, navigateToClass);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public void setListener(LoginContract.Listener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void initializeDexterPermission() {

    }

    @Override
    public void getIntentExtras() {
        // With no extras at all, the defaults stay: not mandatory, flag -1, extra "".
        if (getIntent().getExtras() != null) {
            isMandatory = getIntent().getBooleanExtra("IS_LOGIN_MANDATORY", false);
            flag = getIntent().getIntExtra("FLAG", -1);
            // getStringExtra returns null when PROFILE is absent, replacing the "" default.
            extra = getIntent().getStringExtra("PROFILE");
            // Class.forName needs a fully qualified name; an unknown name only prints the stack
            // trace and leaves navigateToClass null.
            String classTo = getIntent().getExtras().getString("NAVIGATE_CLASS", "");
            if (classTo != null && !classTo.isEmpty()) {
                try {
                    navigateToClass = Class.forName(classTo);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void setFCMID(String fcmID) {
        this.fcm_id = fcmID;
    }

    @Override
    public void loadNormalLoginFragment() {
        NormalLoginFragment normalLoginFragment = NormalLoginFragment.getInstance(isMandatory);
        // replace keeps one login fragment in the container; the tag lets onBackPressed find the
        // QR fragment.
        if (getSupportFragmentManager() != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flLoginContainer, normalLoginFragment, "FRAGMENT_NORMAL_LOGIN")
                    .commit();
        } else {
            LogUtil.log(TAG, "Error in loading Normal Login Fragment");
        }
    }

    @Override
    public void showUserChooseDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(R.string.login)
                .customView(R.layout.dialog_user_selection, true)
                .cancelable(true)
                .build();
        // Each choice dismisses the dialog first, then asks the presenter for the QR fragment with
        // the role GUARDIAN or STUDENT.
        LinearLayout llGuardian = (LinearLayout) dialog.findViewById(R.id.llGuardian);
        llGuardian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mListener.loadQRLoginFragment("GUARDIAN");
            }
        });
        LinearLayout llStudent = (LinearLayout) dialog.findViewById(R.id.llStudent);
        llStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mListener.loadQRLoginFragment("STUDENT");
            }
        });
        dialog.show();
    }

    @Override
    public void loadQRLoginFragment(String roleType) {
        QRLoginFragment qrLoginFragment = QRLoginFragment.getInstance(roleType);
        if (getSupportFragmentManager() != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flLoginContainer, qrLoginFragment, "FRAGMENT_QR_LOGIN")
                    .commit();
        } else {
            LogUtil.log(TAG, "Error in loading Normal Login Fragment");
        }
    }

    @Override
    public void onStudentLoginSuccess(LoginDTO loginDTO) {
        LogUtil.log(TAG, "Student Login Success");
        mListener.hideProgressBar();
        Toast.makeText(this, "Login Success", Toast.LENGTH_SHORT).show();
        mListener.updateLoginScreenCount();
        mListener.saveStudentLoginData(loginDTO);
    }

    @Override
    public void onGuardianLoginSuccess(LoginDTO loginDTO) {
        LogUtil.log(TAG, "Guardian Login Success");
        mListener.hideProgressBar();
        Toast.makeText(this, "Login Success", Toast.LENGTH_SHORT).show();
        mListener.updateLoginScreenCount();
        mListener.saveGuardianLoginData(loginDTO);
    }

    @Override
    public void onTeacherLoginSuccess(LoginDTO loginDTO) {
        LogUtil.log(TAG, "Teacher Login Success");
        mListener.hideProgressBar();
        Toast.makeText(this, "Login Success", Toast.LENGTH_SHORT).show();
        mListener.updateLoginScreenCount();
        mListener.saveTeacherLoginData(loginDTO);
    }

    @Override
    public void OnAdminLoginSuccess(LoginDTO loginDTO) {
        mListener.hideProgressBar();
        Toast.makeText(this, "Admin Login success", Toast.LENGTH_SHORT).show();
        mListener.updateLoginScreenCount();
        mListener.saveAdminLoginData(loginDTO);
    }

    @Override
    public String getFcmToken() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        String fcmtoken = preferences.getString(AppConstants.FCM_TOKEN, "");
        if (fcmtoken.equals("")) {
            fcmtoken = FirebaseInstanceId.getInstance().getToken();
        }
        return fcmtoken;
    }

    @Override
    public void onQRFragmentQRCodeDetected(String code) {
        mListener.showProgressBar("Login", "Authenticating ...");
        mListener.callQRLogin(code, fcm_id);
    }

    @Override
    public void onQRFragmentNormalLoginButtonClicked() {
        mListener.loadNormalLoginFragment();
    }

    @Override
    public void onLoginError(String message) {
        LogUtil.log(TAG, "Login Error : " + message);
        mListener.hideProgressBar();
        Toast.makeText(this, "\nUser name or password does not match, please try again\n", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressBar(String title, String body) {
        if (progressDialog == null) {
            progressDialog = DialogUtil.runProgressDialog(this, title, body);
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    @Override
    public void startActivity() {
        if (navigateToClass != null) {
            if (navigateToClass.getSimpleName().equals(getClass().getSimpleName())) {
                Intent intent = new Intent(this, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IS_DASHBOARD_RELOAD_NEEDED", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, navigateToClass);
                intent.putExtra("PROFILE", extra);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public void updateLoginScreenCount() {
        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        int count = SharedPreferenceUtil.getDefaultSharedPreference()
                .getInt("LOGIN_SCREEN_COUNT", 0);
        editor.putInt("LOGIN_SCREEN_COUNT", ++count);
        editor.apply();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A login still pending when the screen goes is cancelled, so it reaches no destroyed view.
        mListener.onStop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back from the QR screen returns to normal login instead of leaving the activity.
        QRLoginFragment qrLoginFragment =
                (QRLoginFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_QR_LOGIN");
        if (qrLoginFragment != null && qrLoginFragment.isVisible()) {
            mListener.loadNormalLoginFragment();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, passing this class and the login menu item to BaseActivity.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.login);
    }
}
