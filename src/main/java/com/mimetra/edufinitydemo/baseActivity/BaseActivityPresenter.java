/*
 * Presenter behind a base screen that hosts the navigation drawer and toolbar. Drawer and toolbar
 * setup calls pass straight through to the view. A drawer item id is mapped to the screen to open,
 * and the view decides how to start it. Logout and session expiry both show a progress dialog,
 * reset the stored login values in the default shared preferences after 2000 ms, commit them and
 * restart the activity. toggleUserMenu enables the view's user menu only when both the stored
 * student count and the database show more than one student.
 */
package com.mimetra.edufinitydemo.baseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.MenuItem;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.edufinitydemo.about.AboutActivity;
import com.mimetra.edufinitydemo.academicCalendar.AcademicCalendarActivity;
import com.mimetra.edufinitydemo.assignment.AssignmentActivity;
import com.mimetra.edufinitydemo.attendance.AttendanceActivity;
import com.mimetra.edufinitydemo.cce.CceActivity;
import com.mimetra.edufinitydemo.changePassword.ChangePasswordActivity;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineActivity;
import com.mimetra.edufinitydemo.dashboard.DashboardActivity;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.examSchedule.ExamScheduleActivity;
import com.mimetra.edufinitydemo.feedback.FeedbackActivity;
import com.mimetra.edufinitydemo.login.LoginActivity;
import com.mimetra.edufinitydemo.login.StudentDataObject;
import com.mimetra.edufinitydemo.login.StudentDataObjectDao;
import com.mimetra.edufinitydemo.notice.NoticeActivity;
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

import java.util.List;

/**
 * The view calls these methods and receives every result back through mView; the presenter returns
 * nothing directly.
 */
public class BaseActivityPresenter implements BaseActivityContract.Listener{

    private BaseActivityContract.View mView;
    private Context context;
    /**
     * Used only by toggleUserMenu, which passes it to DatabaseHelper.getAllStudents.
     */
    private StudentDataObjectDao studentDataObjectDao;

    /**
     * Registers this presenter as the view's listener as soon as it is built, so the view must
     * exist before this constructor runs.
     */
    public BaseActivityPresenter(BaseActivityContract.View mView,Context context, StudentDataObjectDao studentDataObjectDao) {
        this.mView = mView;
        this.mView.setListener(BaseActivityPresenter.this);
        this.context = context;
        this.studentDataObjectDao = studentDataObjectDao;
    }

    @Override
    public void getLoginData(Context context) {
        // A missing LOGIN_STATUS reads as false, so a device with no stored login is treated as
        // logged out.
        SharedPreferences pref = SharedPreferenceUtil.getDefaultSharedPreference();
        mView.setLoginData(pref.getBoolean("LOGIN_STATUS", false));
    }

    /**
     * This and the next two methods add no logic; they exist so the view's setup runs through the
     * contract.
     */
    @Override
    public void setDrawerFragment() {
        mView.setDrawerFragment();
    }

    @Override
    public void setToolBar() {
        mView.setToolBar();
    }

    @Override
    public void setDrawerToggle() {
        mView.setDrawerToggle();
    }

