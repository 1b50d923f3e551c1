/*
 * Subclasses the Caldroid calendar fragment so every month grid it builds is a
 * CustomCaldroidAdapter, given the activity, month, year, the fragment's Caldroid data and
 * extraData.
 */
package com.mimetra.edufinitydemo.academicCalendar.customCaldroid;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

public class CustomCaldroidFragment extends CaldroidFragment {

    private int month;

    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        this.month = month;
        return new CustomCaldroidAdapter(getActivity(), month, year,
                getCaldroidData(), extraData);
    }

}
