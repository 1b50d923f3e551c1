/*
 * Dashboard presenter: it reads login state from the default shared preferences, maps menu item
 * ids to target screens with their navigation options, and clears the stored session on logout.
 * Most methods just forward to the same-named View method, leaving Android calls to the activity.
 * The constructor registers itself with the view, so the view can call back at once. Logout shows
 * a progress dialog, waits two seconds on a Handler, wipes the session keys, hides the dialog and
 * resets the view's login state.
 */
package com.mimetra.edufinitydemo.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.MenuItem;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.edufinitydemo.about.AboutActivity;
import com.mimetra.edufinitydemo.academicCalendar.AcademicCalendarActivity;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.assignment.AssignmentActivity;
import com.mimetra.edufinitydemo.attendance.AttendanceActivity;
import com.mimetra.edufinitydemo.cce.CceActivity;
import com.mimetra.edufinitydemo.changePassword.ChangePasswordActivity;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineActivity;
import com.mimetra.edufinitydemo.examSchedule.ExamScheduleActivity;
import com.mimetra.edufinitydemo.feedback.FeedbackActivity;
import com.mimetra.edufinitydemo.login.LoginActivity;
import com.mimetra.edufinitydemo.notice.NoticeActivity;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.adminNotice.AdminNoticeActivity;
import com.mimetra.edufinitydemo.photogallery.PhotoGalleryActivity;
import com.mimetra.edufinitydemo.profile.ProfileActivity;
import com.mimetra.edufinitydemo.profile.teacher.TeacherProfileActivity;
import com.mimetra.edufinitydemo.remarks.RemarkActivity;
import com.mimetra.edufinitydemo.reportCard.ExamListActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.FilterHeaderActivity;
import com.mimetra.edufinitydemo.teacherFeedBack.TeacherFeedBackActivity;
import com.mimetra.edufinitydemo.teacherattendance.TeacherAttendanceActivity;
import com.mimetra.edufinitydemo.teacherclassroutine.TeacherClassRoutineActvity;
import com.mimetra.edufinitydemo.transportation.TransportationActivity;
import com.mimetra.edufinitydemo.userMessage.UserMessageListActivity;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import retrofit2.Retrofit;

public class DashboardPresenter implements DashboardContract.Listener {

    private DashboardContract.View mView;
    private Context context;
    private WebService webService;

    public DashboardPresenter(DashboardContract.View mView, Context context, WebService webService) {
        this.mView = mView;
        // Registering here sets the view's listener before the remaining fields are assigned.
        this.mView.setListener(this);
        this.context = context;
        this.webService = webService;
    }

    @Override
    public void getIntentExtras() {
        mView.getIntentExtras();
    }

