/*
 * Admin notice screen: it inflates its layout into the base activity's container, injects the web
 * service and Retrofit, creates AdminNoticePresenter, and shows notices in a ViewPager of four
 * fragments linked both ways with a TabLayout. The refresh menu item and an incoming intent whose
 * "postion" extra is 0 make the pager adapter recheck its pages, and a returned result whose
 * "RESULT_OK" extra equals RESULT_OK shows a snackbar.
 */
package com.mimetra.edufinitydemo.notice.adminNotice;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.NoticeDataObjectDao;
import com.mimetra.edufinitydemo.notice.adminNotice.noticeFor.NoticeAllFragment;
import com.mimetra.edufinitydemo.notice.adminNotice.noticeFor.NoticeGroupFragment;
import com.mimetra.edufinitydemo.notice.adminNotice.noticeFor.NoticeStudentsFragment;
import com.mimetra.edufinitydemo.notice.adminNotice.noticeFor.NoticeTeacherFragment;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;

import retrofit2.Retrofit;

public class AdminNoticeActivity extends BaseActivity implements AdminNoticeContract.View {
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    /**
     * The tab items are optional bindings, so ButterKnife does not fail when the layout has no
     * view for them.
     */
    @Nullable
    @BindView(R.id.forAll)
    TabItem tabAll;
    @Nullable
    @BindView(R.id.forGroups)
    TabItem tabGroups;
    @Nullable
    @BindView(R.id.forTeachers)
    TabItem tabTeachers;
    @Nullable
    @BindView(R.id.forStudents)
    TabItem tabStudents;



    private NoticeDataObjectDao noticeDataObjectDao;
    private AdminNoticeContract.Listener mListener;
    PageAdapter pageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_admin_notice, null, false);
        // Index 0 puts the content first among flContainer's children, so it draws beneath the
        // others; ButterKnife.bind must follow this so the bound views exist.
        flContainer.addView(contentView, 0);
        ButterKnife.bind(this);
        // Injection fills webService and retrofit, which the presenter constructor below receives.
        getDeps().inject(this);
        noticeDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getNoticeDataObjectDao();
        mListener = new AdminNoticePresenter(this, this, webService, retrofit, noticeDataObjectDao);
        mListener.getNoticeDataFromDB("All");

        init();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without the extra reads the default 12 and changes nothing; only position 0
        // triggers the refresh.
        int postion = intent.getIntExtra("postion", 12);
        if (postion == 0) {
            pageAdapter.getItemPosition(0);
            // notifyDataSetChanged makes the ViewPager recheck each page through the adapter's
            // getItemPosition.
            viewPager.getAdapter().notifyDataSetChanged();
        }

    }



    private void init() {

        // The page count comes from the tabs in the layout; the order of the addFragment calls
        // decides which fragment each tab index shows.
        pageAdapter = new PageAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), noticeDataObjectDao);
        pageAdapter.addFragment(new NoticeAllFragment());
        pageAdapter.addFragment(new NoticeStudentsFragment());
        pageAdapter.addFragment(new NoticeTeacherFragment());
        pageAdapter.addFragment(new NoticeGroupFragment());
        viewPager.setAdapter(pageAdapter);
        // Tab selection moves the pager and page swipes move the tab indicator, keeping the two in
        // step.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }


    @Override
    public void setNoticeData(ArrayList<NoticeDataObject> objectArrayList) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.notice_admin);
        setToggleMenuVisibility(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value;
        switch (item.getItemId()) {

            case R.id.refresh:
                // Refresh reruns the "All" query and tells the pager adapter to recheck its pages;
                // other items go to BaseActivity.
                mListener.getNoticeDataFromDB("All");
                viewPager.getAdapter().notifyDataSetChanged();
                return true;
            default:
                value = super.onOptionsItemSelected(item);
        }

        return value;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The snackbar depends on an int extra named "RESULT_OK" equal to Activity.RESULT_OK, not
        // on resultCode; a missing extra reads 0 and shows nothing.
        if (data != null) {
            int result = data.getIntExtra("RESULT_OK", 0);
            if (result == RESULT_OK) {
                showSnackBar("Notification send Sucessfully ");
            }
        }
    }
}
