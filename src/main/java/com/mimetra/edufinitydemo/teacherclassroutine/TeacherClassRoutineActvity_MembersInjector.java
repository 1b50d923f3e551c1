/*
 * Dagger members injector for TeacherClassRoutineActvity. It keeps one provider per injected
 * field, and injectMembers asks each provider for a value and writes it straight into the
 * activity's package-private fields. The activity triggers this through getDeps().inject(this) in
 * onCreate. The static inject methods set one field each in the same way.
 */
package com.mimetra.edufinitydemo.teacherclassroutine;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four injected fields of TeacherClassRoutineActvity from their providers.
 */
public final class TeacherClassRoutineActvity_MembersInjector
    implements MembersInjector<TeacherClassRoutineActvity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<String> acedemicYearProvider;

  private final Provider<String> teacherIdProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public TeacherClassRoutineActvity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<String> acedemicYearProvider,
      Provider<String> teacherIdProvider,
      Provider<BaseActivity> baseActivityProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at its first get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert acedemicYearProvider != null;
    this.acedemicYearProvider = acedemicYearProvider;
    assert teacherIdProvider != null;
    this.teacherIdProvider = teacherIdProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<TeacherClassRoutineActvity> create(
      Provider<WebService> webServiceProvider,
      Provider<String> acedemicYearProvider,
      Provider<String> teacherIdProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new TeacherClassRoutineActvity_MembersInjector(
        webServiceProvider, acedemicYearProvider, teacherIdProvider, baseActivityProvider);
  }

  @Override
  public void injectMembers(TeacherClassRoutineActvity instance) {
    if (instance == null) {
      // Fails before any provider is asked, so no value is created for a null target.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so an unscoped binding hands every activity its own
    // instance.
    instance.webService = webServiceProvider.get();
    instance.acedemicYear = acedemicYearProvider.get();
    instance.teacherId = teacherIdProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectWebService(
      TeacherClassRoutineActvity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectAcedemicYear(
      TeacherClassRoutineActvity instance, Provider<String> acedemicYearProvider) {
    instance.acedemicYear = acedemicYearProvider.get();
  }

  public static void injectTeacherId(
      TeacherClassRoutineActvity instance, Provider<String> teacherIdProvider) {
    instance.teacherId = teacherIdProvider.get();
  }

  public static void injectBaseActivity(
      TeacherClassRoutineActvity instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}