    /**
     * The drawer is closed for every id, including ids with no case below. Each launch uses
     * FLAG_ACTIVITY_CLEAR_TOP and differs only in target class, string and three booleans, whose
     * meaning is decided by the view's startActivity.
     */
    @Override
    public void onNavigationMenuSelected(MenuItem menuItem) {
        mView.closeDrawer();
        switch (menuItem.getItemId()) {
            case R.id.dashboard:
                mView.startActivity(DashboardActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, false, false);
                break;
            case R.id.notice:
                mView.startActivity(NoticeActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, false, false);
                break;
            case R.id.notice_admin:
                mView.startActivity(AdminNoticeActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, false, false);
                break;
            case R.id.login:
                mView.startActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            case R.id.class_routine:
                mView.startActivity(ClassRoutineActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, false, true);
                break;
            case R.id.academic_calendar:
                mView.startActivity(AcademicCalendarActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, false, true);
                break;
            case R.id.user_message:
                mView.startActivity(UserMessageListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, false, true);
                break;
            case R.id.exam_result:
                mView.startActivity(ExamListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;
            case R.id.attendance:
                mView.startActivity(AttendanceActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            case R.id.feedback:
                mView.startActivity(FeedbackActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, false, true);
                break;
            case R.id.exam_schedule:
                mView.startActivity(ExamScheduleActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, false, true);
                break;
            case R.id.assignment:
                mView.startActivity(AssignmentActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            case R.id.about:
                mView.startActivity(AboutActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, false, false);
                break;
            case R.id.change_password:
                mView.startActivity(ChangePasswordActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            case R.id.transportation:
                mView.startActivity(TransportationActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            // The profiles are the only entries that send a non-empty string ("STUDENT",
            // "PROFILE") with the first boolean set to true.
            case R.id.student_profile:
                mView.startActivity(ProfileActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "STUDENT", true, true, true);
                break;
            case R.id.my_profile:
                mView.startActivity(ProfileActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "PROFILE", true, true, true);
                break;
            case R.id.photo_gallery:
                mView.startActivity(PhotoGalleryActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            // Logout does not touch preferences here; the view's onLogOut decides what happens
            // next.
            case R.id.logout:
                mView.onLogOut();
                break;
            case R.id.marks_entry:
                mView.startActivity(FilterHeaderActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            case R.id.cce_entry:
                mView.startActivity(CceActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            case R.id.remark:
                mView.startActivity(RemarkActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, false, false);
                break;
            case R.id.teacher_profile:
                mView.startActivity(TeacherProfileActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            case R.id.teacher_assignment:
                mView.startActivity(TeacherAssignmentActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            case R.id.teacher_attendance:
                mView.startActivity(TeacherAttendanceActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            case R.id.feedback_all:
                mView.startActivity(TeacherFeedBackActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, false, true);
                break;
            case R.id.teacher_class_routine:
                mView.startActivity(TeacherClassRoutineActvity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "", false, true, true);
                break;
            // Any other id only closes the drawer.
            default:
                break;
        }
    }


    /**
     * Shows the dialog at once, then resets the keys after a 2000 ms delay. A Handler built with
     * no Looper argument binds to the calling thread's Looper. It must therefore be called on a
     * thread that has one, and the view calls inside run execute on that same thread.
     */
    @Override
    public void clearLoginData() {
        mView.showProgressDialog("Log Out","Please wait. Logging Out ...");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferenceUtil.getDefaultSharedPreference();
                SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
                editor.putBoolean("LOGIN_STATUS", false);
                editor.putString("ACCESS_TOKEN", "");
                editor.putString("TOKEN_EXPIRY DATE", "");
                editor.putString("ROLE", "");
                editor.putString("ROLE_ID", "");
                editor.putString("USER_ID", "");
                // STUDENT_ID and LOGIN_SCREEN_COUNT are reset with putInt, not putString.
                // SharedPreferences.getInt on a key holding a String throws ClassCastException.
                editor.putInt("STUDENT_ID", 0);
                editor.putString("USERNAME", "");
                editor.putString("SELECTED_GRADE", "");
                editor.putString("SELECTED_SECTION", "");
                editor.putInt("LOGIN_SCREEN_COUNT",0);
                // commit writes synchronously. The cleared values, including LOGIN_STATUS false,
                // are stored before the dialog is hidden and the activity is restarted.
                editor.commit();
                mView.hideProgressDialog();
                mView.restartActivity();
            }
        },2000);
    }

    /**
     * Both checks must pass. If STUDENT_COUNT is 3 but getAllStudents returns one row, the menu is
     * disabled. If STUDENT_COUNT is missing it reads 0, the database is never queried, and the
     * menu is disabled. A null list also gives false.
     */
    @Override
    public void toggleUserMenu() {
        SharedPreferences pref = SharedPreferenceUtil.getDefaultSharedPreference();
        int studentCount = pref.getInt("STUDENT_COUNT",0);
        if (studentCount > 1){
            List<StudentDataObject> students = DatabaseHelper.getAllStudents(studentDataObjectDao);
            if (students != null && students.size() > 1){
                mView.toggleUserMenu(true);
            } else {
                mView.toggleUserMenu(false);
            }
        } else {
            mView.toggleUserMenu(false);
        }
    }

    /**
     * Performs the same key reset and 2000 ms delay as clearLoginData; only the dialog title and
     * message differ. A key reset in one path and not the other would stay set after that path.
     */
    @Override
    public void onSessionExpired() {
        mView.showProgressDialog("Session","Session Expired. Log In Again");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferenceUtil.getDefaultSharedPreference();
                SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
                editor.putBoolean("LOGIN_STATUS", false);
                editor.putString("ACCESS_TOKEN", "");
                editor.putString("TOKEN_EXPIRY DATE", "");
                editor.putString("ROLE", "");
                editor.putString("ROLE_ID", "");
                editor.putString("USER_ID", "");
                editor.putInt("STUDENT_ID", 0);
                editor.putString("USERNAME", "");
                editor.putString("SELECTED_GRADE", "");
                editor.putString("SELECTED_SECTION", "");
                editor.putInt("LOGIN_SCREEN_COUNT",0);
                editor.commit();
                mView.hideProgressDialog();
                mView.restartActivity();

            }
        },2000);
    }
}
