/*
 * Shows a student's name with grade and section, date of birth, home address and photo, plus a
 * block with both parents' names, mobiles and addresses. newInstance packs the student, father and
 * mother records into the argument bundle. onCreateView binds the views and creates a
 * StudentProfilePresenter, which calls setArguments back on this fragment to read the bundle and
 * fill the views. Binding must come first, because setArguments writes to the bound fields.
 * Tapping the change_password view starts ChangePasswordActivity.
 */
package com.mimetra.edufinitydemo.profile.studentProfile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.changePassword.ChangePasswordActivity;
import com.mimetra.edufinitydemo.profile.dto.FatherInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.MotherInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.StudentInfoDTO;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.LogUtil;

public class StudentProfileFragment extends Fragment implements StudentProfileContract.View {

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.phone)
    TextView phoneNo;

    @BindView(R.id.phone1)
    TextView phoneNo1;

    @BindView(R.id.fathername)
    TextView fatherName;

    @BindView(R.id.mothername)
    TextView motherName;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.address1)
    TextView address1;

    @BindView(R.id.ivStudentImage)
    CircularImageView ivStudentImage;

    @BindView(R.id.phoneLabel)
    TextView phoneLabel;

    @BindView(R.id.phoneLabel1)
    TextView phoneLabel1;

    @BindView(R.id.addressLabel)
    TextView addressLabel;

    @BindView(R.id.addressLabel1)
    TextView addressLabel1;

    @BindView(R.id.parentsInfo)
    TextView parentsInfo;

    @BindView(R.id.dob)
    TextView dob;

    @BindView(R.id.parentsInfoLayout)
    LinearLayout parentsInfoLayout;

    @BindView(R.id.change_password)
    TextView changePassword;



    /**
     * Presenter reference, assigned both by the presenter's constructor through setListener and by
     * onCreateView.
     */
    private StudentProfileContract.Listener mListener;

    private StudentInfoDTO studentInfoDTO;
    private FatherInfoDTO fatherInfoDTO;
    private MotherInfoDTO moltherInfoDto;

    private String TAG = getClass().getSimpleName();


    /**
     * Any of the three records may be null; it is stored as a null parcel, and setArguments skips
     * whatever depends on it. This uses Fragment.setArguments(Bundle), not the contract's
     * no-argument method.
     */
    public static StudentProfileFragment newInstance(StudentInfoDTO studentDetailDTO, FatherInfoDTO fatherDTO, MotherInfoDTO motherDTO) {
        StudentProfileFragment studentDetailFragment = new StudentProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(AppConstants.STUDENT_DETAIL, studentDetailDTO);
        bundle.putParcelable("FATHER", fatherDTO);
        bundle.putParcelable("MOTHER", motherDTO);
        studentDetailFragment.setArguments(bundle);
        return studentDetailFragment;
    }


    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        android.view.View view = inflater.inflate(R.layout.fragment_student_profile, container, false);
        ButterKnife.bind(this, view);
        mListener = new StudentProfilePresenter(this);
        mListener.getArguments();
        return view;
    }

    @Override
    public void setListener(StudentProfileContract.Listener listener) {
        mListener = listener;
    }

    @Override
    public void setArguments() {
        if (getArguments() != null) {
            // The font is read from assets on every call and applied in bold to each styled view
            // below. getContext() is available here because the call comes from onCreateView.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + "Montserrat-Regular.ttf");

            studentInfoDTO = getArguments().getParcelable(AppConstants.STUDENT_DETAIL);
            fatherInfoDTO = (FatherInfoDTO) getArguments().getParcelable("FATHER");
            moltherInfoDto = (MotherInfoDTO) getArguments().getParcelable("MOTHER");


            // The parent heading is styled even when the student record is missing; everything
            // after this point needs the student record.
            parentsInfo.setTypeface(typeface, Typeface.BOLD);

            if (studentInfoDTO != null) {
                tvName.setTypeface(typeface, Typeface.BOLD);
                // Joins the name, the grade and the quoted section, so name N, grade 5 and section
                // B become N 5 'B'. String concatenation renders a null part as the word null.
                tvName.setText(studentInfoDTO.getStudentName() + " " + studentInfoDTO.getGrade() + " '" + studentInfoDTO.getSection() + "'");
                dob.setTypeface(typeface, Typeface.BOLD);
                dob.setText("DOB: " + studentInfoDTO.getDobBs());

                addressLabel.setTypeface(typeface, Typeface.BOLD);
                phoneLabel.setTypeface(typeface, Typeface.BOLD);
                addressLabel1.setTypeface(typeface, Typeface.BOLD);
                phoneLabel1.setTypeface(typeface, Typeface.BOLD);

                // A null home address hides its view entirely. An empty string is still shown as
                // an empty line.
                if (studentInfoDTO.getAddress() == null)
                    tvAddress.setVisibility(android.view.View.GONE);
                else {
                    tvAddress.setTypeface(typeface, Typeface.BOLD);
                    tvAddress.setText(studentInfoDTO.getAddress());
                }
                // The parent block appears only when both parent records are present. If either
                // one is missing, the whole parentsInfoLayout is hidden, so a single known parent
                // is never shown alone.
                if (fatherInfoDTO != null && moltherInfoDto != null) {
                    fatherName.setText(fatherInfoDTO.getName());
                    fatherName.setTypeface(typeface, Typeface.BOLD);
                    motherName.setText(moltherInfoDto.getName());
                    motherName.setTypeface(typeface, Typeface.BOLD);
                    // A mobile number is written only when it is non-null and non-empty; otherwise
                    // the view keeps its layout text.
                    if (fatherInfoDTO.getMobile() != null && !fatherInfoDTO.getMobile().equalsIgnoreCase(""))
                        phoneNo.setText(fatherInfoDTO.getMobile());
                    if (moltherInfoDto.getMobile() != null && !moltherInfoDto.getMobile().equalsIgnoreCase(""))
                        phoneNo1.setText(moltherInfoDto.getMobile());
                    // Each parent's address falls back to the student's home address when that
                    // parent's office address is null. For example, a father with no office
                    // address shows the student address under the first address label.
                    if (fatherInfoDTO.getOfficeAddress() == null)
                        address.setText(studentInfoDTO.getAddress());
                    else
                        address.setText(fatherInfoDTO.getOfficeAddress());
                    if (moltherInfoDto.getOfficeAddress() == null)
                        address1.setText(studentInfoDTO.getAddress());
                    else
                        address1.setText(moltherInfoDto.getOfficeAddress());
                } else {
                    parentsInfoLayout.setVisibility(android.view.View.GONE);
                }

                // Without a photo value nothing is loaded, and the image view keeps what the
                // layout set.
                if (studentInfoDTO.getPhoto() != null) {
                    // Glide decodes the photo as a bitmap and shows the ic_student_profile
                    // drawable until it arrives. The custom target below replaces the default step
                    // that puts the image on screen.
                    Glide.with(getActivity()).load(studentInfoDTO.getPhoto()).asBitmap().placeholder(R.drawable.ic_student_profile)
                            .into(new BitmapImageViewTarget(ivStudentImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    ivStudentImage.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                }

            }

        } else {
            // With no bundle at all, only a log line is written and every view keeps its layout
            // state.
            LogUtil.log(TAG, "No Arguments Received");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Bound to the change_password view through ButterKnife. It opens the password change screen
     * on top of the current activity.
     */
    @OnClick(R.id.change_password)
    public void onClick() {
        android.content.Intent intent = new android.content.Intent(getActivity(), ChangePasswordActivity.class);
        startActivity(intent);

    }
}
