/*
 * Dagger members injector that fills the activity's four @Inject fields from its providers.
 * injectMembers reads each provider once per call, so a provider that creates new values gives
 * each injected activity its own instance. The static helpers each set a single field.
 */
package com.mimetra.edufinitydemo.TeacherAssignment;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherAssignmentActivity_MembersInjector
    implements MembersInjector<TeacherAssignmentActivity> {
  private final Provider<BaseActivity> baseActivityProvider;
  private final Provider<WebService> webServiceProvider;
  private final Provider<String> teacherIdProvider;
  private final Provider<String> acedemicYearProvider;

  public TeacherAssignmentActivity_MembersInjector(
      Provider<BaseActivity> baseActivityProvider,
      Provider<WebService> webServiceProvider,
      Provider<String> teacherIdProvider,
      Provider<String> acedemicYearProvider) {
    // These asserts run only when assertions are enabled. With them off, a null provider is stored
    // and fails only at injection time.
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert teacherIdProvider != null;
    this.teacherIdProvider = teacherIdProvider;
    assert acedemicYearProvider != null;
    this.acedemicYearProvider = acedemicYearProvider;
  }

  public static MembersInjector<TeacherAssignmentActivity> create(
      Provider<BaseActivity> baseActivityProvider,
      Provider<WebService> webServiceProvider,
      Provider<String> teacherIdProvider,
      Provider<String> acedemicYearProvider) {
    return new TeacherAssignmentActivity_MembersInjector(
        baseActivityProvider, webServiceProvider, teacherIdProvider, acedemicYearProvider);
  }

  @Override
  public void injectMembers(TeacherAssignmentActivity instance) {
    // A null target fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private fields directly, which requires this class to share the
    // activity's package. No field depends on another, so the order does not matter.
    instance.baseActivity = baseActivityProvider.get();
    instance.webService = webServiceProvider.get();
    instance.teacherId = teacherIdProvider.get();
    instance.acedemicYear = acedemicYearProvider.get();
  }

  /**
   * Sets one field from its provider without the null check that injectMembers performs.
   */
  public static void injectBaseActivity(
      TeacherAssignmentActivity instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectWebService(
      TeacherAssignmentActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectTeacherId(
      TeacherAssignmentActivity instance, Provider<String> teacherIdProvider) {
    instance.teacherId = teacherIdProvider.get();
  }

  public static void injectAcedemicYear(
      TeacherAssignmentActivity instance, Provider<String> acedemicYearProvider) {
    instance.acedemicYear = acedemicYearProvider.get();
  }
}
