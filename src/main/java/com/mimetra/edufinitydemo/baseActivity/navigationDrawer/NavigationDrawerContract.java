/*
 * Defines the two sides of the drawer's view–presenter pair. View is implemented by the drawer
 * fragment: it stores login state and role, fills the header text, and inflates or clears the role
 * menus. Listener is implemented by the presenter, which reads stored data and calls back into
 * View.
 */
package com.mimetra.edufinitydemo.baseActivity.navigationDrawer;

import android.content.Context;
import android.view.MenuItem;

public interface NavigationDrawerContract {
    interface View{
        void setListener(NavigationDrawerContract.Listener listener);
        void getArgumentsData();
        void setSelectedItem();
        void setLoginData(boolean loginStatus);
        void setCurrentUserName(String name);
        void setCurrentUserGrade(String grade);
        void setCurrentUserSection(String section);
        void setRole(String role);
        void showGuardianLoggedInMenu();
        void showStudentLoggedInMenu();
        void showTeacherLoggedInMenu();
        void showAdminLogedInMenu();
        void showGuestMenu();
        void clearMenu();
        void onNavigationMenuSelected(MenuItem menuItem);
    }

    interface Listener{
        void getArgumentsData();
        void setSelectedItem();
        void getLoginData(Context context);
        void getRoleCurrentRole(Context context);
        void handleMenu(String role, boolean isLoggedIn);
        void onNavigationMenuSelected(MenuItem menuItem);
    }
}
