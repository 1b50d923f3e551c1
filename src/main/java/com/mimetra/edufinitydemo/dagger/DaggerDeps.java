/*
 * Builds and holds the app's dependency graph and uses it to fill the fields of screens,
 * fragments, a dialog and a service. A Builder collects a NetworkModule and a TransportationModle,
 * and build checks that both are set. The private constructor then runs initialize once, which
 * chains module factories into providers and wraps those providers into per-type member injectors.
 * Each inject overload hands its target to one of those injectors. Shared objects such as the
 * Retrofit instance, the WebService built from it, the BaseActivity and the strings derived from
 * SharedPreferences are wrapped in DoubleCheck, so every injector that asks for one gets the same
 * instance for the life of this component. Five overloads use the library's no-op injector and
 * leave their targets unchanged.
 */
package com.mimetra.edufinitydemo.dagger;

import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mimetra.edufinitydemo.MainActivity;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentActivity_MembersInjector;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.TeacherAssignmentFormFragment;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.TeacherAssignmentFormFragment_MembersInjector;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentList.TeacherAssignmentListFragment;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentList.TeacherAssignmentListFragment_MembersInjector;
import com.mimetra.edufinitydemo.about.AboutActivity;
import com.mimetra.edufinitydemo.about.AboutActivity_MembersInjector;
import com.mimetra.edufinitydemo.academicCalendar.AcademicCalendarActivity;
import com.mimetra.edufinitydemo.academicCalendar.AcademicCalendarActivity_MembersInjector;
import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.api.NetworkModule_ProvideCallFactory;
import com.mimetra.edufinitydemo.api.NetworkModule_ProvidesNetworkServiceFactory;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.assignment.AssignmentActivity;
import com.mimetra.edufinitydemo.assignment.AssignmentActivity_MembersInjector;
import com.mimetra.edufinitydemo.assignment.assignmentlistfragment.AssignmentListFragment;
import com.mimetra.edufinitydemo.assignment.assignmentlistfragment.AssignmentListFragment_MembersInjector;
import com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment.RemaningAssignmentListFragment;
import com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment.RemaningAssignmentListFragment_MembersInjector;
import com.mimetra.edufinitydemo.attendance.AttendanceActivity;
import com.mimetra.edufinitydemo.attendance.AttendanceActivity_MembersInjector;
import com.mimetra.edufinitydemo.attendance.attendancecalculation.AttendanceCalculation;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.cce.CceActivity;
import com.mimetra.edufinitydemo.cce.CceActivity_MembersInjector;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.CceEntryActivity;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.CceEntryActivity_MembersInjector;
import com.mimetra.edufinitydemo.changePassword.ChangePasswordActivity;
import com.mimetra.edufinitydemo.changePassword.ChangePasswordActivity_MembersInjector;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineActivity;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineActivity_MembersInjector;
import com.mimetra.edufinitydemo.dashboard.DashboardActivity;
import com.mimetra.edufinitydemo.dashboard.DashboardActivity_MembersInjector;
import com.mimetra.edufinitydemo.dashboard.miniNotice.MiniNoticeFragment;
import com.mimetra.edufinitydemo.dashboard.miniNotice.MiniNoticeFragment_MembersInjector;
import com.mimetra.edufinitydemo.examSchedule.ExamScheduleActivity;
import com.mimetra.edufinitydemo.examSchedule.ExamScheduleActivity_MembersInjector;
import com.mimetra.edufinitydemo.feedback.FeedbackActivity;
import com.mimetra.edufinitydemo.feedback.FeedbackActivity_MembersInjector;
import com.mimetra.edufinitydemo.feedback.dialog.AddFeedbackDialog;
import com.mimetra.edufinitydemo.feedback.dialog.AddFeedbackDialog_MembersInjector;
import com.mimetra.edufinitydemo.login.LoginActivity;
import com.mimetra.edufinitydemo.login.LoginActivity_MembersInjector;
import com.mimetra.edufinitydemo.notice.NoticeActivity;
import com.mimetra.edufinitydemo.notice.NoticeActivity_MembersInjector;
import com.mimetra.edufinitydemo.notice.adminNotice.AdminNoticeActivity;
import com.mimetra.edufinitydemo.notice.adminNotice.AdminNoticeActivity_MembersInjector;
import com.mimetra.edufinitydemo.notice.adminNotice.sendNotice.SendNoticeActivity;
import com.mimetra.edufinitydemo.notice.adminNotice.sendNotice.SendNoticeActivity_MembersInjector;
import com.mimetra.edufinitydemo.photogallery.PhotoGalleryActivity;
import com.mimetra.edufinitydemo.photogallery.PhotoGalleryActivity_MembersInjector;
import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.DisplayImageListActivity;
import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.ImageDetailsActivity.ImageDetailsActivity;
import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.ImageDetailsActivity.ImageDetailsActivity_MembersInjector;
import com.mimetra.edufinitydemo.profile.ProfileActivity;
import com.mimetra.edufinitydemo.profile.ProfileActivity_MembersInjector;
import com.mimetra.edufinitydemo.profile.teacher.TeacherProfileActivity;
import com.mimetra.edufinitydemo.profile.teacher.TeacherProfileActivity_MembersInjector;
import com.mimetra.edufinitydemo.pushNotificaiton.MyFirebaseInstanceIDService;
import com.mimetra.edufinitydemo.pushNotificaiton.MyFirebaseInstanceIDService_MembersInjector;
import com.mimetra.edufinitydemo.remarks.RemarkActivity;
import com.mimetra.edufinitydemo.remarks.RemarkActivity_MembersInjector;
import com.mimetra.edufinitydemo.remarks.studentlist.StudentListActivity;
import com.mimetra.edufinitydemo.remarks.studentlist.StudentListActivity_MembersInjector;
import com.mimetra.edufinitydemo.reportCard.ExamListActivity;
import com.mimetra.edufinitydemo.reportCard.ExamListActivity_MembersInjector;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.FilterHeaderActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.FilterHeaderActivity_MembersInjector;
import com.mimetra.edufinitydemo.reportCard.marksEntry.MarksEntryActivity;
import com.mimetra.edufinitydemo.reportCard.marksEntry.MarksEntryActivity_MembersInjector;
import com.mimetra.edufinitydemo.reportCard.reportCardDetails.ReportCardActivity;
import com.mimetra.edufinitydemo.reportCard.reportCardDetails.ReportCardActivity_MembersInjector;
import com.mimetra.edufinitydemo.splashScreen.SplashScreenActivity;
import com.mimetra.edufinitydemo.splashScreen.SplashScreenActivity_MembersInjector;
import com.mimetra.edufinitydemo.students.StudentActivity;
import com.mimetra.edufinitydemo.students.StudentActivity_MembersInjector;
import com.mimetra.edufinitydemo.teacherFeedBack.TeacherFeedBackActivity;
import com.mimetra.edufinitydemo.teacherFeedBack.TeacherFeedBackActivity_MembersInjector;
import com.mimetra.edufinitydemo.teacherattendance.TeacherAttendanceActivity;
import com.mimetra.edufinitydemo.teacherattendance.TeacherAttendanceActivity_MembersInjector;
import com.mimetra.edufinitydemo.teacherattendance.studentlist.AttendanceStudentListActivity;
import com.mimetra.edufinitydemo.teacherattendance.studentlist.AttendanceStudentListActivity_MembersInjector;
import com.mimetra.edufinitydemo.teacherclassroutine.TeacherClassRoutineActvity;
import com.mimetra.edufinitydemo.teacherclassroutine.TeacherClassRoutineActvity_MembersInjector;
import com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails.ClassRoutineDetail;
import com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails.ClassRoutineDetail_MembersInjector;
import com.mimetra.edufinitydemo.transportation.TransportationActivity;
import com.mimetra.edufinitydemo.transportation.TransportationActivity_MembersInjector;
import com.mimetra.edufinitydemo.transportation.TransportationFragmentPagerAdapter;
import com.mimetra.edufinitydemo.transportation.TransportationPresentation;
import com.mimetra.edufinitydemo.transportation.routes.RoutePresentation;
import com.mimetra.edufinitydemo.transportation.routes.RoutesFragment;
import com.mimetra.edufinitydemo.transportation.routes.RoutesFragment_MembersInjector;
import com.mimetra.edufinitydemo.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.edufinitydemo.transportation.routes.googleMapFragment.GoogleFragment_MembersInjector;
import com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment.RouteDetailsFragment;
import com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment.RouteDetailsFragment_MembersInjector;
import com.mimetra.edufinitydemo.transportation.vechicledetails.VechicleDetailsFragment;
import com.mimetra.edufinitydemo.userMessage.UserMessageListActivity;
import com.mimetra.edufinitydemo.userMessage.UserMessageListActivity_MembersInjector;
import com.mimetra.edufinitydemo.userMessage.message.MessageActivity;
import com.mimetra.edufinitydemo.userMessage.message.MessageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every field below is assigned exactly once, inside initialize, and is never reassigned, so after
 * construction each inject call only reads these fields.
 */
