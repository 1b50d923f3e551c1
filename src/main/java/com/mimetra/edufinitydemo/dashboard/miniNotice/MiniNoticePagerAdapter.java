/*
 * Splits a list of notices into pages of three and shows each page as a MiniNoticeChildFragment in
 * a ViewPager. getCount rounds the notice count up to whole pages, and getItem gives each page its
 * own copied slice. instantiateItem and destroyItem keep a position-to-fragment map of the pages
 * that are alive, which getRegisteredFragment reads. Returning POSITION_NONE makes every page be
 * rebuilt when the data set changes.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.mimetra.edufinitydemo.dashboard.miniNotice.miniNoticeChild.MiniNoticeChildFragment;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;

import java.util.ArrayList;

public class MiniNoticePagerAdapter extends FragmentStatePagerAdapter {

    private SparseArray<MiniNoticeChildFragment> registeredFragments = new SparseArray<>();
    private ArrayList<NoticeDataObject> notices;

    public MiniNoticePagerAdapter(FragmentManager fm, ArrayList<NoticeDataObject> notices) {
        super(fm);
        this.notices = notices;
    }

    @Override
    public Fragment getItem(int position) {
        return MiniNoticeChildFragment.getInstance(getFilteredNotices(position));
    }

    @Override
    public int getCount() {
        // Ceiling of size / 3: 7 notices give 7 / 3 = 2 with remainder 1, so 3 pages; 6 give
        // exactly 2; an empty list gives 0.
        return notices.size() > 0 ? (notices.size() % 3 == 0) ? notices.size() / 3 : (notices.size() / 3) + 1 : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns the cached page if one exists and otherwise calls getItem; either
        // way the result is stored by position.
        MiniNoticeChildFragment fragment = (MiniNoticeChildFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the superclass destroys the page, so getRegisteredFragment returns null
        // for pages that are no longer alive.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE; //when adapter's notifyDataSetChanged() is called, all of its data was changed
    }

    /**
     * Returns null for a position that is not currently instantiated.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    /**
     * Only positions 0, 1 and 2 have their own slices, covering notices 0-2, 3-5 and 6-8, each cut
     * short at the list end, so with 7 notices page 2 holds only notice 6. Any later position
     * repeats the first page.
     */
    private ArrayList<NoticeDataObject> getFilteredNotices(int position) {
        ArrayList<NoticeDataObject> noticeDataObjects;
        if (notices != null && notices.size() > 0) {
            switch (position) {
                case 0:
                    if (notices.size() >= 3) {
                        // Copies the subList so each fragment holds a list that does not depend on
                        // the adapter's backing list.
                        noticeDataObjects = new ArrayList<>(notices.subList(0, 3));
                    } else {
                        noticeDataObjects = new ArrayList<>(notices.subList(0, notices.size()));
                    }
                    break;
                case 1:
                    if (notices.size() >= 6) {
                        noticeDataObjects = new ArrayList<>(notices.subList(3, 6));
                    } else {
                        noticeDataObjects = new ArrayList<>(notices.subList(3, notices.size()));
                    }
                    break;
                case 2:
                    if (notices.size() >= 9) {
                        noticeDataObjects = new ArrayList<>(notices.subList(6, 9));
                    } else {
                        noticeDataObjects = new ArrayList<>(notices.subList(6, notices.size()));
                    }
                    break;
                default:
                    if (notices.size() >= 3) {
                        noticeDataObjects = new ArrayList<>(notices.subList(0, 3));
                    } else {
                        noticeDataObjects = new ArrayList<>(notices.subList(0, notices.size()));
                    }
                    break;
            }
        } else {
            noticeDataObjects = new ArrayList<>();
        }
        return noticeDataObjects;
    }
}