    @Override
    public void getLoginStatus() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // Defaults of false and empty string cover a fresh install and the state left by
        // clearLoginData.
        boolean status = preferences.getBoolean("LOGIN_STATUS", false);
        String role = preferences.getString("ROLE", "");
        // Calls back synchronously, so the view's cached state is updated before this method
        // returns.
        mView.setLoginStatus(status, role);
    }

    @Override
    public void loadMiniNoticeFragment() {
            mView.loadMiniNoticeFragment();
        }


    @Override
    public void setBottomSheetView() {
        mView.setBottomSheetView();
    }


    @Override
    public void loadMainDashboardFragment() {
        mView.loadMainDashboardFragment();
    }

    @Override
    public void onDashboardMenuClicked(MenuItem menuItem) {
        // Ids not listed fall through the switch and do nothing.
        switch (menuItem.getItemId()) {
            case R.id.attendance:
                // The last three arguments are bypass, login mandatory and redirect to login; here
                // all are false, so attendance opens directly whatever the login state.
                mView.startActivityFromDashboard(AttendanceActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.assignment:
                mView.startActivityFromDashboard(AssignmentActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.notice_admin:
                mView.startActivityFromDashboard(AdminNoticeActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.class_routine:
                // Redirect is true, so a signed-out user with LOGIN_SCREEN_COUNT 0 is taken to
                // LoginActivity first with this class as NAVIGATE_CLASS.
                mView.startActivityFromDashboard(ClassRoutineActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;
            case R.id.exam_schedule:
                mView.startActivityFromDashboard(ExamScheduleActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;
            case R.id.academic_calendar:
                mView.startActivityFromDashboard(AcademicCalendarActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;
            case R.id.exam_result:
                mView.startActivityFromDashboard(ExamListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.marks_entry:
                mView.startActivityFromDashboard(FilterHeaderActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.cce_entry:
                mView.startActivityFromDashboard(CceActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.remark:
                mView.startActivityFromDashboard(RemarkActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.student_profile:
                // Only the profiles set the bypass, so they open even when the current screen
                // matches; "STUDENT" shows the student, "PROFILE" the signed-in user by role.
                mView.startActivityFromDashboard(ProfileActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "STUDENT", true, true, true);
                break;
            case R.id.my_profile:
                mView.startActivityFromDashboard(ProfileActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "PROFILE", true, true, true);
                break;
            case R.id.teacher_profile:
                mView.startActivityFromDashboard(TeacherProfileActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.transportation:
                mView.startActivityFromDashboard(TransportationActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.teacher_assignment:
                mView.startActivityFromDashboard(TeacherAssignmentActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.user_message:
                mView.startActivityFromDashboard(UserMessageListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.teacher_class_routine:
                mView.startActivityFromDashboard(TeacherClassRoutineActvity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.teacher_attendance:
                mView.startActivityFromDashboard(TeacherAttendanceActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.photo_gallery:
                mView.startActivityFromDashboard(PhotoGalleryActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.feedback:
                mView.startActivityFromDashboard(FeedbackActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;
            case R.id.feedback_all:
                mView.startActivityFromDashboard(TeacherFeedBackActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;
            case R.id.change_password:
                // Marked both mandatory and redirect, the same combination the login entry uses.
                mView.startActivityFromDashboard(ChangePasswordActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.login:
                mView.startActivityFromDashboard(LoginActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.logout:
                // Logout is not a navigation; the view routes it back to clearLoginData.
                mView.onLogOut();
                break;
            case R.id.about:
                mView.startActivityFromDashboard(AboutActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.notice:
                mView.startActivityFromDashboard(NoticeActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
        }
    }

    @Override
    public void startNoticeActivity(boolean isExtra, NoticeDataObject noticeDataObject) {
        mView.startNoticeActivity(isExtra, noticeDataObject);
    }

    @Override
    public void startChangePasswordActivity() {
    }

    @Override
    public void clearLoginData() {
        // The dialog is shown first so it stays visible during the two-second delay below.
        mView.showProgressDialog("Log Out", "Please wait. Logging Out ...");
        // A Handler built with no Looper argument binds to the calling thread's looper, so run
        // executes on that same thread, here the UI thread that handled the menu click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferenceUtil.getDefaultSharedPreference();
                SharedPreferences.Editor preferencesEditor = SharedPreferenceUtil.getPreferenceEditor();
                // Each session key is reset to the default getLoginStatus expects, and
                // LOGIN_SCREEN_COUNT 0 re-enables the redirect to login for signed-out users.
                preferencesEditor.putBoolean("LOGIN_STATUS", false);
                preferencesEditor.putString("ACCESS_TOKEN", "");
                preferencesEditor.putString("TOKEN_EXPIRY DATE", "");
                preferencesEditor.putString("ROLE", "");
                preferencesEditor.putString("ROLE_ID", "");
                preferencesEditor.putString("USER_ID", "");
                preferencesEditor.putInt("STUDENT_ID", 0);
                preferencesEditor.putString("USERNAME", "");
                preferencesEditor.putString("SELECTED_GRADE", "");
                preferencesEditor.putString("SELECTED_SECTION", "");
                preferencesEditor.putBoolean("IS_GRADE_LIST_ALRADY_LOADED", false);
                preferencesEditor.putInt("LOGIN_SCREEN_COUNT", 0);
                // commit writes synchronously, so the cleared values are stored before
                // restartActivity runs and before the next getLoginStatus on resume.
                preferencesEditor.commit();

                mView.hideProgressDialog();

                mView.restartActivity();
            }
        }, 2000);
    }

    @Override
    public void loadUserMessageData(WebService webService, Retrofit retrofit) {
        // Builds a UserMessageListActivity object directly, not through an Intent, and asks it to
        // count unread messages with the given service and Retrofit.
        UserMessageListActivity userMessageListActivity = new UserMessageListActivity();
        userMessageListActivity.countUnreadMessage(webService,retrofit);


    }

    @Override
    public void isAdmin(String Role) {
        // Role must be non-null here; the login lookup supplies an empty string by default, so
        // that path never passes null.
        if(Role.equals("ADMIN")){
        }

    }
}