public final class DaggerDeps implements Deps {
  /**
   * Cached FragmentManager that the module builds from the shared BaseActivity provider; only the
   * transportation pager adapter provider reads it.
   */
  private Provider<FragmentManager> provideFragmentManagerProvider;

  /**
   * One BaseActivity instance for the whole component, cached after the module first supplies it.
   * The fragment manager, the layout manager and most teacher and transportation injectors draw on
   * it, so they all receive the same activity object.
   */
  private Provider<BaseActivity> proviedBaseActivityProvider;

  /**
   * Cached pager adapter given only to TransportationActivity; a second TransportationActivity
   * injected by this same component receives the same adapter object.
   */
  private Provider<TransportationFragmentPagerAdapter>
      provideTransportationFragmentPagerAdapterProvider;

  /**
   * Cached transportation presenter, built by the module with no other provider as input.
   */
  private Provider<TransportationPresentation> provideTransportationPresenterProvider;

  /**
   * MaterialDialog for TransportationActivity. It comes from a different module method than
   * provideMaterialDialogsProvider below, so the transportation screen and the assignment form
   * never receive the same dialog object.
   */
  private Provider<MaterialDialog> provideMaterialDialogProvider;

  private MembersInjector<TransportationActivity> transportationActivityMembersInjector;

  /**
   * Cached GoogleFragment handed to both the RoutesFragment and the RouteDetailsFragment
   * injectors, so both hold the very same fragment instance.
   */
  private Provider<GoogleFragment> provideGoogleFragmentProvider;

