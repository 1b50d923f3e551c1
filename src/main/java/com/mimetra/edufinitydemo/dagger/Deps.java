/*
 * Dagger component built from NetworkModule and TransportationModle; each inject method fills the
 * @Inject members of the object passed in, using those modules' bindings. Because the component is
 * @Singleton, every @Singleton binding lives as long as one component instance. Screens injected
 * from the same instance therefore share one FragmentManager, the same dialogs and fragments, and
 * the same preference values. TransportationModle has no no-argument constructor, so a module
 * instance wrapping a BaseActivity must be supplied when the component is built.
 */
package com.mimetra.edufinitydemo.dagger;

import com.mimetra.edufinitydemo.MainActivity;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.TeacherAssignmentFormFragment;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentList.TeacherAssignmentListFragment;
import com.mimetra.edufinitydemo.about.AboutActivity;
import com.mimetra.edufinitydemo.academicCalendar.AcademicCalendarActivity;
import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.assignment.AssignmentActivity;
import com.mimetra.edufinitydemo.assignment.assignmentlistfragment.AssignmentListFragment;
import com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment.RemaningAssignmentListFragment;
import com.mimetra.edufinitydemo.attendance.AttendanceActivity;
import com.mimetra.edufinitydemo.attendance.attendancecalculation.AttendanceCalculation;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.cce.CceActivity;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.CceEntryActivity;
import com.mimetra.edufinitydemo.changePassword.ChangePasswordActivity;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineActivity;
import com.mimetra.edufinitydemo.dashboard.DashboardActivity;
import com.mimetra.edufinitydemo.dashboard.miniNotice.MiniNoticeFragment;
import com.mimetra.edufinitydemo.examSchedule.ExamScheduleActivity;
import com.mimetra.edufinitydemo.feedback.FeedbackActivity;
import com.mimetra.edufinitydemo.feedback.dialog.AddFeedbackDialog;
import com.mimetra.edufinitydemo.login.LoginActivity;
import com.mimetra.edufinitydemo.notice.NoticeActivity;
import com.mimetra.edufinitydemo.notice.adminNotice.AdminNoticeActivity;
import com.mimetra.edufinitydemo.notice.adminNotice.sendNotice.SendNoticeActivity;
import com.mimetra.edufinitydemo.photogallery.PhotoGalleryActivity;
import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.DisplayImageListActivity;
import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.ImageDetailsActivity.ImageDetailsActivity;
import com.mimetra.edufinitydemo.profile.ProfileActivity;
import com.mimetra.edufinitydemo.profile.teacher.TeacherProfileActivity;
import com.mimetra.edufinitydemo.pushNotificaiton.MyFirebaseInstanceIDService;
import com.mimetra.edufinitydemo.remarks.RemarkActivity;
import com.mimetra.edufinitydemo.remarks.studentlist.StudentListActivity;
import com.mimetra.edufinitydemo.reportCard.ExamListActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.FilterHeaderActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.MarksEntryActivity;
import com.mimetra.edufinitydemo.reportCard.reportCardDetails.ReportCardActivity;
import com.mimetra.edufinitydemo.splashScreen.SplashScreenActivity;
import com.mimetra.edufinitydemo.students.StudentActivity;
import com.mimetra.edufinitydemo.teacherFeedBack.TeacherFeedBackActivity;
import com.mimetra.edufinitydemo.teacherattendance.TeacherAttendanceActivity;
import com.mimetra.edufinitydemo.teacherattendance.studentlist.AttendanceStudentListActivity;
import com.mimetra.edufinitydemo.teacherclassroutine.TeacherClassRoutineActvity;
import com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails.ClassRoutineDetail;
import com.mimetra.edufinitydemo.transportation.TransportationActivity;
import com.mimetra.edufinitydemo.transportation.routes.RoutesFragment;
import com.mimetra.edufinitydemo.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment.RouteDetailsFragment;
import com.mimetra.edufinitydemo.transportation.vechicledetails.VechicleDetailsFragment;
import com.mimetra.edufinitydemo.userMessage.UserMessageListActivity;
import com.mimetra.edufinitydemo.userMessage.message.MessageActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkModule.class,TransportationModle.class})
public interface Deps {
    // Dagger injects the members of the declared parameter type, so fields declared only in a
    // subclass of MainActivity are not filled by this method.
    void inject(MainActivity mainActivity);

