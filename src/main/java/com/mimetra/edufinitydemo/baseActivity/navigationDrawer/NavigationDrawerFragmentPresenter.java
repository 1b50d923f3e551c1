/*
 * Presenter for the drawer fragment. It reads login status, username, grade, section and role from
 * the default shared preferences, then pushes them into the view. It then picks one of four role
 * menus or the guest menu, and passes selected items back to the view. Apart from the view
 * reference it keeps no state, and every call reads preferences afresh. Calling getLoginData or
 * handleMenu again after preferences change therefore refreshes the drawer.
 */
package com.mimetra.edufinitydemo.baseActivity.navigationDrawer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.utils.ResourceUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

public class NavigationDrawerFragmentPresenter implements NavigationDrawerContract.Listener{

    private NavigationDrawerContract.View mView;
    /**
     * Registers itself on the view right away, so mView's listener is this presenter from
     * construction onward.
     */
    public NavigationDrawerFragmentPresenter(NavigationDrawerContract.View mView) {
        this.mView = mView;
        this.mView.setListener(NavigationDrawerFragmentPresenter.this);
    }

    @Override
    public void getArgumentsData() {
        mView.getArgumentsData();
    }

    @Override
    public void setSelectedItem() {
        mView.setSelectedItem();
    }


    @Override
    public void getLoginData(Context context) {
        // When logged in, the header shows the stored values, or empty strings if a key is
        // missing. When logged out, it shows the placeholder string resources, so nothing from the
        // last user stays in the header.
        SharedPreferences pref = SharedPreferenceUtil.getDefaultSharedPreference();
        boolean isLoggedIn = pref.getBoolean("LOGIN_STATUS", false);
        if (isLoggedIn){
            mView.setCurrentUserName(SharedPreferenceUtil.getDefaultSharedPreference()
                    .getString("USERNAME", ""));
            mView.setCurrentUserGrade(SharedPreferenceUtil.getDefaultSharedPreference()
                    .getString("SELECTED_GRADE", ""));
            mView.setCurrentUserSection(SharedPreferenceUtil.getDefaultSharedPreference()
                    .getString("SELECTED_SECTION", ""));
        } else {
            mView.setCurrentUserName(ResourceUtil.getString(context,R.string.user));
            mView.setCurrentUserGrade(ResourceUtil.getString(context,R.string.user_grade));
            mView.setCurrentUserSection(ResourceUtil.getString(context,R.string.user_section));
        }
        // Runs after the header is set. The fragment relies on this call to fill isUserLoggedIn
        // before it calls handleMenu.
        mView.setLoginData(isLoggedIn);
    }

    @Override
    public void getRoleCurrentRole(Context context) {
        SharedPreferences pref = SharedPreferenceUtil.getDefaultSharedPreference();
        // A missing ROLE becomes "", which falls through to the guest menu in handleMenu.
        String role = pref.getString("ROLE", "");
        mView.setRole(role);
    }

    @Override
    public void handleMenu(String role, boolean isLoggedIn) {
        mView.clearMenu();
        // Matching is exact and case-sensitive. "ADMIN" with isLoggedIn true shows the admin menu,
        // and "TEACHER" with false shows the guest menu. "teacher" or "" shows the guest menu. A
        // null role throws NullPointerException, as a switch on a null String always does.
        switch (role){
            case "TEACHER":
                if (isLoggedIn) {
                    mView.showTeacherLoggedInMenu();
                } else {
                    mView.showGuestMenu();
                }
                break;
            case "GUARDIAN":
                if (isLoggedIn){
                    mView.showGuardianLoggedInMenu();
                } else {
                    mView.showGuestMenu();
                }
                break;
            case "STUDENT":
                if (isLoggedIn){
                    mView.showStudentLoggedInMenu();
                } else {
                    mView.showGuestMenu();
                }
                break;
            case "ADMIN":
                if (isLoggedIn){
                    mView.showAdminLogedInMenu();
                } else {
                    mView.showGuestMenu();
                }
                break;
            default:
                mView.showGuestMenu();
                break;
        }
    }

     /**
      * Sends the item back to the view, which forwards it to the host activity.
      */
     @Override
     public void onNavigationMenuSelected(MenuItem menuItem) {
        mView.onNavigationMenuSelected(menuItem);
     }
}
