/*
 * Pairs the dashboard screen (View) with its presenter (Listener); several Listener methods share
 * a name with a View method so the presenter can forward to the screen. setListener lets the
 * presenter register itself with the view when it is built.
 */
package com.mimetra.edufinitydemo.dashboard;

import android.view.MenuItem;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;

import retrofit2.Retrofit;

public interface DashboardContract {
    interface View {
        void setListener(Listener listener);
        void getIntentExtras();
        void setLoginStatus(boolean status, String role);
        void loadMiniNoticeFragment();
        void setBottomSheetView();
        void loadMainDashboardFragment();
        void startActivityFromDashboard(Class navigateClass);
        /**
         * Extra arguments: an int put as the FLAG extra, a PROFILE string, a bypass of the
         * same-screen check, a login-mandatory flag, and whether a signed-out user goes to login
         * first.
         */
        void startActivityFromDashboard(Class navigateClass, int flag, String extra, boolean isByPassNeeded, boolean isMandatory, boolean isRedirectToLogin);
        void startNoticeActivity(boolean isExtra, NoticeDataObject noticeDataObject);
        void startChangePasswordActivity();
        void sendFeedback();
        void onLogOut();
        void restartActivity();
        void showProgressDialog(String title, String message);
        void hideProgressDialog();
    }

    interface Listener {
        void getIntentExtras();
        void getLoginStatus();
        void loadMiniNoticeFragment();
        void setBottomSheetView();
        void loadMainDashboardFragment();
        void onDashboardMenuClicked(MenuItem menuItem);
        void startNoticeActivity(boolean isExtra, NoticeDataObject noticeDataObject);
        void startChangePasswordActivity();
        void clearLoginData();
        /**
         * The service and Retrofit instances are passed in per call rather than held by the
         * presenter.
         */
        void loadUserMessageData(WebService webService, Retrofit retrofit);
        /**
         * Receives the stored role string, which the presenter's login lookup defaults to empty.
         */
        void isAdmin(String Role);
    }
}