  private Provider<RouteDetailsFragment> provideRouteDetailsFragmentProvider;

  /**
   * Cached RoutePresentation passed to the routes, map and route-details fragment injectors, so
   * all three hold one presenter object.
   */
  private Provider<RoutePresentation> provideRouterPresentationProvider;

  private MembersInjector<RoutesFragment> routesFragmentMembersInjector;

  /**
   * Cached MarkerOptions read only by the GoogleFragment injector; every GoogleFragment injected
   * by this component gets the same MarkerOptions object rather than a fresh one.
   */
  private Provider<MarkerOptions> proviedMarkerOptionProvider;

  private MembersInjector<GoogleFragment> googleFragmentMembersInjector;

  private MembersInjector<RouteDetailsFragment> routeDetailsFragmentMembersInjector;

  /**
   * Cached SharedPreferences; its only consumers are the teacher id and academic year providers.
   */
  private Provider<SharedPreferences> getSharePreferenceProvider;

  /**
   * Teacher id string that the module derives from the shared preferences provider. The cached
   * wrapper keeps the first string returned, so later injections from this component reuse it even
   * if the stored preference changes afterwards.
   */
  private Provider<String> TeacherIdProvider;

  /**
   * Academic year string, cached under the same rule as the teacher id: worked out once from the
   * shared preferences, then reused.
   */
  private Provider<String> getAcedemicYearProvider;

  private MembersInjector<TeacherProfileActivity> teacherProfileActivityMembersInjector;

  private MembersInjector<TeacherAssignmentListFragment> teacherAssignmentListFragmentMembersInjector;

  /**
   * Second MaterialDialog provider, independent of provideMaterialDialogProvider; only
   * TeacherAssignmentFormFragment uses it.
   */
  private Provider<MaterialDialog> provideMaterialDialogsProvider;

  private MembersInjector<TeacherAssignmentFormFragment> teacherAssignmentFormFragmentMembersInjector;

  private MembersInjector<TeacherAssignmentActivity> teacherAssignmentActivityMembersInjector;

  private MembersInjector<FilterHeaderActivity> filterHeaderActivityMembersInjector;

  private MembersInjector<MarksEntryActivity> marksEntryActivityMembersInjector;

  private MembersInjector<TeacherAttendanceActivity> teacherAttendanceActivityMembersInjector;

  private MembersInjector<AttendanceStudentListActivity>
      attendanceStudentListActivityMembersInjector;

  private MembersInjector<TeacherClassRoutineActvity> teacherClassRoutineActvityMembersInjector;

  /**
   * Cached item animator used only by ClassRoutineDetail.
   */
  private Provider<DefaultItemAnimator> provideDefaultItemAnimatorProvider;

  /**
   * Cached LinearLayoutManager built from the shared BaseActivity; every ClassRoutineDetail
   * injected here receives the same layout manager object.
   */
  private Provider<LinearLayoutManager> provideMyLayoutManagerProvider;

  private MembersInjector<ClassRoutineDetail> classRoutineDetailMembersInjector;

  private MembersInjector<AdminNoticeActivity> adminNoticeActivityMembersInjector;

  private MembersInjector<SendNoticeActivity> sendNoticeActivityMembersInjector;

  private MembersInjector<RemarkActivity> remarkActivityMembersInjector;

  private MembersInjector<StudentListActivity> studentListActivityMembersInjector;

  private MembersInjector<StudentActivity> studentActivityMembersInjector;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private MembersInjector<AddFeedbackDialog> addFeedbackDialogMembersInjector;

  private MembersInjector<TeacherFeedBackActivity> teacherFeedBackActivityMembersInjector;

  private MembersInjector<CceActivity> cceActivityMembersInjector;

  private MembersInjector<CceEntryActivity> cceEntryActivityMembersInjector;

  /**
   * Provider whose get always returns this component. It lets DashboardActivity receive the Deps
   * graph itself as an injected field.
   */
  private Provider<Deps> depsProvider;

  /**
   * Cached Retrofit from NetworkModule. It is assigned early in initialize because the WebService
   * provider and most screen injectors take it as input.
   */
  private Provider<Retrofit> provideCallProvider;

