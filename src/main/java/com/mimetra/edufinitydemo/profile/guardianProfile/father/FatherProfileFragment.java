/*
 * Shows one father's name, profession, office address, office phone and mobile number from a
 * record handed over when the fragment is created. newInstance stores that record in the argument
 * bundle under the key FATHER. onCreateView inflates and binds the layout, then builds a
 * FatherProfilePresenter, whose getArguments calls back into setArguments here to read the record
 * and fill the text views. Binding has to happen before that callback, because setArguments writes
 * straight into the bound fields.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile.father;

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
import com.mimetra.edufinitydemo.profile.dto.FatherInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.ParentInfoDTO;
import com.mimetra.edufinitydemo.utils.LogUtil;

public class FatherProfileFragment extends Fragment implements FatherProfileContract.View {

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
    private FatherProfileContract.Listener mListener;

    private FatherInfoDTO fatherInfoDTO;


    private String TAG = getClass().getSimpleName();


    /**
     * Goes through Fragment.setArguments(Bundle), an overload separate from the no-argument
     * setArguments below. A null father from parentInfoDTO is stored as a null parcel, and
     * setArguments then leaves the views untouched.
     */
    public static FatherProfileFragment newInstance(ParentInfoDTO parentInfoDTO) {
        FatherProfileFragment studentDetailFragment = new FatherProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("FATHER", parentInfoDTO.getFather());
        studentDetailFragment.setArguments(bundle);
        return studentDetailFragment;
    }


    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        android.view.View view = inflater.inflate(R.layout.fragment_father_profile, container, false);
        ButterKnife.bind(this, view);
        mListener = new FatherProfilePresenter(this);
        mListener.getArguments();
        return view;
    }

    @Override
    public void setListener(FatherProfileContract.Listener listener) {
        mListener = listener;

    }


    @Override
    public void setArguments() {
        // With no bundle, only a log line is written. With a bundle but no father record, the
        // views keep whatever text the layout gave them.
        if (getArguments() != null) {
            fatherInfoDTO = (FatherInfoDTO) getArguments().getParcelable("FATHER");
            if (fatherInfoDTO != null) {
                tvNameTitle.setText("FATHER");
                tvName.setText(fatherInfoDTO.getName());
                tvProfession.setText(fatherInfoDTO.getProfession());
                tvOffAddress.setText(fatherInfoDTO.getOfficeAddress());
                tvOffContactNo.setText(fatherInfoDTO.getOffice());
                tvMobileNo.setText(fatherInfoDTO.getMobile());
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
