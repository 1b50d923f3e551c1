/*
 * Drawer fragment that shows a header with the user's name, grade and section, and a menu chosen
 * by role and login status. Each step runs as a round trip. The fragment calls a Listener method,
 * and the presenter reads shared preferences and calls View methods back on this fragment. Those
 * View methods either set role and isUserLoggedIn or change the NavigationView. A tapped item
 * travels from the fragment to the presenter, back to onNavigationMenuSelected, and then to the
 * host's NavigationDrawerListener. The host activity must implement that interface, and it can
 * call updateLoginData after the login state changes.
 */
package com.mimetra.edufinitydemo.baseActivity.navigationDrawer;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;

public class NavigationDrawerFragment extends Fragment implements NavigationView.OnNavigationItemSelectedListener,NavigationDrawerContract.View {

    /**
     * The value is passed to findItem, so it is a menu item id. It stays 0 when no arguments were
     * set.
     */
    private int selectedMenuID = 0;
    /**
     * Set by the presenter through setLoginData and setRole, and by updateLoginData. handleMenu
     * then reads these fields.
     */
    private boolean isUserLoggedIn;
    private String role;
    private TextView tvName;
    private TextView tvGrade;
    private TextView tvSection;
    @BindView(R.id.navigation_view) NavigationView navigationView;
    private NavigationDrawerContract.Listener mListener;
    /**
     * The host activity, taken from the context in onAttach and cleared in onDetach.
     */
    private NavigationDrawerListener navigationDrawerListener;

    public NavigationDrawerFragment() {

    }

    /**
     * The id is stored in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static NavigationDrawerFragment getInstance(int selectedMenuID){
        NavigationDrawerFragment fragment = new NavigationDrawerFragment();
        Bundle args = new Bundle();
        args.putInt("SELECTED_ITEM_POSITION",selectedMenuID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object and its fields survive configuration changes. onCreateView still
        // runs again for each new view, creating a new presenter and rebuilding the menu.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_navigation_drawer, container,false);
        ButterKnife.bind(this,root);
        // The presenter's constructor calls setListener on this fragment, so mListener ends up as
        // this same presenter either way.
        mListener = new NavigationDrawerFragmentPresenter(NavigationDrawerFragment.this);

        /**
         * get arguments data (selected item position)
         * sets user detail in header view
         *  generate navigation menu
         *  set selected item in navigation menu
         */
        mListener.getArgumentsData();
        // These two calls must come before handleMenu below. Its arguments, role and
        // isUserLoggedIn, are only filled by the setLoginData and setRole callbacks they trigger.
        mListener.getLoginData(getActivity());
        mListener.getRoleCurrentRole(getActivity());
        // A null tint list draws the menu icons in their own colours instead of the NavigationView
        // tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(NavigationDrawerFragment.this);
        mListener.handleMenu(role, isUserLoggedIn);
        // Runs last because findItem can only find items after handleMenu has inflated the menu.
        mListener.setSelectedItem();

        return root;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The tapped item is checked here before the presenter routes it. The presenter hands it
        // back to onNavigationMenuSelected below.
        item.setChecked(true);
        mListener.onNavigationMenuSelected(item);
        return false;
    }

    @Override
    public void setListener(NavigationDrawerContract.Listener listener) {
        mListener = listener;
    }

    @Override
    public void getArgumentsData() {
        // With no arguments, as when built by the public constructor instead of getInstance, the
        // id stays 0. Bundle.getInt also returns 0 when the key is absent.
        if (getArguments() != null){
            selectedMenuID = getArguments().getInt("SELECTED_ITEM_POSITION");
        }
    }

    @Override
    public void setSelectedItem() {
        // findItem returns null when no item in the current menu has that id, such as 0 or an id
        // from another role's menu. In that case nothing is checked.
        MenuItem item = navigationView.getMenu().findItem(selectedMenuID);
        if (item != null) {
            item.setCheckable(true);
            item.setChecked(true);
        }
    }

    @Override
    public void setLoginData(boolean loginStatus) {
        isUserLoggedIn = loginStatus;
    }

    @Override
    public void setCurrentUserName(String name) {
        // Uses the first header view. The null check skips the update when the NavigationView has
        // no header.
        View view = navigationView.getHeaderView(0);
        if (view != null){
            tvName = (TextView)view.findViewById(R.id.name);
            tvName.setText(name);
        }
    }

    @Override
    public void setCurrentUserGrade(String grade) {
        View view = navigationView.getHeaderView(0);
        if (view != null){
            tvGrade = (TextView)view.findViewById(R.id.grade);
            // The label prefix is added here, so the presenter passes the bare value; for example
            // "5" shows as "Grade: 5".
            tvGrade.setText("Grade: " + grade);
        }
    }

    @Override
    public void setCurrentUserSection(String section) {
        View view = navigationView.getHeaderView(0);
        if (view != null){
            tvSection = (TextView)view.findViewById(R.id.section);
            tvSection.setText(section);
        }
    }

    @Override
    public void setRole(String role) {
        this.role = role;
    }

    @Override
    public void showGuardianLoggedInMenu() {
        navigationView.inflateMenu(R.menu.guardian_logged_in_menu);
    }

    @Override
    public void showStudentLoggedInMenu() {
        // Inflates the same guardian_logged_in_menu resource as showGuardianLoggedInMenu, so
        // students and guardians get the same items.
        navigationView.inflateMenu(R.menu.guardian_logged_in_menu);
    }

    @Override
    public void showTeacherLoggedInMenu() {
        navigationView.inflateMenu(R.menu.teacher_logged_in_menu);
    }

    @Override
    public void showAdminLogedInMenu() {
        navigationView.inflateMenu(R.menu.admin_logged_in);
    }

    @Override
    public void showGuestMenu() {
        // inflateMenu adds to the current menu rather than replacing it, so handleMenu calls
        // clearMenu first.
        navigationView.inflateMenu(R.menu.guest_menu);
    }

    @Override
    public void clearMenu() {
        navigationView.getMenu().clear();
    }

    @Override
    public void onNavigationMenuSelected(MenuItem menuItem) {
        // Only valid while attached, because onDetach sets navigationDrawerListener to null.
        navigationDrawerListener.onNavigationSelected(menuItem);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement NavigationDrawerListener, or this cast throws ClassCastException
        // during attach. onDetach nulls the field, so a retained fragment re-attached to a new
        // activity picks up the new host.
        if (navigationDrawerListener == null){
            navigationDrawerListener = (NavigationDrawerListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigationDrawerListener = null;
    }

    /**
     * Rebuilds the menu from the given values, then refreshes the header from preferences.
     * getLoginData calls setLoginData again, replacing isUserLoggedIn with the stored
     * LOGIN_STATUS. Before onCreateView, mListener is null and only the fields change;
     * onCreateView later reloads them from preferences. The selected item is not re-checked after
     * the rebuild, and role must be non-null for handleMenu.
     */
    public void updateLoginData(boolean loginStatus, String role) {
        this.isUserLoggedIn = loginStatus;
        this.role = role;
        if (mListener != null) {
            mListener.handleMenu(role, isUserLoggedIn);
            mListener.getLoginData(getActivity());
        }
    }
}
