/*
 * Fills TeacherAttendanceActivity's four injected fields from Dagger providers. The constructor,
 * or create, stores one provider per field. injectMembers calls each provider's get in turn and
 * assigns the result, and the static inject methods do the same for a single field.
 */
package com.mimetra.edufinitydemo.teacherattendance;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherAttendanceActivity_MembersInjector implements MembersInjector<TeacherAttendanceActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<String> acedemicYearIdProvider;

  private final Provider<String> teacherIdProvider;

  /**
   * The two String providers share a type, so only their argument order decides which value lands
   * in acedemicYearId and which in teacherId.
   */
  public TeacherAttendanceActivity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<String> acedemicYearIdProvider,
      Provider<String> teacherIdProvider) {
    // These checks run only when the JVM has assertions enabled, and otherwise a null provider is
    // noticed only when injection calls it.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
    assert acedemicYearIdProvider != null;
    this.acedemicYearIdProvider = acedemicYearIdProvider;
    assert teacherIdProvider != null;
    this.teacherIdProvider = teacherIdProvider;
  }

  public static MembersInjector<TeacherAttendanceActivity> create(
      Provider<WebService> webServiceProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<String> acedemicYearIdProvider,
      Provider<String> teacherIdProvider) {
    return new TeacherAttendanceActivity_MembersInjector(
        webServiceProvider, baseActivityProvider, acedemicYearIdProvider, teacherIdProvider);
  }

  @Override
  public void injectMembers(TeacherAttendanceActivity instance) {
    // A null instance is rejected up front with a NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared object depends on the provider's binding scope.
    instance.webService = webServiceProvider.get();
    instance.baseActivity = baseActivityProvider.get();
    instance.acedemicYearId = acedemicYearIdProvider.get();
    instance.teacherId = teacherIdProvider.get();
  }

  /**
   * Sets only webService, leaving the other fields as they are.
   */
  public static void injectWebService(
      TeacherAttendanceActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectBaseActivity(
      TeacherAttendanceActivity instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }

  /**
   * Reads the year id provider alone, which is useful when only that value must be refreshed.
   */
  public static void injectAcedemicYearId(
      TeacherAttendanceActivity instance, Provider<String> acedemicYearIdProvider) {
    instance.acedemicYearId = acedemicYearIdProvider.get();
  }

  public static void injectTeacherId(
      TeacherAttendanceActivity instance, Provider<String> teacherIdProvider) {
    instance.teacherId = teacherIdProvider.get();
  }
}
