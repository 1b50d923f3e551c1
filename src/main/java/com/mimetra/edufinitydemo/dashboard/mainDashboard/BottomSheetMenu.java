package com.mimetra.edufinitydemo.dashboard.mainDashboard;

import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;

/**
 * Menu that a MenuInflater fills with a role's items for the dashboard grid; it is never shown
 * itself. Its items give id, title and icon (loaded from the menu's context).
 */
public class BottomSheetMenu extends MenuBuilder {

    /**
     * MenuBuilder needs the context to resolve the inflated items' resources.
     */
    public BottomSheetMenu(Context context) {
        super(context);
    }
}
