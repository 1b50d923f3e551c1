package com.mimetra.edufinitydemo.transportation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mimetra.edufinitydemo.transportation.routes.RoutesFragment;
import com.mimetra.edufinitydemo.transportation.vechicledetails.VechicleDetailsFragment;

/**
 * Two tabs of the transportation screen: the route map with its stops, and the vehicle details.
 * Both pages read the Transportation reply from TransportationActivity.
 */
public class TransportationFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Index order fixes getItem: 0 is routes, any other position is vehicle details.
     */
    private static final String[] TITLES = {"Routes", "Vehicle Details"};

    public TransportationFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a new fragment. Neither page takes arguments; both read from the
        // activity.
        return position == 0 ? new RoutesFragment() : new VechicleDetailsFragment();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
