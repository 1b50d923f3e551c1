/*
 * Callback the host activity implements to receive the drawer item the user picked; the fragment
 * casts its context to this type in onAttach.
 */
package com.mimetra.edufinitydemo.baseActivity.navigationDrawer;

import android.view.MenuItem;

public interface NavigationDrawerListener {
    void onNavigationSelected(MenuItem menuItem);
}
