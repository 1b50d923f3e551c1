/*
 * Callback that passes a tapped dashboard menu item, with its number, onward.
 */
package com.mimetra.edufinitydemo.dashboard.mainDashboard;

import android.view.MenuItem;

public interface DashboardMenuItemClickListener {
    void onMenuClicked(int itemNumber, MenuItem item);
}
