/*
 * Shows the dashboard menu as a three-column grid whose items depend on login state and role. On
 * view creation it builds a MainDashboardPresenter, which sends the saved status back through
 * setData and then the inflated menu items through setGridMenuLayout. Taps on the grid come back
 * through onMenuClicked and go on to the host activity captured in onAttach. updateLogInStatus
 * lets the host rebuild the grid after the status changes.
 */
package com.mimetra.edufinitydemo.dashboard.mainDashboard;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;

import java.util.List;

public class MainDashboardFragment extends Fragment
    implements MainDashboardContract.View, DashboardMenuItemClickListener {

  @BindView(R.id.rvMenu)
  RecyclerView rvMenu;

  private MainDashboardContract.Listener mListener;
  private GridLayoutManager layoutManager;
  private MainDashboardMenuAdapter adapter;
  private DashboardMenuItemClickListener dashboardMenuItemClickListener;
  /**
   * Replaced by setData when the presenter has a context; otherwise these defaults decide which
   * grid is built.
   */
  private boolean isLoggedIn = false;
  private String role = "";

  public static MainDashboardFragment getInstance() {
    MainDashboardFragment mainDashboardFragment = new MainDashboardFragment();
    Bundle bundle = new Bundle();
    mainDashboardFragment.setArguments(bundle);
    return mainDashboardFragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_main_dashboard, container, false);
    ButterKnife.bind(this, view);

    mListener = new MainDashboardPresenter(getActivity(), this);

    // Must run before the next call: setData updates isLoggedIn and role synchronously, so the
    // grid is built from the saved status rather than the field defaults.
    mListener.getData();

    mListener.setGridMenuLayout(isLoggedIn, role);

    return view;
  }

  @Override
  public void setListener(MainDashboardContract.Listener mListener) {
    this.mListener = mListener;
  }

  @Override
  public void setData(boolean isLoggedIn, String role) {
    this.isLoggedIn = isLoggedIn;
    this.role = role;
  }

  @Override
  public void setGridMenuLayout(List<MenuItem> menuItems) {
    // Each call replaces the layout manager and adapter, so rebuilding after a login change
    // discards the previous grid.
    layoutManager = new GridLayoutManager(getActivity(),3);
    rvMenu.setHasFixedSize(true);
    rvMenu.setLayoutManager(layoutManager);
    adapter = new MainDashboardMenuAdapter(getActivity(),menuItems);
    adapter.setDashboardMenuItemClickListener(this);
    rvMenu.setAdapter(adapter);
  }

  @Override
  public void onMenuClicked(int itemNumber, MenuItem item) {
    dashboardMenuItemClickListener.onMenuClicked(itemNumber,item);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement DashboardMenuItemClickListener or this cast throws
    // ClassCastException; the null check keeps a listener that is already set.
    if (dashboardMenuItemClickListener == null)
      dashboardMenuItemClickListener = (DashboardMenuItemClickListener) context;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (dashboardMenuItemClickListener != null)
      dashboardMenuItemClickListener = null;
  }

  /**
   * Before onCreateView has run there is no presenter, so the values are only stored, and the
   * getData call there then replaces them with the saved preferences.
   */
  public void updateLogInStatus(boolean isLoggedIn,String role){
    this.isLoggedIn = isLoggedIn;
    this.role = role;
    if (mListener != null) {
      mListener.setGridMenuLayout(isLoggedIn,role);
    }
  }

}
