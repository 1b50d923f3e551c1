/*
 * Runs the dashboard screen: it inflates its layout into the inherited container, binds views,
 * receives injected services and builds a DashboardPresenter that drives setup. onCreate hands
 * each setup step to the presenter, which mostly calls back into the same-named View method here,
 * so control goes activity, presenter, activity. The login flag and role are read from shared
 * preferences by the presenter, cached here through setLoginStatus, and pushed into the main
 * dashboard fragment on resume and after logout. Menu clicks reach the presenter, which picks a
 * target screen and calls startActivityFromDashboard.
 */
package com.mimetra.edufinitydemo.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.dagger.Deps;
import com.mimetra.edufinitydemo.dashboard.mainDashboard.DashboardMenuItemClickListener;
import com.mimetra.edufinitydemo.dashboard.mainDashboard.MainDashboardFragment;
import com.mimetra.edufinitydemo.dashboard.miniNotice.MiniNoticeClickListener;
import com.mimetra.edufinitydemo.dashboard.miniNotice.MiniNoticeFragment;
import com.mimetra.edufinitydemo.login.LoginActivity;
import com.mimetra.edufinitydemo.notice.NoticeActivity;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.utils.DialogUtil;
import com.mimetra.edufinitydemo.utils.DisplayUtil;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.ResourceUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class DashboardActivity extends BaseActivity implements DashboardContract.View, DashboardMenuItemClickListener, MiniNoticeClickListener {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Compared against the target in the six-argument startActivityFromDashboard, so the dashboard
     * will not launch itself unless bypass is set.
     */
    private Class currentClass = this.getClass();

    /**
     * Stays null until loadMainDashboardFragment runs, which is why onResume and restartActivity
     * check it before use.
     */
    MainDashboardFragment mainDashboardFragment;

    @BindView(R.id.rlDashboard)
    RelativeLayout rlDashboard;

    @BindView(R.id.llMiniNoticeContainer)
    LinearLayout llMiniNoticeContainer;
    /**
     * Created in setBottomSheetView; miniNoticeRowHeight dereferences it, so that call must come
     * after setup.
     */
    BottomSheetBehavior  behavior;

    /**
     * Cache of the stored login state, refreshed through the presenter on every onResume and
     * cleared by restartActivity.
     */
    private boolean isLoggedIn = false;
    private String role = "";

    private DashboardContract.Listener mListener;
    private MaterialDialog progressDialog;

    /**
     * Read once from the launching intent, handed to the mini notice fragment, then reset so a
     * later fragment load does not reload again.
     */
    private boolean isReloadNeeded = false;
    @Inject
    Deps deps;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**get layout in our own customized way**/
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_dashboard, null, false);
        // Index 0 makes the dashboard content the first child of the container, so any children
        // added later are drawn above it.
        flContainer.addView(contentView, 0);
        // Binding must follow addView, otherwise the @BindView ids are not yet in the hierarchy.
        ButterKnife.bind(this);
        // Injection has to run before the presenter is built, because webService is passed to its
        // constructor.
        getDeps().inject(this);
        // The presenter constructor calls setListener(this), so mListener already holds the same
        // object before this assignment completes.
        mListener = new DashboardPresenter(this, this, webService);
        // Extras are read before loadMiniNoticeFragment because that step consumes isReloadNeeded;
        // login status is read before the fragments are created.
        mListener.getIntentExtras();
        mListener.getLoginStatus();
        mListener.setBottomSheetView();
        mListener.loadMiniNoticeFragment();
        mListener.loadMainDashboardFragment();
    }

    @Override
    public void setListener(DashboardContract.Listener listener) {
        mListener = listener;
    }

    @Override
    public void getIntentExtras() {
        if (getIntent().getExtras() != null) {
            // getBoolean returns false when the key is absent, so a plain launch never forces a
            // reload.
            isReloadNeeded = getIntent().getExtras().getBoolean("IS_DASHBOARD_RELOAD_NEEDED");
        }
    }

    @Override
    public void setLoginStatus(boolean status, String role) {
        isLoggedIn = status;
        this.role = role;
        mListener.isAdmin(this.role);

    }

    @Override
    public void loadMiniNoticeFragment() {
        MiniNoticeFragment miniNoticeFragment = MiniNoticeFragment.getInstance(isReloadNeeded);
        if (getSupportFragmentManager() != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.llMiniNoticeContainer, miniNoticeFragment, "MINI_NOTICE")
                    .commit();
            isReloadNeeded = false;
        }
    }

    @Override
    public void setBottomSheetView() {
        // BottomSheetBehavior.from requires rlDashboard to be a CoordinatorLayout child carrying a
        // BottomSheetBehavior, or it throws.
        behavior = BottomSheetBehavior.from(rlDashboard);
        // Starts collapsed, so only the peek height shows; that height is set later by
        // miniNoticeRowHeight.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                LogUtil.log(TAG,"Bottom Sheet State : "+ newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    public void loadMainDashboardFragment() {

        // A new fragment is created on every call and replace swaps out whatever is in
        // rlDashboard.
        mainDashboardFragment = MainDashboardFragment.getInstance();
        if (getSupportFragmentManager() != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.rlDashboard, mainDashboardFragment, "MAIN_DASHBOARD")
                    .commit();

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.dashboard);
        setToggleMenuVisibility(true);
        // getLoginStatus calls setLoginStatus synchronously, so isLoggedIn and role are current on
        // the next lines, picking up a login or logout done on another screen.
        mListener.getLoginStatus();
        if (mainDashboardFragment != null) {

            mainDashboardFragment.updateLogInStatus(isLoggedIn, role);
            updateLoginStatus(isLoggedIn,"");

        }
    }

    @Override
    public void onMenuClicked(int position, MenuItem menuItem) {
        mListener.onDashboardMenuClicked(menuItem);
    }

    @Override
    public void startActivityFromDashboard(Class navigateClass) {
        if (navigateClass != null) {
            Intent intent = new Intent(this, navigateClass);
            startActivity(intent);
        } else {
            LogUtil.log(TAG, "Navigate Class is null");
        }
    }

    @Override
    public void startActivityFromDashboard(Class navigateClass, int flag, String extra, boolean isByPassNeeded, boolean isMandatory, boolean isRedirectToLogin) {
        // && binds tighter than ||, so this reads (class not null and not the current screen) or
        // bypass; with bypass true both checks are skipped.
        if (navigateClass != null && currentClass != navigateClass || isByPassNeeded) {
            Intent intent;
            // A signed-out user is sent to login only while LOGIN_SCREEN_COUNT is below 1; e.g.
            // count 0 opens LoginActivity, count 1 opens the target directly, and clearLoginData
            // resets it to 0.
            if (isRedirectToLogin && !isLoggedIn) {
                int loginCount = SharedPreferenceUtil.getDefaultSharedPreference().getInt("LOGIN_SCREEN_COUNT", 0);
                if (loginCount < 1) {
                    intent = new Intent(this, LoginActivity.class);
                    // The target's canonical class name travels with the login intent under
                    // NAVIGATE_CLASS.
                    intent.putExtra("NAVIGATE_CLASS", navigateClass.getCanonicalName());
                } else {
                    intent = new Intent(this, navigateClass);
                }
            } else {
                intent = new Intent(this, navigateClass);
            }
            // The flag is carried as an int extra named FLAG, not applied through Intent.setFlags.
            intent.putExtra("FLAG", flag);
            intent.putExtra("PROFILE", extra);
            intent.putExtra("IS_LOGIN_MANDATORY", isMandatory);
            startActivity(intent);
        } else {
            LogUtil.log(TAG, "Intent with Flag Navigate Class is null");
        }
    }

    @Override
    public void startNoticeActivity(boolean isExtra, NoticeDataObject noticeDataObject) {
        // noticeDataObject is only read when isExtra is true, so it may be null otherwise.
        Intent intent = new Intent(this, NoticeActivity.class);
        if (isExtra) {
            intent.putExtra("NOTICE_ID", noticeDataObject.getId());
        }
        startActivity(intent);
        // finish removes the dashboard from the back stack once the notice screen is started.
        finish();
    }

    @Override
    public void startChangePasswordActivity() {
    }

    @Override
    public void sendFeedback() {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", ResourceUtil.getString(this, R.string.feedback_email), null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, ResourceUtil.getString(this, R.string.feedback_subject));
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    @Override
    public void onLogOut() {
        // The presenter clears the session after a delay, then calls back hideProgressDialog and
        // restartActivity.
        mListener.clearLoginData();
    }

    @Override
    public void restartActivity() {
        // Does not relaunch the activity; it only resets the cached login flag and tells the
        // fragment and base activity that the user is signed out.
        isLoggedIn = false;
        if (mainDashboardFragment != null) {
            mainDashboardFragment.updateLogInStatus(false, "");
            updateLoginStatus(false,"");

        }
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // Guard prevents stacking a second dialog; hideProgressDialog nulls the field so the next
        // call creates a fresh one.
        if (progressDialog == null) {
            progressDialog = DialogUtil.runProgressDialog(this, title, message);
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onTokenExpired(String message) {
        // The message is ignored; handling is left to the base activity's onSessionExpired.
        onSessionExpired();
    }


    /**
     * Sets the collapsed sheet's peek height to the device height minus four rows plus 10, in
     * DisplayUtil's units; width is unused. Example: height 1920, cell 200 gives 810 and a peek of
     * 1110.
     */
    public void miniNoticeRowHeight(int cellHeight, int width) {


        int deviceHeight = DisplayUtil.getDeviceHeight(this);

        int miniNoticeFullHeight = (cellHeight * 4) + 10;
        int peekHeight = deviceHeight - miniNoticeFullHeight;
        behavior.setPeekHeight(peekHeight);
    }
}
