/*
 * Turns the saved login state and role into the dashboard's list of menu items. getData reads the
 * status from shared preferences into the view; setGridMenuLayout inflates one menu resource
 * chosen from that status, copies its items into a list and hands that list to the view's grid.
 * The view is told about this presenter as soon as it is constructed.
 */
package com.mimetra.edufinitydemo.dashboard.mainDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class MainDashboardPresenter implements MainDashboardContract.Listener {

  private Context context;
  private MainDashboardContract.View mView;

  public MainDashboardPresenter(Context context, MainDashboardContract.View mView) {
    this.mView = mView;
    this.mView.setListener(this);
    this.context = context;
  }

  @Override
  public void getData() {
    // Without a context nothing is sent and the view keeps its own values; a missing preference
    // counts as logged out with the GUARDIAN role.
    if (context != null) {
      SharedPreferences pref = SharedPreferenceUtil.getDefaultSharedPreference();
      mView.setData(pref.getBoolean("LOGIN_STATUS", false), pref.getString("ROLE", "GUARDIAN"));
    }
  }


  @Override
  public void setGridMenuLayout(boolean isLoggedIn,String role) {

    BottomSheetMenu menu = new BottomSheetMenu(context);

    // Logged-out users get guest_menu whatever the role, as does any role not listed; STUDENT
    // shares the guardian menu when logged in. For example, TEACHER with isLoggedIn false inflates
    // guest_menu. A null role throws NullPointerException at this switch.
    switch (role) {
      case "ADMIN":
        if (isLoggedIn) {
          MenuInflater inflater = new MenuInflater(context);
          inflater.inflate(R.menu.admin_logged_in, menu);
        } else {
          MenuInflater inflater = new MenuInflater(context);
          inflater.inflate(R.menu.guest_menu, menu);
        }
        break;
      case "GUARDIAN":
        if (isLoggedIn) {
          MenuInflater inflater = new MenuInflater(context);
          inflater.inflate(R.menu.guardian_logged_in_menu, menu);
        } else {
          MenuInflater inflater = new MenuInflater(context);
          inflater.inflate(R.menu.guest_menu, menu);
        }
        break;
      case "STUDENT":
        if (isLoggedIn) {
          MenuInflater inflater = new MenuInflater(context);
          inflater.inflate(R.menu.guardian_logged_in_menu, menu);
        } else {
          MenuInflater inflater = new MenuInflater(context);
          inflater.inflate(R.menu.guest_menu, menu);
        }
        break;
      case "TEACHER":
        if (isLoggedIn) {
          MenuInflater inflater = new MenuInflater(context);
          inflater.inflate(R.menu.teacher_logged_in_menu, menu);
        } else {
          MenuInflater inflater = new MenuInflater(context);
          inflater.inflate(R.menu.guest_menu, menu);
        }
        break;
      default:
        MenuInflater inflater = new MenuInflater(context);
        inflater.inflate(R.menu.guest_menu, menu);
    }
    mView.setGridMenuLayout(getMenuListFromMenu(menu));
  }

  /**
   * Copies the items in menu order into a new list sized to the menu; a null menu yields an empty
   * list rather than null.
   */
  private List<MenuItem> getMenuListFromMenu(@Nullable Menu menu) {
    List<MenuItem> menuItems;
    if (menu != null) {
      menuItems = new ArrayList<>(menu.size());
      for (int i = 0; i < menu.size(); i++) {
        menuItems.add(menu.getItem(i));
      }
    } else {
     menuItems = new ArrayList<>();
    }
    return menuItems;
  }

}
