package com.mimetra.edufinitydemo.notice.adminNotice;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mimetra.edufinitydemo.notice.NoticeDataObjectDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the admin notice screen, one per tab, in the order the fragments are added. Every
 * page is rebuilt on notifyDataSetChanged, so each fragment reads the database again.
 */
public class PageAdapter extends FragmentStatePagerAdapter {

    /**
     * The page count is fixed here, whatever addFragment adds. getItem throws if fewer fragments
     * than numOfTabs have been added.
     */
    private final int numOfTabs;
    private final List<Fragment> fragments = new ArrayList<>();

    public PageAdapter(FragmentManager fm, int numOfTabs, NoticeDataObjectDao noticeDataObjectDao) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }

    /**
     * The order of the calls sets the page order.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
