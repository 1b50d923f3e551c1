/*
 * Shows notices as a swipeable pager with a dot indicator, inside a pull-to-refresh layout that
 * also has an error view. onCreateView binds views, injects the web service and Retrofit through
 * the host DashboardActivity, gets the notice DAOs from MyApplication and builds a
 * MiniNoticePresenter around them. The view-side getArgumentsData and getData store the reload
 * flag and the request values in fields. onActivityCreated starts the notice and message requests
 * with those fields, and results come back through setViewPager, setErrorView or onTokenExpired.
 * Pull-to-refresh and the error view's retry both repeat the notice request.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.dagger.Deps;
import com.mimetra.edufinitydemo.dashboard.DashboardActivity;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.NoticeDataObjectDao;
import com.mimetra.edufinitydemo.notice.NoticeSentListDataDao;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class MiniNoticeFragment extends Fragment implements MiniNoticeContract.View,SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.viewPagerNotice)
  ViewPager viewPagerNotice;
  @BindView(R.id.indicator)
  CircleIndicator indicator;
  @BindView(R.id.error_view)
  ErrorView errorView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  @Inject
  WebService webService;

  @Inject
  Retrofit retrofit;

  private MiniNoticePagerAdapter pagerAdapter;
  private MiniNoticeContract.Listener mListener;
  private Deps deps;
  /**
   * Stays true when the fragment has no arguments; getInstance always puts the key, so it normally
   * comes from there.
   */
  private boolean isReloadNeeded = true;
  private MaterialDialog progressDialog;
  private NoticeDataObjectDao noticeDataObjectDao;
  private NoticeSentListDataDao noticeSentListDataDao;
  /**
   * Null until getData stores them; every notice request reads these fields as they are at the
   * time of the call.
   */
  private String academic_year_id;
  private String access_token;
  private String date_range;
  private MiniNoticeClickListener miniNoticeClickListener;

  public static MiniNoticeFragment getInstance(boolean isReloadNeeded) {
    MiniNoticeFragment miniNoticeFragment = new MiniNoticeFragment();
    Bundle args = new Bundle();
    args.putBoolean("IS_DASHBOARD_RELOAD_NEEDED", isReloadNeeded);
    miniNoticeFragment.setArguments(args);
    return miniNoticeFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_mini_notice, container, false);
    ButterKnife.bind(this, view);
    ((DashboardActivity) getActivity()).getDeps().inject(this);
    noticeDataObjectDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeDataObjectDao();
    noticeSentListDataDao = ((MyApplication) getActivity().getApplication())
        .getDaoSession().getNoticeSentListDataDao();

    mListener = new MiniNoticePresenter(getActivity(), this, webService, retrofit,
        noticeDataObjectDao, noticeSentListDataDao);

    // The spinner shows until setViewPager or setErrorView turns it off.
    setRefreshing(true);

    mListener.getArgumentsData();
    mListener.initErrorViewListener();
    mListener.getData();

    swipeRefreshLayout.setOnRefreshListener(this);

    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so mListener is already built here; both requests use the reload
    // flag read from the arguments.
    mListener.getNoticeList(isReloadNeeded, academic_year_id, access_token, date_range);
    mListener.getNoticeMessageList(isReloadNeeded,academic_year_id);
  }

  @Override
  public void setListener(MiniNoticeContract.Listener miniNoticeListener) {
    this.mListener = miniNoticeListener;
  }

  @Override
  public void getArgumentsData() {
    if (getArguments() != null) {
      // A Bundle without this key yields false.
      isReloadNeeded = getArguments().getBoolean("IS_DASHBOARD_RELOAD_NEEDED");
    }
  }

  @Override
  public void getData(HashMap<String, String> data) {

    this.academic_year_id = data.get("ACADEMIC_YEAR_ID");
    this.access_token = data.get("ACCESS_TOKEN");
    this.date_range = data.get("DATE_RANGE");

  }

  @Override
  public void initErrorViewListener() {

    // Retry shows the spinner again and repeats only the notice request, with the stored values
    // and reload flag.
    errorView.setOnRetryListener(new tr.xip.errorview.ErrorView.RetryListener() {
      @Override
      public void onRetry() {
        setRefreshing(true);
        mListener.getNoticeList(isReloadNeeded, academic_year_id, access_token, date_range);
      }
    });

  }

  @Override
  public void setErrorView() {
    setRefreshing(false);
    // Stops the spinner and shows the error view with its retry.
    errorView.setVisibility(View.VISIBLE);
  }

  @Override
  public void setViewPager(ArrayList<NoticeDataObject> noticeDataObjects) {
    setRefreshing(false);
    errorView.setVisibility(View.GONE);
    // Each result builds a fresh adapter on the child fragment manager; the indicator is attached
    // afterwards so it reflects the new adapter.
    pagerAdapter = new MiniNoticePagerAdapter(getChildFragmentManager(), noticeDataObjects);
    viewPagerNotice.setAdapter(pagerAdapter);
    indicator.setViewPager(viewPagerNotice);
  }

  @Override
  public void onTokenExpired(String message) {
    // Forwards to the host captured in onAttach.
    miniNoticeClickListener.onTokenExpired(message);
  }

  @Override
  public void setRefreshing(boolean isRefreshing) {
    swipeRefreshLayout.setRefreshing(isRefreshing);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement MiniNoticeClickListener or this cast throws ClassCastException.
    if(miniNoticeClickListener == null)
      miniNoticeClickListener = (MiniNoticeClickListener) context;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (miniNoticeClickListener != null)
      miniNoticeClickListener = null;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Called because onCreate enabled the options menu; it adds no items of its own.
    super.onCreateOptionsMenu(menu, inflater);

  }

  @Override
  public void onRefresh() {
    // Waits 2000 ms on this thread's looper before requesting, and passes true so that a pull
    // always asks for a reload whatever the argument flag was.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // Reloads the request values first, so a refresh after login uses the user's token.
        mListener.getData();
        mListener.getNoticeList(true,academic_year_id, access_token, date_range);
      }
    }, 2000);

  }
}