  /**
   * Cached WebService built from the Retrofit provider; nearly every injector in this component
   * receives it.
   */
  private Provider<WebService> providesNetworkServiceProvider;

  private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

  private MembersInjector<AcademicCalendarActivity> academicCalendarActivityMembersInjector;

  private MembersInjector<ProfileActivity> profileActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<NoticeActivity> noticeActivityMembersInjector;

  private MembersInjector<MiniNoticeFragment> miniNoticeFragmentMembersInjector;

  private MembersInjector<ClassRoutineActivity> classRoutineActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

  private MembersInjector<MyFirebaseInstanceIDService> myFirebaseInstanceIDServiceMembersInjector;

  private MembersInjector<ExamScheduleActivity> examScheduleActivityMembersInjector;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private MembersInjector<AssignmentActivity> assignmentActivityMembersInjector;

  private MembersInjector<AssignmentListFragment> assignmentListFragmentMembersInjector;

  private MembersInjector<RemaningAssignmentListFragment>
      remaningAssignmentListFragmentMembersInjector;

  private MembersInjector<ExamListActivity> examListActivityMembersInjector;

  private MembersInjector<ReportCardActivity> reportCardActivityMembersInjector;

  private MembersInjector<UserMessageListActivity> userMessageListActivityMembersInjector;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private MembersInjector<AttendanceActivity> attendanceActivityMembersInjector;

  private MembersInjector<ImageDetailsActivity> imageDetailsActivityMembersInjector;

  private MembersInjector<PhotoGalleryActivity> photoGalleryActivityMembersInjector;

