/*
 * Pairs the profile screen with its presenter: View is implemented by ProfileActivity and Listener
 * by ProfilePresenter. Several methods appear in both interfaces, and the presenter forwards those
 * straight to the View, so the activity's calls through its Listener come back to itself.
 */
package com.mimetra.edufinitydemo.profile;

import com.mimetra.edufinitydemo.profile.dto.FatherInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.MotherInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.ParentInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.StudentDetailedProfileDTO;
import com.mimetra.edufinitydemo.profile.dto.StudentInfoDTO;

import java.util.ArrayList;

public interface ProfileContract {
    interface View {
        void setListener(Listener listener);

        void getSharedPreferenceValues();

        void getIntentData();

        /**
         * Receives the profile list once a network or database load yields at least one entry.
         */
        void onSuccess(ArrayList<StudentDetailedProfileDTO> data);

        void onError(String errorMessage);

        void loadStudentProfile(StudentInfoDTO studentInfoDTO, FatherInfoDTO fatherInfoDTO, MotherInfoDTO motherInfoDTO);

        void loadGuardianProfile(ParentInfoDTO parentInfoDTO);

        void setToolbarTitle(String title);

        void onTokenExpired(String message);

        void setRefreshing(boolean refresh);
    }

    interface Listener {
        void getSharedPreferenceValues();

        void getIntentData();

        /**
         * The three strings are sent unchanged with the request on the network path.
         */
        void getStudentProfile(boolean isUpdateNeeded, String academic_year_id, String registration_no, String access_token);

        void loadStudentProfile(StudentInfoDTO studentInfoDTO, FatherInfoDTO fatherInfoDTO, MotherInfoDTO motherInfoDTO);

        void loadGuardianProfile(ParentInfoDTO parentInfoDTO);

        void setToolbarTitle(String title);

        void onStop();
    }
}
