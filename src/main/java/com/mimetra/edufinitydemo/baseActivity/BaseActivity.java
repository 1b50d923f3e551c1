package com.mimetra.edufinitydemo.baseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.baseActivity.navigationDrawer.NavigationDrawerFragment;
import com.mimetra.edufinitydemo.baseActivity.navigationDrawer.NavigationDrawerListener;
import com.mimetra.edufinitydemo.dagger.DaggerDeps;
import com.mimetra.edufinitydemo.dagger.Deps;
import com.mimetra.edufinitydemo.dagger.TransportationModle;
import com.mimetra.edufinitydemo.dashboard.DashboardActivity;
import com.mimetra.edufinitydemo.login.LoginActivity;
import com.mimetra.edufinitydemo.login.StudentDataObjectDao;
import com.mimetra.edufinitydemo.utils.DialogUtil;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.ResourceUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.io.File;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Defining methods which are required to all extended activities
 */

public class BaseActivity extends AppCompatActivity implements BaseActivityContract.View, NavigationDrawerListener {

    // Login Status For Current Activity
    private boolean isUserLoggedIn = false;

    // Progress Dialog
    private MaterialDialog progressDialog;

    // Selected Menu Item
    int selectedItem = 0;

    // Activity Name to restrict multiple instance of same activity
    Class currentClass;

    // Interface listener for the extended activities, called by framework
    private BaseActivityContract.Listener mListener;

    // DaggerClass - Dependency for the extended activities, embeded with the framework
    Deps deps;

    /** Drawer Layout References for Drawer Operation */

    // Drawer Layout
    protected DrawerLayout mDrawer;

    // Action Bar Toggle
    protected ActionBarDrawerToggle mDrawerToggle;

    // Tool Bar Text ( To be changed dynamically)
    protected TextView toolBarText;

    // Toolbar Reference
    protected Toolbar toolbar;

    // Container for the child activity View
    protected FrameLayout flContainer;

    // Container for the Navigation Drawer View
    private FrameLayout flDrawer;

    public LinearLayout linearLayout;

    protected boolean isToolbarMenuShown = true;

    // Navigation Drawer shown in the drawer container
    private NavigationDrawerFragment navigationDrawerFragment;

    private StudentDataObjectDao studentDataObjectDao;

    private String TAG = getClass().getSimpleName();

    /**
     * Initial setup of the layout with setting up the reference to the drawer layout as well as calling the PresenterClass which contains
     * implementation to those methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView; window features cannot be requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Every screen that extends this activity is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Directory handed to the network module, kept inside the app cache dir so the system may
        // clear it.
        File httpCacheDirectory = new File(getCacheDir(), "responses");

        // A new dependency graph is built for each activity instance; child activities read it
        // through getDeps.
        deps = DaggerDeps.builder()
                .networkModule(new NetworkModule(httpCacheDirectory, this))
                .transportationModle(new TransportationModle(this))
                .build();

        // The base layout holds the drawer, toolbar and flContainer; child activities put their
        // views in flContainer, so the lookups below depend on these ids.
        setContentView(R.layout.activity_base);

        // References to the views of the base layout
        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        flContainer = (FrameLayout) findViewById(R.id.flContainer);
        toolBarText = (TextView) findViewById(R.id.toolbar_text);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        flDrawer = (FrameLayout) findViewById(R.id.flDrawer);
        linearLayout = (LinearLayout) findViewById(R.id.baseLinerlayout);

        setHeader();

        // Assumes the Application is MyApplication and its DAO session is ready before any
        // activity starts.
        studentDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getStudentDataObjectDao();
        // Presenter is created only after the views are found, because the calls that follow act
        // on the toolbar and drawer.
        mListener = new BaseActivityPresenter(this, this, studentDataObjectDao);
        // Login state is read first so that toggleUserMenu below sees it.
        mListener.getLoginData(this);
        mListener.setToolBar();
        mListener.setDrawerToggle();
        mListener.toggleUserMenu();
    }

    /**
     * Framework method called to set the Toolbar View Dynamically
     */

    private void setHeader() {
        // Toolbar is set up only when the layout has the toolbar text view.
        if (toolBarText != null) {
            toolBarText.setText(getTitle());
            setSupportActionBar(toolbar);
        }

    }


    /**
     * Method to add custom font library to the application
     */

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so the Calligraphy library can apply custom fonts to inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    /**
     * This method is called from the extended activities of the activitiy to set current activity name to prevent multiple activity instance
     * from being initiated
     */
    protected void setCurrentActivity( Class selectedClass) {
        currentClass = selectedClass;
    }

    /**
     * This method is called from the extended activities to set the selected drawer menu item and reload the drawer
     *
     * @param menuItemID Id of the selected menu item
     */
    protected void setCurrentMenuItem(int menuItemID) {
        selectedItem = menuItemID;
        // Rebuilds the drawer so the new selection shows as highlighted.
        mListener.setDrawerFragment();
    }

