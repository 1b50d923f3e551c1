/*
 * Shows a teacher's profile inside the base activity's container, keeping it hidden until data
 * arrives. On creation it binds views, injects the web service and base activity, builds a
 * presenter and asks it to check connectivity. The presenter answers through the view callbacks:
 * it either hides the profile and shows a snackbar, or it fetches details that this activity
 * writes into the labels and then shows. Swipe-to-refresh and the refresh menu item repeat the
 * same connectivity check, and the change-password label opens its own screen.
 */
package com.mimetra.edufinitydemo.profile.teacher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.changePassword.ChangePasswordActivity;

import java.io.IOException;

import javax.inject.Inject;

public class TeacherProfileActivity extends BaseActivity implements TeacherProfileContracter.View, SwipeRefreshLayout.OnRefreshListener {


    //View Component
    @BindView(R.id.teacher_profile_layout)
    LinearLayout teacherLinerlayoutofProfile;
    @BindView(R.id.tvTeacherDob)
    TextView tvTeacherDob;
    @BindView(R.id.tvName)
    TextView tvTeacherName;
    @BindView(R.id.tvTeachertype)
    TextView tvTeacherType;
    @BindView(R.id.tvTeacherAddress)
    TextView tvTeacherAddress;
    @BindView(R.id.tvTeacherMobileNumber)
    TextView tvTeacherMobileNumber;
    @BindView(R.id.teacher_profile_picture)
    CircularImageView profilePicture;
    @BindView(R.id.teacherCode)
    TextView teacherCode;
    @BindView(R.id.change_password)
    TextView changePassword;
    @BindView(R.id.teacherInfo)
    TextView teacherInfo;
    @BindView(R.id.typeLabel)
    TextView typeLabel;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.phoneLabel)
    TextView phoneLabel;
    @BindView(R.id.addressLabel)
    TextView addressLabel;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    //Presenter
    TeacherProfileContracter.Presenter presenter;

    //API
    @Inject
    WebService webService;

    //BaseActivity
    @Inject
    BaseActivity baseActivity;

    //Dependencies Injection
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater
                .from(this)
                .inflate(R.layout.activity_teacher_profile, null, false);
        // The inflated layout goes into flContainer, a container this activity inherits, at index
        // 0 so it sits before any child already there.
        flContainer.addView(contentView, 0);
        // Binding must follow addView, because the binding searches the window's decor view and
        // would not find the profile ids before they are attached.
        ButterKnife.bind(this);
        // Injection must happen before the presenter is built below, otherwise null webService and
        // baseActivity references would be handed to it.
        getDeps().inject(this);
        //Hide the layout for first time
        teacherLinerlayoutofProfile.setVisibility(View.GONE);

        presenter = new TeacherProfilePresenter(this, webService, baseActivity);
        //Check the Connection
        try {
            // A connected device leads to insilizedTeacherProfile and a fetch; otherwise
            // donotInsilizedTeacherProfile keeps the profile hidden and shows the snackbar.
            presenter.checkInternetConnection();
        } catch (Exception error) {
            teacherLinerlayoutofProfile.setVisibility(View.GONE);
        }
        //Swipe to Refresh
        swipeRefreshLayout.setOnRefreshListener(this);

    }


    //Insilized View of Teacher Profile
    @Override
    public void insilizedTeacherProfile() {
        // The presenter turns the spinner on and answers asynchronously through
        // insilizedDataOfTeacherProfile.
        presenter.getTeacherDetails();
    }

    //Do not Insilized the View
    @Override
    public void donotInsilizedTeacherProfile() {
        teacherLinerlayoutofProfile.setVisibility(View.GONE);
        showInternetConnectSnackBar();

    }

    @Override
    public void insilizedDataOfTeacherProfile(TeacherModle data) {
        setLabel(); //Set Label attraactiev
        tvTeacherName.setText(data.getName());
        tvTeacherAddress.setText(data.getTeacherAddress());
        tvTeacherType.setText(data.getTeacherType());
        // Only the date of birth gets a fixed prefix; the other fields show the model's values
        // unchanged.
        tvTeacherDob.setText("DOB : " + data.getDob());
        teacherCode.setText(data.getTeacherCode());
        tvTeacherMobileNumber.setText(data.getMobile());
        setRefreshing(false);
        //Visible the layout
        teacherLinerlayoutofProfile.setVisibility(View.VISIBLE);
        // A null or empty photo leaves the image view as it was, so no placeholder is loaded in
        // that case.
        if (data.getPhoto() != null && !data.getPhoto().equals("")) {
            // Glide shows ic_profile while loading, decodes the photo as a Bitmap and hands it to
            // setResource, which wraps it in a circular RoundedBitmapDrawable before display.
            Glide.with(this).load(data.getPhoto()).asBitmap().placeholder(R.drawable.ic_profile).into(new BitmapImageViewTarget(profilePicture) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    profilePicture.setImageDrawable(circularBitmapDrawable);
                }
            });
        }


    }


    //Swipe to Refresh
    @Override
    public void setRefreshing(boolean b) {
        swipeRefreshLayout.setRefreshing(b);
    }


    //Set The Label
    private void setLabel() {
        Typeface font;
        font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");

        teacherInfo.setTypeface(font, Typeface.BOLD);
        typeLabel.setTypeface(font, Typeface.BOLD);
        code.setTypeface(font, Typeface.BOLD);
        phoneLabel.setTypeface(font, Typeface.BOLD);
        addressLabel.setTypeface(font, Typeface.BOLD);
        tvTeacherName.setTypeface(font, Typeface.BOLD);
        tvTeacherDob.setTypeface(font, Typeface.BOLD);
    }

    //State Resume
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the base activity's current screen, its
        // teacher_profile menu item and the toggle visibility are set again each time this screen
        // comes back.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.teacher_profile);
        setToggleMenuVisibility(true);
    }


    //Menu Clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The refresh item hides the profile first so old data is not shown while the check and
        // fetch run; returning true marks the item as handled.
        if (item.getItemId() == R.id.refresh) {
            try {
                teacherLinerlayoutofProfile.setVisibility(View.GONE);
                presenter.checkInternetConnection();
            } catch (Exception error) {
                teacherLinerlayoutofProfile.setVisibility(View.GONE);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.change_password)
    public void onClick() {
        //Open the change password screen
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        startActivity(intent);
    }


    @Override
    public void onRefresh() {
        // The Handler is created on the main thread where onRefresh is delivered, so the recheck
        // runs there after a 2000 ms delay. The spinner is switched off right after the check
        // returns, while any fetch it started continues asynchronously.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    presenter.checkInternetConnection();
                } catch (IOException e) {
                    teacherLinerlayoutofProfile.setVisibility(View.GONE);
                }
                setRefreshing(false);
            }
        }, 2000);
    }


}
