/*
 * Connects the profile view to two data sources: the web service through ProfileModel, or the
 * local database through DatabaseHelper and five DAOs. A fetch passes its results back through the
 * view's onSuccess, onError or onTokenExpired. Each network subscription goes into a
 * CompositeSubscription, which onStop cancels as a group. The other Listener methods forward
 * unchanged to the view, because the activity calls them through its Listener.
 */
package com.mimetra.edufinitydemo.profile;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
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

import java.util.ArrayList;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ProfilePresenter implements ProfileContract.Listener {
    private ProfileContract.View mView;
    private ProfileModel model;
    private CompositeSubscription subscriptions;

    private StudentDetailedProfileDTODao studentDetailedProfileDTODao;
    private StudentInfoDTODao studentInfoDTODao;
    private ParentInfoDTODao parentInfoDTODao;
    private FatherInfoDTODao fatherInfoDTODao;
    private MotherInfoDTODao motherInfoDTODao;

    public ProfilePresenter(ProfileContract.View mView, WebService webService, Retrofit retrofit,
                            StudentDetailedProfileDTODao studentDetailedProfileDTODao,
                            StudentInfoDTODao studentInfoDTODao, ParentInfoDTODao parentInfoDTODao,
                            FatherInfoDTODao fatherInfoDTODao, MotherInfoDTODao motherInfoDTODao) {
        this.mView = mView;
        // Registers itself on the view during construction, so the view's listener is already set
        // when the constructor returns.
        mView.setListener(this);
        this.model = new ProfileModel(webService, retrofit);
        // Collects every network subscription so onStop can cancel them together. In RxJava 1,
        // once it is unsubscribed, any subscription added later is unsubscribed at once.
        this.subscriptions = new CompositeSubscription();

        this.studentDetailedProfileDTODao = studentDetailedProfileDTODao;
        this.studentInfoDTODao = studentInfoDTODao;
        this.parentInfoDTODao = parentInfoDTODao;
        this.fatherInfoDTODao = fatherInfoDTODao;
        this.motherInfoDTODao = motherInfoDTODao;
    }

    @Override
    public void getIntentData() {
        mView.getIntentData();
    }

    @Override
    public void getStudentProfile(boolean isUpdateNeeded, String academic_year_id, String registration_no, String access_token) {
        // isUpdateNeeded chooses the source: true asks the web service, and false reads stored
        // rows.
        if (isUpdateNeeded) {
            Subscription subscription = model.getStudentProfile(new ProfileModel.GetStudentProfileCallback() {
                @Override
                public void onSuccess(ArrayList<StudentDetailedProfileDTO> data) {
                    // A null or empty body leads to no view call at all, so the view keeps its
                    // current state. This also keeps index 0 valid in the view's onSuccess.
                    if (data != null && data.size() > 0) {
                        mView.onSuccess(data);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Only the throwable's message reaches the view, which shows it as the error
                    // subtitle.
                    mView.onError(t.getMessage());
                }

                @Override
                public void onTokenExpired(String message) {
                    mView.onTokenExpired(message);
                }
            }, academic_year_id, registration_no, access_token);
            subscriptions.add(subscription);
        } else {
            getProfileDataFromDatabase();
        }
    }

    private void getProfileDataFromDatabase() {
        // Copies the helper's results into a new ArrayList, the type onSuccess takes. An empty
        // result is reported as the error "No Data Found", not as an empty success.
        ArrayList<StudentDetailedProfileDTO> studentDetailedProfileDTOs = new ArrayList<>();
        studentDetailedProfileDTOs.addAll(DatabaseHelper.getProfile(
                studentDetailedProfileDTODao, studentInfoDTODao, parentInfoDTODao, fatherInfoDTODao, motherInfoDTODao
        ));
        if (studentDetailedProfileDTOs.size() > 0) {
            mView.onSuccess(studentDetailedProfileDTOs);
        } else {
            mView.onError("No Data Found");
        }
    }

    @Override
    public void getSharedPreferenceValues() {
        mView.getSharedPreferenceValues();
    }

    @Override
    public void loadStudentProfile(StudentInfoDTO studentInfoDTO, FatherInfoDTO fatherInfoDTO, MotherInfoDTO motherInfoDTO) {
        mView.loadStudentProfile(studentInfoDTO, fatherInfoDTO, motherInfoDTO);
    }

    @Override
    public void loadGuardianProfile(ParentInfoDTO parentInfoDTO) {
        mView.loadGuardianProfile(parentInfoDTO);
    }

    @Override
    public void setToolbarTitle(String title) {
        mView.setToolbarTitle(title);
    }

    @Override
    public void onStop() {
        // Cancels every request still in flight, so their callbacks no longer reach the view.
        subscriptions.unsubscribe();
    }
}
