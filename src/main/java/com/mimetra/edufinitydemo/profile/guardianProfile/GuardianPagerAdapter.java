/*
 * Supplies the two guardian pages of a swipeable pager, building a fresh fragment for a position
 * on demand and handing each the same ParentInfoDTO.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mimetra.edufinitydemo.profile.dto.ParentInfoDTO;
import com.mimetra.edufinitydemo.profile.guardianProfile.father.FatherProfileFragment;
import com.mimetra.edufinitydemo.profile.guardianProfile.mother.MotherProfileFragment;
import com.mimetra.edufinitydemo.utils.LogUtil;

public class GuardianPagerAdapter extends FragmentStatePagerAdapter {
    private final String TAG = getClass().getSimpleName();
    private ParentInfoDTO parentInfoDTO;

    public GuardianPagerAdapter(FragmentManager fm, ParentInfoDTO parentInfoDTO) {
        super(fm);
        this.parentInfoDTO = parentInfoDTO;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        // Position 0 is the father page and 1 the mother page; any other index is logged and falls
        // back to the father page, so a fragment is always returned.
        switch (position) {
            case 0:
                fragment = FatherProfileFragment.newInstance(parentInfoDTO);
                break;
            case 1:
                fragment = MotherProfileFragment.newInstance(parentInfoDTO);
                break;
            default:
                LogUtil.log(TAG, "getItem :: Invalid Position");
                fragment = FatherProfileFragment.newInstance(parentInfoDTO);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two cases above.
        return 2;
    }
}
