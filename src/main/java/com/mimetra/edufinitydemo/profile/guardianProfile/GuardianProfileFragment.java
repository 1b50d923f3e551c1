/*
 * Shows a guardian profile screen: two round photos for father and mother above a pager holding
 * one page per guardian. onCreateView creates a presenter that relays calls back, so control runs
 * from getArguments to setArguments, which reads the ParentInfoDTO from the fragment arguments,
 * then to setViewPager, which builds the pager and loads photos. Swiping the pager routes
 * positions through the presenter to setSelected, which toggles selected states and indicator
 * arrows. Photo clicks move the pager directly.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.profile.dto.ParentInfoDTO;
import com.mimetra.edufinitydemo.utils.LogUtil;

public class GuardianProfileFragment extends Fragment implements GuardianProfileContract.View {


    /**
     * Taken from the arguments bundle; stays null when no bundle or no DTO was supplied, in which
     * case no pager is built.
     */
    private ParentInfoDTO parentInfoDTO;
    private String TAG = getClass().getSimpleName();
    private GuardianProfileContract.Listener mListener;


    @BindView(R.id.ivFather)
    CircularImageView ivFather;
    @BindView(R.id.ivMother)
    CircularImageView ivMother;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivFatherIndicator)
    ImageView ivFatherIndicator;
    @BindView(R.id.ivMotherIndicator)
    ImageView ivMotherIndicator;


    /**
     * Created only once the DTO is known.
     */
    private GuardianPagerAdapter adapter;


    /**
     * Stores the DTO under GUARDIAN_DETAIL, the same key setArguments reads; this calls
     * Fragment.setArguments(Bundle), not the contract's no-argument setArguments.
     */
    public static GuardianProfileFragment newInstance(ParentInfoDTO parentInfoDTO) {
        GuardianProfileFragment studentDetailFragment = new GuardianProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("GUARDIAN_DETAIL", parentInfoDTO);
        studentDetailFragment.setArguments(bundle);
        return studentDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guardian_profile, container, false);
        // Binding must happen before the presenter runs, since setViewPager and setSelected touch
        // the bound views.
        ButterKnife.bind(this, view);

        // The presenter's constructor already calls setListener(this); the assignment here sets
        // the same object.
        mListener = new GuardianProfilePresenter(this);
        mListener.getArguments();


        return view;
    }

    @Override
    public void setListener(GuardianProfileContract.Listener listener) {
        mListener = listener;
    }

    @Override
    public void setArguments() {
        // A missing DTO inside a present bundle is silently skipped; only a missing bundle is
        // logged.
        if (getArguments() != null) {
            parentInfoDTO = getArguments().getParcelable("GUARDIAN_DETAIL");
            if (parentInfoDTO != null) {
                mListener.setViewPager();
            }

        } else {
            LogUtil.log(TAG, "No Arguments Received");
        }

    }

    @OnClick(R.id.ivFather)
    public void onFatherSelected() {
        // Index 0 matches the father page in GuardianPagerAdapter; moving the pager reports scroll
        // positions to the listener below, which updates the selection marks.
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.ivMother)
    public void onMotherSelected() {
        viewPager.setCurrentItem(1);
    }


    @Override
    public void setViewPager() {
        if (parentInfoDTO != null) {
            // Starts with the father marked, matching the pager's first page.
            ivFather.setSelected(true);
            ivMother.setSelected(false);

            adapter = new GuardianPagerAdapter(getChildFragmentManager(), parentInfoDTO);
            viewPager.setAdapter(adapter);
            // Relays every scroll callback rather than the final selection: onPageScrolled reports
            // the leftmost visible page, so while dragging from page 0 toward 1 the father stays
            // marked until the mother page settles fully in view.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    mListener.setSelected(position);
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // getCount is fixed at two, so photos load whenever the DTO is non-null.
            if (adapter.getCount() > 0) {
                // A missing parent or photo is skipped, which leaves the placeholder in place.
                if (parentInfoDTO.getFather() != null && parentInfoDTO.getFather().getPhoto() != null) {
                    Glide.with(getActivity()).load(parentInfoDTO.getFather().getPhoto())
                            .asBitmap().placeholder(R.drawable.ic_profile).into(new BitmapImageViewTarget(ivFather) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getActivity()
                                            .getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivFather.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                }
                if (parentInfoDTO.getMother() != null && parentInfoDTO.getMother().getPhoto() != null) {
                    // Same loading path as the father photo, targeting the mother view.
                    Glide.with(getActivity()).load(parentInfoDTO.getMother().getPhoto())
                            .asBitmap().placeholder(R.drawable.ic_profile).into(new BitmapImageViewTarget(ivMother) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getActivity()
                                            .getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivMother.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void setSelected(int position) {
        // Any position other than 1 marks the father, so the default case mirrors case 0.
        switch (position) {
            case 0:
                ivFather.setSelected(true);
                ivMother.setSelected(false);
                ivFatherIndicator.setVisibility(View.VISIBLE);
                ivMotherIndicator.setVisibility(View.GONE);
                break;
            case 1:
                ivFather.setSelected(false);
                ivMother.setSelected(true);
                ivFatherIndicator.setVisibility(View.GONE);
                ivMotherIndicator.setVisibility(View.VISIBLE);
                break;
            default:
                ivFather.setSelected(true);
                ivMother.setSelected(false);
                ivFatherIndicator.setVisibility(View.VISIBLE);
                ivMotherIndicator.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
