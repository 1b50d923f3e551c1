/*
 * Feeds the class-routine ViewPager. Each of the seven pages is a ClassRoutineDetailFragment made
 * from the full routine list plus that page's day name. Each tab title is the first three letters
 * of the day's name, uppercased.
 */
package com.mimetra.edufinitydemo.classRoutine;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mimetra.edufinitydemo.classRoutine.classRoutineDetail.ClassRoutineDetailFragment;

import java.util.ArrayList;

/**
 * One tab per weekday, Sunday first (page = Calendar.DAY_OF_WEEK - 1); each page shows the
 * routines whose day equals the weekday's full name. updateList rebuilds every page.
 */
public class ClassRoutinePagerAdapter extends FragmentStatePagerAdapter {

    private static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    private ArrayList<ClassRoutineDetailDataObject> routines;

    public ClassRoutinePagerAdapter(Context context, FragmentManager fm, ArrayList<ClassRoutineDetailDataObject> routines) {
        super(fm);
        this.routines = routines;
    }

    public void updateList(ArrayList<ClassRoutineDetailDataObject> routines) {
        this.routines = routines;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Every page receives the same whole list together with its own day name.
        return ClassRoutineDetailFragment.getInstance(routines, DAYS[position]);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every fragment makes notifyDataSetChanged drop and recreate
        // all pages, so a list passed to updateList reaches pages already on screen.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return DAYS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, position 3 gives "Wednesday", which is cut to "Wed" and shown as "WED".
        return DAYS[position].substring(0, 3).toUpperCase();
    }
}
