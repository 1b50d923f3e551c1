/*
 * Splits the dashboard grid between a view, which holds login state and role and lays out menu
 * items, and a listener that loads that state and turns it into the items.
 */
package com.mimetra.edufinitydemo.dashboard.mainDashboard;

import android.view.MenuItem;

import java.util.List;

public interface MainDashboardContract {

  interface View {

    void setListener(Listener mListener);

    void setData(boolean isLoggedIn, String role);

    void setGridMenuLayout(List<MenuItem> menuItems);

  }

  interface Listener {

    void getData();

    void setGridMenuLayout(boolean isLoggedIn, String role);

  }
}