    /**
     * Framework method called to set the Drawer View Dynamically
     */
    @Override
    public void setDrawerFragment() {
        navigationDrawerFragment = NavigationDrawerFragment.getInstance(selectedItem);
        if (getSupportFragmentManager() != null) {
            // commitAllowingStateLoss lets the replace run even after state is saved; the drawer
            // is rebuilt from selectedItem anyway.
            getSupportFragmentManager().beginTransaction().replace(R.id.flDrawer, navigationDrawerFragment, "").commitAllowingStateLoss();
        }
    }

    /**
     * Framework method called to set the Drawer Toggle Dynamically
     */

    @Override
    public void setDrawerToggle() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawer, toolbar, R.string.material_drawer_open, R.string.material_drawer_close);
        mDrawer.addDrawerListener(mDrawerToggle);
        // Padding is in raw pixels, not dp, so its look changes with screen density.
        toolbar.setPadding(16, 0, 16, 0);
        // syncState sets the hamburger icon to match the drawer's current open or closed state.
        mDrawerToggle.syncState();
    }

    /**
     * Framework method called to set the Tool Bar as per the MaterialDesign's Guidelines
     */

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.inflateMenu(R.menu.menu_toolbar);
        }
    }

    /**
     * Method to provide the child activities a instance, dependency.
     *
     * @return Dependency component of this activity
     */

    public Deps getDeps() {
        return deps;
    }

    /**
     * Setting Listener for the current activity Instance
     *
     * @param listener Instance of the the implemented Listener class
     */

    @Override
    public void setListener(BaseActivityContract.Listener listener) {
        mListener = listener;
    }

    /**
     * Setting Login information of the current activity
     *
     * @param loginStatus Login Status of the current User
     */

    @Override
    public void setLoginData(boolean loginStatus) {
        isUserLoggedIn = loginStatus;
    }


    /**
     * Closing the drawer of current activity
     */

    @Override
    public void closeDrawer() {
        mDrawer.closeDrawers();
    }

    /**
     * Framework method called to show the No Internet Connection snack bar. Note this is flamework implementaion not pop/Dialog
     */
    public void showInternetConnectSnackBar() {
        // linearLayout must be non-null, so this only works after onCreate has found
        // baseLinerlayout.
        Snackbar snackbar = Snackbar.make(linearLayout, "No Internet Connection please check your Network connection", Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    /**
     * Framework method called to show the Given Message snack bar. Note this is flamework implementaion not pop/Dialog
     *
     * @param message Message to be shown
     */
    public void showSnackBar(String message) {
        Snackbar snackbar = Snackbar.make(linearLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    /**
     * Framework method called to start the given activity
     *
     * @param navigateClass Class of the activity to be launched
     */
    @Override
    public void startActivity(Class navigateClass) {
        if (navigateClass != null) {
            Intent intent = new Intent(this, navigateClass);
            startActivity(intent);
        } else {
            LogUtil.log(TAG, "Navigate Class is null");
        }
    }

    /**
     * This method allows the main activity to navigate to corresponding child activity with respect to Flag
     *
     * @param navigateClass      Class to be navigated from the main activiy
     * @param flag               Flag to be identified in the corresponding child activity during onCreate() /onResume()
     * @param extra              Possible extra String of information to be passed to Target Activity
     * @param isForceNavigate    Option to allow the activity to navigate to target class irrespective of the previous condition
     * @param isLoginMandatory,  This determines whether to show login screen again when user is already navigated from login screen and tries to logged in again from the dashboard
     * @param isRedirectToLogin  To check if current action requires login information to be fetched first, if yes
     *                           then the activity is redirected to LoginActivity ( Can be set to true when current action requires any login / user specific
     *                           information)
     */
    @Override
    public void startActivity(Class navigateClass, int flag, String extra, boolean isForceNavigate, boolean isLoginMandatory, boolean isRedirectToLogin) {
        // && binds tighter than ||, so isForceNavigate alone enough to navigate, even with a null
        // class or the current one.
        if (navigateClass != null && currentClass != navigateClass || isForceNavigate) {
            Intent intent;
            if (isRedirectToLogin && !isUserLoggedIn) {

                // A stored LOGIN_SCREEN_COUNT of 1 or more skips the login screen and opens the
                // target directly; a missing value counts as 0.
                int screenCOunt = SharedPreferenceUtil.getDefaultSharedPreference().getInt("LOGIN_SCREEN_COUNT", 0);
                if (screenCOunt < 1) {
                    intent = new Intent(this, LoginActivity.class);
                    // The target's class name goes along so LoginActivity can continue to it after
                    // login.
                    intent.putExtra("NAVIGATE_CLASS", navigateClass.getCanonicalName());
                } else {
                    intent = new Intent(this, navigateClass);
                }
            } else {
                intent = new Intent(this, navigateClass);
            }
            intent.putExtra("FLAG", flag);
            if (navigateClass == DashboardActivity.class) {
                // Opening the dashboard clears the activities above it instead of adding a second
                // copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("PROFILE", extra);
            intent.putExtra("IS_LOGIN_MANDATORY", isLoginMandatory);
            // Any screen other than the dashboard finishes itself after navigating, so only the
            // dashboard stays in the back stack under the new screen.
            if (currentClass != DashboardActivity.class) {
                startActivity(intent);
                finish();
            } else {
                startActivity(intent);
            }
        } else {
            LogUtil.log(TAG, "Intent with Flag Navigate Class is null");
        }
    }

    /**
     * Log out from the drawer's menu
     */

    @Override
    public void onLogOut() {
        mListener.clearLoginData();
    }

    /**
     * This method is called when the Login Information of the drawer is changed during/after creating the drawer
     * , it navigates to the Home Screen ( Dashboard ) and would make user re-login/continue as guest user
     */
    @Override
    public void restartActivity() {
        // Resets local login state to guest before navigating, so the drawer and user menu update
        // at once.
        updateLoginStatus(false, "");
        if (currentClass != DashboardActivity.class) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("IS_DASHBOARD_RELOAD_NEEDED", false);
            startActivity(intent);
        } else {
            // Already on the dashboard, so only the drawer is rebuilt instead of restarting it.
            setCurrentMenuItem(R.id.dashboard);
        }
    }

    /**
     * Drawer Menu Item for the sending feedback via E-Mail
     */

    @Override
    public void sendFeedback() {
        // ACTION_SENDTO with a mailto URI restricts the chooser to email apps.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto",ResourceUtil.getString(this, R.string.feedback_email), null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, ResourceUtil.getString(this, R.string.feedback_subject));
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    /**
     * Show the progress dialog with given string as Title and string Content. This would display all time unless hide the Progress Dialog
     * explicitly i.e call hideProgress
     *
     * @param Title       Title of the Progress Dialog
     * @param progressMsg Message to be displayed as Content of the Progress Dialog
     */

    @Override
    public void showProgressDialog(String Title, String progressMsg) {
        // Only one dialog is shown; later calls are ignored, and the title and message of the
        // first stay until hideProgressDialog.
        if (progressDialog == null) {
            progressDialog = DialogUtil.runProgressDialog(this, Title, progressMsg);
        }
    }

    /**
     * Hide progress dialog
     */

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so the next showProgressDialog builds a fresh dialog.
            progressDialog = null;
        }
    }

    /**
     * Forwards the selected drawer menu item to the presenter
     *
     * @param item Selected Menu Item
     */
    @Override
    public void onNavigationSelected(MenuItem item) {
        mListener.onNavigationMenuSelected(item);
    }

    /**
     * To show/hide menu itemss from the activity with predefined menu item resource
     *
     * @param shouldBeShown Boolean value indicating if current screen should have refresh option
     */
    public void setToggleMenuVisibility(boolean shouldBeShown) {
        isToolbarMenuShown = shouldBeShown;
    }

    /**
     * To show/hide menu itemss from the activity with predefined menu item resource
     *
     * @param shouldBeShown Boolean value indicating if current screen should have refresh option
     */
    public void toggleMenu(boolean shouldBeShown) {
        if (toolbar != null && toolbar.getMenu() != null) {
            // Index 1 is assumed to be the refresh item in menu_toolbar; a menu with fewer than
            // two items throws.
            MenuItem item = toolbar.getMenu().getItem(1);
            if (item != null) {
                item.setVisible(shouldBeShown);
            }
        }
    }

    @Override
    public void toggleUserMenu(boolean shouldBeShown) {
        if (toolbar != null && toolbar.getMenu() != null) {
            // Index 0 is assumed to be the user item in menu_toolbar.
            MenuItem item = toolbar.getMenu().getItem(0);
            if (item != null) {
                item.setVisible(shouldBeShown);
            }
        }
    }

    /**
     * To create the menu of the activity with predefined menu item resource
     *
     * @param menu Instance of the menu
     * @return true so that the menu is displayed
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        // Applies the visibility chosen by setToggleMenuVisibility, which must be called before
        // the menu is created to take effect.
        toggleMenu(isToolbarMenuShown);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads login data on each resume so a login or logout on another screen shows here.
        mListener.getLoginData(this);
    }

    /**
     * Updating the Login data for the current Activity
     *
     * @param status Login Status of the current User as : True - Logged in, False - Guest Login
     * @param role   Role of the current user
     */
    public void updateLoginStatus(boolean status, String role) {
        isUserLoggedIn = status;
        // Toggles the user menu before updating the drawer so both reflect the new status.
        mListener.toggleUserMenu();
        if (navigationDrawerFragment != null) {
            navigationDrawerFragment.updateLoginData(status, role);
        }
    }

    public void onSessionExpired() {
        // Lets the presenter handle the expiry first, then tells the user.
        mListener.onSessionExpired();
        Toast.makeText(this, "Session Expired", Toast.LENGTH_SHORT).show();
    }
}
