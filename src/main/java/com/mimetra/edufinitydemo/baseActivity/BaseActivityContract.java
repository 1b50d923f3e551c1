package com.mimetra.edufinitydemo.baseActivity;

import android.content.Context;
import android.view.MenuItem;

/**
 * Contract Interface between View and Presenter interaction for the BaseActivity, BaseActivityPresenter class
 */

public interface BaseActivityContract {

    /**
     * View interactions for the BaseActivity
     */

    interface View {

        /**
         * View Interaction used in Presenter Class to reach the View
         *
         * @param listeners Instance of the Implementation Class of the "Listener" interface
         */
        void setListener(BaseActivityContract.Listener listeners);

        /**
         * View Interaction used to set the Toolbar
         */
        void setToolBar();

        /**
         * View Interaction used to set the Drawer Toggle
         */
        void setDrawerToggle();

        /**
         * View Interaction used to set the Drawer Fragment
         */
        void setDrawerFragment();

        /**
         * View Interaction used to close the Drawer
         */
        void closeDrawer();

        /**
         * View Interaction used to show the Progress Dialog with given String Title and Message Content
         *
         * @param title         Title of the Progress Dialog
         * @param progressTitle Content / Message of the Progress Dialog
         */
        void showProgressDialog(String title, String progressTitle);

        /**
         * View Interaction used to hide the Progress Dialog
         */
        void hideProgressDialog();

        /**
         * View Interaction used to test with Open the given Activity Explicitly
         */
        void startActivity(Class openActivity);

        /**
         * View Interaction used to test with Open the given Activity Explicitly with Flag and String
         *
         * @param navClass           Class of the activity
         * @param flag               Flag to be identified in the corresponding child activity during onCreate() /onResume()
         * @param extras             Possible extra String of information to be passed to Target Activity
         * @param forceNavigate      Option to allow the activity to navigate to target class irrespective of the previous condition
         * @param isLoginMandatory,  This determines whether to show login screen again when user is already navigated from login screen and tries to logged in again from the dashboard
         * @param loginPopUpNeeded   Whether to redirect to the login screen when the user is not logged in
         */
        void startActivity(Class navClass, int flag, String extras, boolean forceNavigate, boolean isLoginMandatory, boolean loginPopUpNeeded);

        /**
         * View Interaction used to test with Restart the current/current Activity
         */
        void restartActivity();

        /**
         * View Interaction used to test with Toggle the User Menu
         */
        void toggleUserMenu(boolean isUserLoggedIn);

        /**
         * View Interaction used to send Feedback( via E-Mail )
         */
        void sendFeedback();

        /**
         * View Interaction used to test with Logging out of the Drawer
         */
        void onLogOut();

        /**
         * View Interaction used to set the Login Status
         */
        void setLoginData(boolean hasLoginData);
    }

    /**
     * Presenter interactions for the BaseActivity
     */

    interface Listener {

        /**
         * Presenter Interaction used to set the Toolbar as per Extended Classes
         */
        void setToolBar();

        /**
         * Presenter Interaction used to show or hide the user menu according to the current login
         * status.
         */
        void toggleUserMenu();

        /**
         * Presenter Interaction used to set the Toggle as per Extended Classes
         */
        void setDrawerToggle();

        /**
         * Presenter Interaction used identify the Drawer Fragment
         */
        void setDrawerFragment();

        /**
         * Presenter Interaction used handle the action after clicking each menu OR any Selection of the Menu Item
         *
         * @param item Selected Menu Item
         */
        void onNavigationMenuSelected(MenuItem item);

        /**
         * Presenter Interaction used handle Log put of the Drawer
         */
        void clearLoginData();

        /**
         * Presenter Interaction used to read the stored login data and report it to the View
         * through setLoginData; called on create and on every resume.
         */
        void getLoginData(Context context);

        /**
         * Presenter Interaction used to handle an expired session; the View shows its own message
         * after this call.
         */
        void onSessionExpired();
    }
}