  /**
   * The only caller is Builder.build, which has already rejected missing modules. The assert
   * restates that and is checked only when Java assertions are enabled.
   */
  private DaggerDeps(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with neither module set; both setters must be called before build, or
   * build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers in dependency order. A provider field must be assigned before any create call
   * that takes it, because create receives the field's current reference, and a field still null
   * at that moment would be captured as null. For example providesNetworkServiceProvider comes
   * after provideCallProvider, and TeacherIdProvider after getSharePreferenceProvider.
   */
  private void initialize(final Builder builder) {

    // Assigned first so that the dashboard injector below captures a non-null provider of this
    // component.
    this.depsProvider = InstanceFactory.create(this);
    // DoubleCheck makes the Retrofit object lazy and single: nothing is built until the first get,
    // and every later get returns that same object.
    this.provideCallProvider =
        DoubleCheck.provider(NetworkModule_ProvideCallFactory.create(builder.networkModule));
    // Takes both the module and the already-assigned Retrofit provider, so the WebService factory
    // can obtain Retrofit through the shared cached instance.
    this.providesNetworkServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesNetworkServiceFactory.create(
                builder.networkModule, provideCallProvider));
    // The only injector that receives the component provider, alongside the WebService and
    // Retrofit providers.
    this.dashboardActivityMembersInjector =
        DashboardActivity_MembersInjector.create(
            depsProvider, providesNetworkServiceProvider, provideCallProvider);
    // Like most screen injectors here, this one takes the cached WebService and Retrofit
    // providers, so every such screen shares one WebService and one Retrofit object.
    this.academicCalendarActivityMembersInjector =
        AcademicCalendarActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.profileActivityMembersInjector =
        ProfileActivity_MembersInjector.create(providesNetworkServiceProvider, provideCallProvider);
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(providesNetworkServiceProvider, provideCallProvider);
    this.noticeActivityMembersInjector =
        NoticeActivity_MembersInjector.create(providesNetworkServiceProvider, provideCallProvider);
    this.miniNoticeFragmentMembersInjector =
        MiniNoticeFragment_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.classRoutineActivityMembersInjector =
        ClassRoutineActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(providesNetworkServiceProvider, provideCallProvider);
    this.splashScreenActivityMembersInjector =
        SplashScreenActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    // Arguments come Retrofit first, then WebService, matching this injector's create parameters.
    // Swapping them would not compile, because the two providers have different generic types.
    this.myFirebaseInstanceIDServiceMembersInjector =
        MyFirebaseInstanceIDService_MembersInjector.create(
            provideCallProvider, providesNetworkServiceProvider);
    this.examScheduleActivityMembersInjector =
        ExamScheduleActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.assignmentActivityMembersInjector =
        AssignmentActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.assignmentListFragmentMembersInjector =
        AssignmentListFragment_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.remaningAssignmentListFragmentMembersInjector =
        RemaningAssignmentListFragment_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.examListActivityMembersInjector =
        ExamListActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.reportCardActivityMembersInjector =
        ReportCardActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.userMessageListActivityMembersInjector =
        UserMessageListActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(providesNetworkServiceProvider, provideCallProvider);
    this.attendanceActivityMembersInjector =
        AttendanceActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    // Uses the same Retrofit-then-WebService order as the Firebase service injector, again as this
    // create method's parameters require.
    this.imageDetailsActivityMembersInjector =
        ImageDetailsActivity_MembersInjector.create(
            provideCallProvider, providesNetworkServiceProvider);
    this.photoGalleryActivityMembersInjector =
        PhotoGalleryActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    // Transportation and teacher wiring starts here. The BaseActivity provider is assigned first
    // because the fragment manager, the layout manager and many injectors below take it.
    this.proviedBaseActivityProvider =
        DoubleCheck.provider(TransportationModle_ProviedBaseActivityFactory.create(
            builder.transportationModle));
    // Built from the BaseActivity provider passed in, so that provider has to be assigned on the
    // line above.
    this.provideFragmentManagerProvider =
        DoubleCheck.provider(TransportationModle_ProvideFragmentManagerFactory.create(
            builder.transportationModle, proviedBaseActivityProvider));
    // Chain: module, then fragment manager, then pager adapter. Each level is cached, which gives
    // one adapter per component.
    this.provideTransportationFragmentPagerAdapterProvider =
        DoubleCheck.provider(TransportationModle_ProvideTransportationFragmentPagerAdapterFactory
            .create(builder.transportationModle, provideFragmentManagerProvider));
    this.provideTransportationPresenterProvider =
        DoubleCheck.provider(
            TransportationModle_ProvideTransportationPresenterFactory.create(
                builder.transportationModle));
    this.provideMaterialDialogProvider =
        DoubleCheck.provider(
            TransportationModle_ProvideMaterialDialogFactory.create(builder.transportationModle));
    // Gathers the adapter, presenter, WebService, BaseActivity and the first MaterialDialog for
    // the transportation screen. Each of the five providers is already assigned above.
    this.transportationActivityMembersInjector =
        TransportationActivity_MembersInjector.create(
            provideTransportationFragmentPagerAdapterProvider,
            provideTransportationPresenterProvider,
            providesNetworkServiceProvider,
            proviedBaseActivityProvider,
            provideMaterialDialogProvider);
    this.provideGoogleFragmentProvider =
        DoubleCheck.provider(
            TransportationModle_ProvideGoogleFragmentFactory.create(builder.transportationModle));
    this.provideRouteDetailsFragmentProvider =
        DoubleCheck.provider(
            TransportationModle_ProvideRouteDetailsFragmentFactory.create(
                builder.transportationModle));
    this.provideRouterPresentationProvider =
        DoubleCheck.provider(
            TransportationModle_ProvideRouterPresentationFactory.create(
                builder.transportationModle));
    // RoutesFragment gets the cached GoogleFragment, the cached RouteDetailsFragment, the shared
    // presenter and the shared activity.
    this.routesFragmentMembersInjector =
        RoutesFragment_MembersInjector.create(
            provideGoogleFragmentProvider,
            provideRouteDetailsFragmentProvider,
            provideRouterPresentationProvider,
            proviedBaseActivityProvider);
    // Assigned just before its only consumer, the GoogleFragment injector below, which would
    // otherwise capture null.
    this.proviedMarkerOptionProvider =
        DoubleCheck.provider(
            TransportationModle_ProviedMarkerOptionFactory.create(builder.transportationModle));
    this.googleFragmentMembersInjector =
        GoogleFragment_MembersInjector.create(
            proviedMarkerOptionProvider,
            provideRouterPresentationProvider,
            proviedBaseActivityProvider);
    // Receives the same cached GoogleFragment and presenter as the RoutesFragment injector.
    this.routeDetailsFragmentMembersInjector =
        RouteDetailsFragment_MembersInjector.create(
            provideGoogleFragmentProvider,
            provideRouterPresentationProvider,
            proviedBaseActivityProvider);
    // TeacherProfileActivity gets only the shared activity and WebService, with no Retrofit
    // provider.
    this.teacherProfileActivityMembersInjector =
        TeacherProfileActivity_MembersInjector.create(
            proviedBaseActivityProvider, providesNetworkServiceProvider);
    // Must be assigned before the two string providers below, which take it as their input.
    this.getSharePreferenceProvider =
        DoubleCheck.provider(
            TransportationModle_GetSharePreferenceFactory.create(builder.transportationModle));
    // The module turns the cached preferences into the teacher id; after the first get the string
    // stays fixed for this component.
    this.TeacherIdProvider =
        DoubleCheck.provider(
            TransportationModle_TeacherIdFactory.create(
                builder.transportationModle, getSharePreferenceProvider));
    this.getAcedemicYearProvider =
        DoubleCheck.provider(
            TransportationModle_GetAcedemicYearFactory.create(
                builder.transportationModle, getSharePreferenceProvider));
    // The teacher id and academic year arguments are both Provider<String>, so the compiler cannot
    // catch them being swapped. Their order must match each create method's parameters: here it is
    // teacher id then year, while the attendance injectors below take year then teacher id.
    this.teacherAssignmentActivityMembersInjector =
        TeacherAssignmentActivity_MembersInjector.create(
            proviedBaseActivityProvider,
            providesNetworkServiceProvider,
            TeacherIdProvider,
            getAcedemicYearProvider);
    // The list fragment takes only the WebService and activity providers, not the two cached
    // strings.
    this.teacherAssignmentListFragmentMembersInjector =
        TeacherAssignmentListFragment_MembersInjector.create(
            providesNetworkServiceProvider, proviedBaseActivityProvider);
    // Kept separate from provideMaterialDialogProvider and assigned just before its only consumer.
    this.provideMaterialDialogsProvider =
        DoubleCheck.provider(
            TransportationModle_ProvideMaterialDialogsFactory.create(
                builder.transportationModle));
    // Five inputs in this create method's order: dialog, teacher id, academic year, WebService,
    // activity. The two string providers sit in teacher-id-then-year order here.
    this.teacherAssignmentFormFragmentMembersInjector =
        TeacherAssignmentFormFragment_MembersInjector.create(
            provideMaterialDialogsProvider,
            TeacherIdProvider,
            getAcedemicYearProvider,
            providesNetworkServiceProvider,
            proviedBaseActivityProvider);
    // Marks entry screens use the plain network pair, like the student-facing screens.
    this.filterHeaderActivityMembersInjector =
        FilterHeaderActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.marksEntryActivityMembersInjector =
        MarksEntryActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    // Year comes before teacher id here, the reverse of the assignment injectors, as this create
    // method expects.
    this.teacherAttendanceActivityMembersInjector =
        TeacherAttendanceActivity_MembersInjector.create(
            providesNetworkServiceProvider,
            proviedBaseActivityProvider,
            getAcedemicYearProvider,
            TeacherIdProvider);
    // Also year then teacher id, but with the activity provider first.
    this.attendanceStudentListActivityMembersInjector =
        AttendanceStudentListActivity_MembersInjector.create(
            proviedBaseActivityProvider,
            providesNetworkServiceProvider,
            getAcedemicYearProvider,
            TeacherIdProvider);
    // WebService, year, teacher id, then activity; both cached strings are the same objects given
    // to the assignment and attendance screens.
    this.teacherClassRoutineActvityMembersInjector =
        TeacherClassRoutineActvity_MembersInjector.create(
            providesNetworkServiceProvider,
            getAcedemicYearProvider,
            TeacherIdProvider,
            proviedBaseActivityProvider);
    // Layout manager made from the shared BaseActivity and cached, so it must follow that
    // provider's assignment.
    this.provideMyLayoutManagerProvider =
        DoubleCheck.provider(
            TransportationModle_ProvideMyLayoutManagerFactory.create(
                builder.transportationModle, proviedBaseActivityProvider));
    // Cached item animator with no provider inputs.
    this.provideDefaultItemAnimatorProvider =
        DoubleCheck.provider(
            TransportationModle_ProvideDefaultItemAnimatorFactory.create(
                builder.transportationModle));
    // The only consumer of the layout manager and animator providers, plus the shared activity.
    this.classRoutineDetailMembersInjector =
        ClassRoutineDetail_MembersInjector.create(
            provideMyLayoutManagerProvider,
            provideDefaultItemAnimatorProvider,
            proviedBaseActivityProvider);
    this.adminNoticeActivityMembersInjector =
        AdminNoticeActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.sendNoticeActivityMembersInjector =
        SendNoticeActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    // The remark, student list, feedback and both CCE injectors take only the WebService provider,
    // without Retrofit.
    this.remarkActivityMembersInjector =
        RemarkActivity_MembersInjector.create(providesNetworkServiceProvider);
    this.studentListActivityMembersInjector =
        StudentListActivity_MembersInjector.create(providesNetworkServiceProvider);
    this.studentActivityMembersInjector =
        StudentActivity_MembersInjector.create(providesNetworkServiceProvider, provideCallProvider);
    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(providesNetworkServiceProvider);
    this.addFeedbackDialogMembersInjector =
        AddFeedbackDialog_MembersInjector.create(providesNetworkServiceProvider, provideCallProvider);
    this.teacherFeedBackActivityMembersInjector =
        TeacherFeedBackActivity_MembersInjector.create(
            providesNetworkServiceProvider, provideCallProvider);
    this.cceActivityMembersInjector =
        CceActivity_MembersInjector.create(providesNetworkServiceProvider);
    this.cceEntryActivityMembersInjector =
        CceEntryActivity_MembersInjector.create(providesNetworkServiceProvider);
  }

