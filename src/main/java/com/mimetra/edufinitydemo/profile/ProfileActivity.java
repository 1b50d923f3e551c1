/*
 * Shows the signed-in user's profile screen. It builds a presenter over the web service and five
 * database DAOs, reads saved login values, fetches the profile, then puts a student or guardian
 * fragment into flMainContainer, or shows the error view instead. Control loops back on itself:
 * the activity calls the presenter, which mostly calls straight back into the activity, and the
 * fetch result returns through onSuccess, onError or onTokenExpired. Saved values must be read
 * before the fetch, because the request sends them. Pull-to-refresh repeats the fetch.
 */
package com.mimetra.edufinitydemo.profile;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.profile.dto.FatherInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.FatherInfoDTODao;
import com.mimetra.edufinitydemo.profile.dto.MotherInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.MotherInfoDTODao;
import com.mimetra.edufinitydemo.profile.dto.ParentInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.ParentInfoDTODao;
import com.mimetra.edufinitydemo.profile.dto.StudentDetailedProfileDTO;
import com.mimetra.edufinitydemo.profile.dto.StudentDetailedProfileDTODao;
import com.mimetra.edufinitydemo.profile.dto.StudentInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.StudentInfoDTODao;
import com.mimetra.edufinitydemo.profile.guardianProfile.GuardianProfileFragment;
import com.mimetra.edufinitydemo.profile.studentProfile.StudentProfileFragment;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class ProfileActivity extends BaseActivity implements ProfileContract.View, SwipeRefreshLayout.OnRefreshListener {
    private final String TAG = getClass().getSimpleName();
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    @BindView(R.id.flMainContainer)
    FrameLayout flMainContainer;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_view)
    ErrorView errorView;


    /**
     * Login values read from default shared preferences by getSharedPreferenceValues. Each is
     * empty when its key was never stored, and the three sent with the request must be loaded
     * before any fetch.
     */
    private String registration_no;
    private String academic_year_id;
    private String access_token;
    private String role;
    private ProfileContract.Listener mListener;
    /**
     * Value of the intent extra PROFILE, which chooses the fragment that onSuccess shows. It stays
     * empty when the activity has no extras, and becomes null when extras exist without that key.
     */
    private String extra = "";

    private StudentDetailedProfileDTODao studentDetailedProfileDTODao;
    private StudentInfoDTODao studentInfoDTODao;
    private ParentInfoDTODao parentInfoDTODao;
    private FatherInfoDTODao fatherInfoDTODao;
    private MotherInfoDTODao motherInfoDTODao;
    private List<StudentDetailedProfileDTO> studentDetailedProfileDTOs;
    private boolean isUpdateNeeded = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout with no parent and adds it at index 0 of the inherited flContainer,
        // so ButterKnife can then find the bound views inside it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_profile, null, false);
        flContainer.addView(contentView, 0);
        ButterKnife.bind(this);

        // Injection must run before the presenter is built, since webService and retrofit are null
        // until then.
        getDeps().inject(this);

        studentDetailedProfileDTODao = ((MyApplication) getApplication()).getDaoSession().getStudentDetailedProfileDTODao();
        studentInfoDTODao = ((MyApplication) getApplication()).getDaoSession().getStudentInfoDTODao();
        parentInfoDTODao = ((MyApplication) getApplication()).getDaoSession().getParentInfoDTODao();
        fatherInfoDTODao = ((MyApplication) getApplication()).getDaoSession().getFatherInfoDTODao();
        motherInfoDTODao = ((MyApplication) getApplication()).getDaoSession().getMotherInfoDTODao();

        setRefreshing(true);

        // The presenter's constructor also calls setListener(this) on this activity, so mListener
        // ends up as the same presenter either way.
        mListener = new ProfilePresenter(this, webService, retrofit,
                studentDetailedProfileDTODao, studentInfoDTODao, parentInfoDTODao, fatherInfoDTODao, motherInfoDTODao
        );
        // Order matters: preferences are read first because getIntentData starts the request at
        // once with registration_no, academic_year_id and access_token. Both calls go through the
        // presenter and come straight back to this activity's own methods.
        mListener.getSharedPreferenceValues();
        mListener.getIntentData();

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setListener(ProfileContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void getSharedPreferenceValues() {
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        registration_no = sharedPreferences.getString("REGISTRATION_NO", "");
        academic_year_id = sharedPreferences.getString("ACADEMIC_YEAR_ID", "");
        access_token = sharedPreferences.getString("ACCESS_TOKEN", "");
        role = sharedPreferences.getString("ROLE", "");

        // Defaults to true when the key is absent, then stores false, so the next read returns
        // false until the flag is set to true again.
        isUpdateNeeded = sharedPreferences.getBoolean("IS_PROFILE_UPDATE_NEEDED", true);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("IS_PROFILE_UPDATE_NEEDED", false);
        editor.apply();
    }

    @Override
    public void getIntentData() {
        // getString returns null when extras exist but lack PROFILE, which is why the later
        // switches check extra for null first.
        if (getIntent().getExtras() != null) {
            extra = getIntent().getExtras().getString("PROFILE");
        }
        setRefreshing(true);
        // Passing true always takes the presenter's network path here, not the database.
        mListener.getStudentProfile(true, academic_year_id, registration_no, access_token);
    }

    @Override
    public void onSuccess(ArrayList<StudentDetailedProfileDTO> studentDetailedProfileDTO) {
        LogUtil.log(TAG, "Success ");
        errorView.setVisibility(View.GONE);
        flMainContainer.setVisibility(View.VISIBLE);
        setRefreshing(false);
        // Switching on a null string throws NullPointerException, hence the check. An extra other
        // than STUDENT or PROFILE shows the container with no fragment loaded.
        if (extra != null) {
            switch (extra) {
                case "STUDENT":
                    // Index 0 exists because the presenter only calls onSuccess with a non-empty
                    // list.
                    mListener.loadStudentProfile(studentDetailedProfileDTO.get(0).getStudentProfile(),
                            studentDetailedProfileDTO.get(0).getParentInfo().getFather(),
                            studentDetailedProfileDTO.get(0).getParentInfo().getMother());
                    mListener.setToolbarTitle("Student Profile");
                    break;
                case "PROFILE":
                    // The comparison ignores case, so GUARDIAN and guardian both load the guardian
                    // fragment. An empty role from missing preferences falls through to the log
                    // branch.
                    if (role.equalsIgnoreCase("GUARDIAN")) {
                        mListener.loadGuardianProfile(studentDetailedProfileDTO.get(0).getParentInfo());
                    } else if (role.equalsIgnoreCase("STUDENT")) {
                        mListener.loadStudentProfile(studentDetailedProfileDTO.get(0).getStudentProfile(),
                                studentDetailedProfileDTO.get(0).getParentInfo().getFather(),
                                studentDetailedProfileDTO.get(0).getParentInfo().getMother());
                    } else {
                        LogUtil.log(TAG, "onSuccess :: Unknown Log In");
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        setRefreshing(false);
        LogUtil.log(TAG, "Error : \n" + errorMessage);
        // Hides the profile container and shows the error view with the message as its subtitle,
        // the reverse of what onSuccess does.
        flMainContainer.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setSubtitle(errorMessage);
    }

    @Override
    public void loadStudentProfile(StudentInfoDTO studentInfoDTO, FatherInfoDTO fatherInfoDTO, MotherInfoDTO motherInfoDTO) {
        if (getSupportFragmentManager() != null) {
            StudentProfileFragment studentProfileFragment = StudentProfileFragment.newInstance(studentInfoDTO, fatherInfoDTO, motherInfoDTO);
            // replace removes any fragment already in flMainContainer, so a refresh swaps in a new
            // fragment instead of stacking another one.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flMainContainer, studentProfileFragment, "STUDENT_PROFILE")
                    .commit();
        }
    }

    @Override
    public void loadGuardianProfile(ParentInfoDTO parentInfoDTO) {
        if (getSupportFragmentManager() != null) {
            GuardianProfileFragment guardianProfileFragment = GuardianProfileFragment.newInstance(parentInfoDTO);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flMainContainer, guardianProfileFragment, "GUARDIAN_PROFILE")
                    .commit();
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void onTokenExpired(String message) {
        setRefreshing(false);
        onSessionExpired();
        finish();
    }

    @Override
    public void setRefreshing(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mListener != null) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When opened with STUDENT, marks the student_profile menu item as current. Other extras
        // select no item here.
        if (extra != null) {
            switch (extra) {
                case "STUDENT":
                    setCurrentMenuItem(R.id.student_profile);
                    break;
            }
        }

        setCurrentActivity(getClass());
    }

    public void getStudentProfile() {
        mListener.getStudentProfile(true, academic_year_id, registration_no, access_token);
    }

    @Override
    public void onRefresh() {
        // Waits 2000 ms on a Handler bound to this thread's looper, here the main thread, then
        // fetches again from the network. The spinner is switched off right after the request
        // starts, and the response arrives later through onSuccess or onError.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mListener.getStudentProfile(true, academic_year_id, registration_no, access_token);
                setRefreshing(false);
            }
        }, 2000);
    }
}
