/*
 * Shows one mother's name, profession, office address, office phone and mobile number from a
 * record handed over when the fragment is created. newInstance stores that record in the argument
 * bundle under the key MOTHER. onCreateView inflates and binds the layout, then builds a
 * MotherProfilePresenter, whose getArguments calls back into setArguments here to read the record
 * and fill the text views. Binding has to happen before that callback, because setArguments writes
 * straight into the bound fields.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile.mother;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.profile.dto.MotherInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.ParentInfoDTO;
import com.mimetra.edufinitydemo.utils.LogUtil;

public class MotherProfileFragment extends Fragment implements MotherProfileContract.View {

    @BindView(R.id.tvNameTitle)
    TextView tvNameTitle;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvOffAddress)
    TextView tvOffAddress;

    @BindView(R.id.tvOffContactNo)
    TextView tvOffContactNo;

    @BindView(R.id.tvMobileNo)
    TextView tvMobileNo;

    @BindView(R.id.tvProfession)
    TextView tvProfession;

    /**
     * Holds the presenter. It is assigned twice with the same object: once by the presenter's
     * constructor through setListener, and again by the assignment in onCreateView.
     */
    private MotherProfileContract.Listener mListener;

    private MotherInfoDTO motherInfoDTO;

    private String TAG = getClass().getSimpleName();


    /**
     * Goes through Fragment.setArguments(Bundle), an overload separate from the no-argument
     * setArguments below. A null mother from parentInfoDTO is stored as a null parcel, and
     * setArguments then leaves the views untouched.
     */
    public static MotherProfileFragment newInstance(ParentInfoDTO parentInfoDTO) {
        MotherProfileFragment studentDetailFragment = new MotherProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("MOTHER", parentInfoDTO.getMother());
        studentDetailFragment.setArguments(bundle);
        return studentDetailFragment;
    }


    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        android.view.View view = inflater.inflate(R.layout.fragment_mother_profile, container, false);
        ButterKnife.bind(this, view);
        mListener = new MotherProfilePresenter(this);
        mListener.getArguments();
        return view;
    }

    @Override
    public void setListener(MotherProfileContract.Listener listener) {
        mListener = listener;
    }



    @Override
    public void setArguments() {
        // With no bundle, only a log line is written. With a bundle but no mother record, the
        // views keep whatever text the layout gave them.
        if (getArguments() != null) {
            motherInfoDTO = (MotherInfoDTO) getArguments().getParcelable("MOTHER");
            if (motherInfoDTO != null) {
                tvNameTitle.setText("MOTHER");
                tvName.setText(motherInfoDTO.getName());
                tvProfession.setText(motherInfoDTO.getProfession());
                tvOffAddress.setText(motherInfoDTO.getOfficeAddress());
                tvOffContactNo.setText(motherInfoDTO.getOffice());
                tvMobileNo.setText(motherInfoDTO.getMobile());
            }
        } else {
            LogUtil.log(TAG, "No Arguments Received");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