  /**
   * The library's no-op injector leaves the passed activity untouched; no provider is read.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
  }

  /**
   * No-op as well: MainActivity receives nothing from this component.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
  }

  /**
   * Fills the dashboard from the component provider, WebService and Retrofit. Since initialize
   * runs inside the constructor, the injector is always set before any inject call can be made.
   */
  @Override
  public void inject(DashboardActivity dashboardActivity) {
    dashboardActivityMembersInjector.injectMembers(dashboardActivity);
  }

  @Override
  public void inject(AcademicCalendarActivity academicCalendarActivity) {
    academicCalendarActivityMembersInjector.injectMembers(academicCalendarActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    profileActivityMembersInjector.injectMembers(profileActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(NoticeActivity noticeActivity) {
    noticeActivityMembersInjector.injectMembers(noticeActivity);
  }

  @Override
  public void inject(MiniNoticeFragment miniNoticeFragment) {
    miniNoticeFragmentMembersInjector.injectMembers(miniNoticeFragment);
  }

  @Override
  public void inject(ClassRoutineActivity classRoutineActivity) {
    classRoutineActivityMembersInjector.injectMembers(classRoutineActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
  }

  /**
   * The target is a service rather than an activity; its injector still reads only the two cached
   * network providers.
   */
  @Override
  public void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
    myFirebaseInstanceIDServiceMembersInjector.injectMembers(myFirebaseInstanceIDService);
  }

  @Override
  public void inject(ExamScheduleActivity examScheduleActivity) {
    examScheduleActivityMembersInjector.injectMembers(examScheduleActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
  }

  @Override
  public void inject(AssignmentActivity assignmentActivity) {
    assignmentActivityMembersInjector.injectMembers(assignmentActivity);
  }

  @Override
  public void inject(AssignmentListFragment assignmentListFragment) {
    assignmentListFragmentMembersInjector.injectMembers(assignmentListFragment);
  }

  @Override
  public void inject(RemaningAssignmentListFragment remaningAssignmentListFragment) {
    remaningAssignmentListFragmentMembersInjector.injectMembers(remaningAssignmentListFragment);
  }

  @Override
  public void inject(ExamListActivity examListActivity) {
    examListActivityMembersInjector.injectMembers(examListActivity);
  }

  @Override
  public void inject(ReportCardActivity reportCardActivity) {
    reportCardActivityMembersInjector.injectMembers(reportCardActivity);
  }

  @Override
  public void inject(UserMessageListActivity userMessageListActivity) {
    userMessageListActivityMembersInjector.injectMembers(userMessageListActivity);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  @Override
  public void inject(AttendanceActivity attendanceActivity) {
    attendanceActivityMembersInjector.injectMembers(attendanceActivity);
  }

  /**
   * Reads the same cached Retrofit and WebService objects that every other network screen
   * receives.
   */
  @Override
  public void inject(ImageDetailsActivity imageDetailsActivity) {
    imageDetailsActivityMembersInjector.injectMembers(imageDetailsActivity);
  }

  /**
   * No-op: the AttendanceCalculation target is left unchanged.
   */
  @Override
  public void inject(AttendanceCalculation attendanceCalculationFragment) {
    MembersInjectors.<AttendanceCalculation>noOp().injectMembers(attendanceCalculationFragment);
  }

  @Override
  public void inject(PhotoGalleryActivity photoGalleryActivity) {
    photoGalleryActivityMembersInjector.injectMembers(photoGalleryActivity);
  }

  /**
   * No-op: DisplayImageListActivity gets no fields, unlike the photo gallery and image details
   * screens beside it.
   */
  @Override
  public void inject(DisplayImageListActivity displayImageListActivity) {
    MembersInjectors.<DisplayImageListActivity>noOp().injectMembers(displayImageListActivity);
  }

  /**
   * Supplies the cached adapter, presenter, WebService, BaseActivity and first MaterialDialog.
   */
  @Override
  public void inject(TransportationActivity transportationActivity) {
    transportationActivityMembersInjector.injectMembers(transportationActivity);
  }

  /**
   * Fills RoutesFragment with the shared GoogleFragment, route details fragment, presenter and
   * activity.
   */
  @Override
  public void inject(RoutesFragment routesFragment) {
    routesFragmentMembersInjector.injectMembers(routesFragment);
  }

  /**
   * No-op: VechicleDetailsFragment receives nothing from this component.
   */
  @Override
  public void inject(VechicleDetailsFragment vechicleDetailsFragment) {
    MembersInjectors.<VechicleDetailsFragment>noOp().injectMembers(vechicleDetailsFragment);
  }

  /**
   * Every GoogleFragment injected here shares one cached MarkerOptions, one presenter and one
   * activity.
   */
  @Override
  public void inject(GoogleFragment googleFragment) {
    googleFragmentMembersInjector.injectMembers(googleFragment);
  }

  @Override
  public void inject(RouteDetailsFragment routeDetailsFragment) {
    routeDetailsFragmentMembersInjector.injectMembers(routeDetailsFragment);
  }

  @Override
  public void inject(TeacherProfileActivity teacherProfileActivity) {
    teacherProfileActivityMembersInjector.injectMembers(teacherProfileActivity);
  }

  /**
   * Gives the assignment screen the cached teacher id and academic year strings fixed on their
   * first get.
   */
  @Override
  public void inject(TeacherAssignmentActivity teacherAssignmentActivity) {
    teacherAssignmentActivityMembersInjector.injectMembers(teacherAssignmentActivity);
  }

  @Override
  public void inject(TeacherAssignmentListFragment teacherAssignmentListFragment) {
    teacherAssignmentListFragmentMembersInjector.injectMembers(teacherAssignmentListFragment);
  }

  /**
   * The form fragment is the only target that receives the second MaterialDialog provider.
   */
  @Override
  public void inject(TeacherAssignmentFormFragment teacherAssignmentFormFragment) {
    teacherAssignmentFormFragmentMembersInjector.injectMembers(teacherAssignmentFormFragment);
  }

  @Override
  public void inject(FilterHeaderActivity filterHeaderActivity) {
    filterHeaderActivityMembersInjector.injectMembers(filterHeaderActivity);
  }

  @Override
  public void inject(MarksEntryActivity marksEntryActivity) {
    marksEntryActivityMembersInjector.injectMembers(marksEntryActivity);
  }

  @Override
  public void inject(TeacherAttendanceActivity teacherAttendanceActivity) {
    teacherAttendanceActivityMembersInjector.injectMembers(teacherAttendanceActivity);
  }

  @Override
  public void inject(AttendanceStudentListActivity attendanceStudentListActivity) {
    attendanceStudentListActivityMembersInjector.injectMembers(attendanceStudentListActivity);
  }

  @Override
  public void inject(TeacherClassRoutineActvity teacherClassRoutineActvity) {
    teacherClassRoutineActvityMembersInjector.injectMembers(teacherClassRoutineActvity);
  }

  /**
   * Supplies the cached layout manager and animator; repeated injections reuse those same objects.
   */
  @Override
  public void inject(ClassRoutineDetail classRoutineDetail) {
    classRoutineDetailMembersInjector.injectMembers(classRoutineDetail);
  }

  @Override
  public void inject(AdminNoticeActivity adminNoticeActivity) {
    adminNoticeActivityMembersInjector.injectMembers(adminNoticeActivity);
  }

  @Override
  public void inject(SendNoticeActivity sendNoticeActivity) {
    sendNoticeActivityMembersInjector.injectMembers(sendNoticeActivity);
  }

  @Override
  public void inject(RemarkActivity remarkActivity) {
    remarkActivityMembersInjector.injectMembers(remarkActivity);
  }

  @Override
  public void inject(StudentListActivity studentListActivity) {
    studentListActivityMembersInjector.injectMembers(studentListActivity);
  }

  @Override
  public void inject(StudentActivity studentActivity) {
    studentActivityMembersInjector.injectMembers(studentActivity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The feedback dialog uses the WebService and Retrofit providers, even though FeedbackActivity
   * itself receives only WebService.
   */
  @Override
  public void inject(AddFeedbackDialog feedbackDialog) {
    addFeedbackDialogMembersInjector.injectMembers(feedbackDialog);
  }

  @Override
  public void inject(TeacherFeedBackActivity teacherFeedBackActivity) {
    teacherFeedBackActivityMembersInjector.injectMembers(teacherFeedBackActivity);
  }

  @Override
  public void inject(CceActivity cceActivity) {
    cceActivityMembersInjector.injectMembers(cceActivity);
  }

  /**
   * Like CceActivity, the entry screen receives only the WebService provider.
   */
  @Override
  public void inject(CceEntryActivity cceEntryActivity) {
    cceEntryActivityMembersInjector.injectMembers(cceEntryActivity);
  }

  /**
   * Collects both modules. A setter may be called more than once, with the last value kept, but
   * both must hold non-null modules when build runs.
   */
  public static final class Builder {
    /**
     * Null until networkModule is called; build rejects a builder left in that state.
     */
    private NetworkModule networkModule;

    /**
     * Null until transportationModle is called; build rejects it just like a missing network
     * module.
     */
    private TransportationModle transportationModle;

    /**
     * Private, so instances come only from DaggerDeps.builder().
     */
    private Builder() {}

    /**
     * Each call builds a new, separate component with its own cached providers, even when called
     * twice on the same builder; only the module objects themselves are shared.
     */
    public Deps build() {
      // A missing module fails here with an IllegalStateException naming the module's canonical
      // class name, rather than failing later inside a factory.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (transportationModle == null) {
        throw new IllegalStateException(
            TransportationModle.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize reads both module fields from it.
      return new DaggerDeps(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // checkNotNull throws NullPointerException on a null module. Because of this, the null
      // checks in build can only fire when a setter was never called.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder transportationModle(TransportationModle transportationModle) {
      // Same null rule as networkModule: a null argument throws at once and leaves the previously
      // set module, if any, in place.
      this.transportationModle = Preconditions.checkNotNull(transportationModle);
      return this;
    }
  }
}
