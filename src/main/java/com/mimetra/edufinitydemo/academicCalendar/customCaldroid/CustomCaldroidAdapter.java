package com.mimetra.edufinitydemo.academicCalendar.customCaldroid;

import android.content.Context;

import com.roomorama.caldroid.CaldroidGridAdapter;

import java.util.Map;

/**
 * Date grid of CustomCaldroidFragment. Caldroid's own cells are kept, so the text colours and
 * backgrounds set per date on the fragment show as they are.
 */
public class CustomCaldroidAdapter extends CaldroidGridAdapter {

    /**
     * Forwards every argument unchanged, so the grid behaves exactly like CaldroidGridAdapter.
     */
    public CustomCaldroidAdapter(Context context, int month, int year, Map<String, Object> caldroidData, Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
    }
}
