package com.mimetra.edufinitydemo.assignment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mimetra.edufinitydemo.assignment.assignmentlistfragment.AssignmentListFragment;
import com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment.RemaningAssignmentListFragment;

/**
 * Two tabs of the assignment screen: the assignments of the day and the remaining ones. New
 * fragments are built on each call, so a fresh adapter reloads both.
 */
public class AssignmentFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The title count sets getCount(). Adding a tab needs a title here and a branch in getItem,
     * because every position other than 0 builds the remaining-assignments fragment.
     */
    private static final String[] TITLES = {"Assignments", "Remaining"};

    public AssignmentFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AssignmentListFragment() : new RemaningAssignmentListFragment();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0..1 throws ArrayIndexOutOfBoundsException; the pager asks only for
        // 0..getCount()-1.
        return TITLES[position];
    }
}
