/*
 * Defines the two sides of the login screen: View, which LoginActivity implements, and Listener,
 * which LoginActivity fills with a LoginPresenter. Many Listener methods share a name with a View
 * method, and LoginActivity routes its own actions through the Listener.
 */
package com.mimetra.edufinitydemo.login;

import com.mimetra.edufinitydemo.login.loginDto.LoginDTO;

public interface LoginContract {

    interface View{
        /**
         * Lets the view's presenter be replaced after construction.
         */
        void setListener(LoginContract.Listener listener);

        void initializeDexterPermission();

        void getIntentExtras();

        String getFcmToken();

        void setFCMID(String fcmID);

        void loadNormalLoginFragment();

        void showUserChooseDialog();

        void loadQRLoginFragment(String roleType);

        /**
         * Takes the server message, which LoginActivity only logs.
         */
        void onLoginError(String message);

        void onStudentLoginSuccess(LoginDTO loginDTO);

        void onGuardianLoginSuccess(LoginDTO loginDTO);

        void onTeacherLoginSuccess(LoginDTO loginDTO);

        void OnAdminLoginSuccess(LoginDTO loginDTO);

        void showProgressBar(String title, String body);

        void hideProgressBar();

        /**
         * Moves on from the login screen after a login; LoginActivity finishes here even with no
         * target.
         */
        void startActivity();

        void updateLoginScreenCount();
    }

    interface Listener{

        void initializeDexterPermission();

        void getIntentExtras();

        void getFCMID();

        void loadNormalLoginFragment();

        void showUserChooseDialog();

        void loadQRLoginFragment(String roleType);

        void showProgressBar(String title, String body);

        void callNormalLogin(String username, String password, String fcmID);

        void callQRLogin(String code, String fcmID);

        void saveStudentLoginData(LoginDTO loginDTO);

        void saveGuardianLoginData(LoginDTO loginDTO);

        void saveTeacherLoginData(LoginDTO loginDTO);

        void saveAdminLoginData(LoginDTO loginDTO);

        void updateLoginScreenCount();

        void hideProgressBar();

        /**
         * LoginActivity calls this from onDestroy.
         */
        void onStop();
    }

}