    void inject(TeacherAssignmentActivity teacherAssignmentActivity);

    void inject(TeacherAssignmentFormFragment teacherAssignmentFormFragment);

    void inject(TeacherAssignmentListFragment teacherAssignmentListFragment);

    void inject(AboutActivity aboutActivity);

    void inject(AcademicCalendarActivity academicCalendarActivity);

    void inject(AssignmentActivity assignmentActivity);

    void inject(AssignmentListFragment assignmentListFragment);

    void inject(RemaningAssignmentListFragment remaningAssignmentListFragment);

    void inject(AttendanceActivity attendanceActivity);

    void inject(AttendanceCalculation attendanceCalculation);

    // An activity passed through this method gets only the fields declared in BaseActivity; a
    // subclass with its own @Inject fields needs its own inject method, as the activities listed
    // here have.
    void inject(BaseActivity baseActivity);

    void inject(CceActivity cceActivity);

    void inject(CceEntryActivity cceEntryActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(ClassRoutineActivity classRoutineActivity);

    void inject(DashboardActivity dashboardActivity);

    void inject(MiniNoticeFragment miniNoticeFragment);

    void inject(ExamScheduleActivity examScheduleActivity);

    void inject(FeedbackActivity feedbackActivity);

    // Dialogs, fragments and services are injected the same way as activities; any activity-bound
    // object they request is the module's single BaseActivity or something built from it.
    void inject(AddFeedbackDialog addFeedbackDialog);

    void inject(LoginActivity loginActivity);

    void inject(NoticeActivity noticeActivity);

    void inject(AdminNoticeActivity adminNoticeActivity);

    void inject(SendNoticeActivity sendNoticeActivity);

    void inject(PhotoGalleryActivity photoGalleryActivity);

    void inject(DisplayImageListActivity displayImageListActivity);

    void inject(ImageDetailsActivity imageDetailsActivity);

    void inject(ProfileActivity profileActivity);

    void inject(TeacherProfileActivity teacherProfileActivity);

    // A service injected here shares the component's singletons, including objects built from the
    // activity the module was created with.
    void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService);

    void inject(RemarkActivity remarkActivity);

    void inject(StudentListActivity studentListActivity);

    void inject(ExamListActivity examListActivity);

    void inject(FilterHeaderActivity filterHeaderActivity);

    void inject(MarksEntryActivity marksEntryActivity);

    void inject(ReportCardActivity reportCardActivity);

    void inject(SplashScreenActivity splashScreenActivity);

    void inject(StudentActivity studentActivity);

    void inject(TeacherFeedBackActivity teacherFeedBackActivity);

    void inject(TeacherAttendanceActivity teacherAttendanceActivity);

    void inject(AttendanceStudentListActivity attendanceStudentListActivity);

    void inject(TeacherClassRoutineActvity teacherClassRoutineActvity);

    void inject(ClassRoutineDetail classRoutineDetail);

    void inject(TransportationActivity transportationActivity);

    // RoutesFragment, GoogleFragment and RouteDetailsFragment are also supplied by the module
    // through plain constructors. A @Provides method does not inject members, so such an instance
    // gets its @Inject fields only when it is passed to one of these methods.
    void inject(RoutesFragment routesFragment);

    void inject(GoogleFragment googleFragment);

    void inject(RouteDetailsFragment routeDetailsFragment);

    void inject(VechicleDetailsFragment vechicleDetailsFragment);

    void inject(UserMessageListActivity userMessageListActivity);

    void inject(MessageActivity messageActivity);

}
