/*
 * Fills the injectable fields of a TeacherAssignmentFormFragment from five providers: a
 * MaterialDialog, two strings for the teacher id and the academic year, the WebService and the
 * BaseActivity. injectMembers copies every provider's value into the fragment in one pass. The
 * static inject methods each set a single field from a provider passed in by the caller. Each
 * provider's get() is called at injection time, so the fragment keeps whatever the provider
 * returned at that moment.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherAssignmentFormFragment_MembersInjector
    implements MembersInjector<TeacherAssignmentFormFragment> {
  private final Provider<MaterialDialog> dialogProvider;

  private final Provider<String> teacherIdProvider;

  /**
   * Has the same type, Provider<String>, as teacherIdProvider, so only argument position in the
   * constructor and in create tells the two apart. Swapping them would silently swap the
   * fragment's teacherId and acedemicYear.
   */
  private final Provider<String> acedemicYearProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public TeacherAssignmentFormFragment_MembersInjector(
      Provider<MaterialDialog> dialogProvider,
      Provider<String> teacherIdProvider,
      Provider<String> acedemicYearProvider,
      Provider<WebService> webServiceProvider,
      Provider<BaseActivity> baseActivityProvider) {
    // Java assertions run only when enabled, so with them off a null provider passes here and
    // fails later with a NullPointerException at injection.
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert teacherIdProvider != null;
    this.teacherIdProvider = teacherIdProvider;
    assert acedemicYearProvider != null;
    this.acedemicYearProvider = acedemicYearProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<TeacherAssignmentFormFragment> create(
      Provider<MaterialDialog> dialogProvider,
      Provider<String> teacherIdProvider,
      Provider<String> acedemicYearProvider,
      Provider<WebService> webServiceProvider,
      Provider<BaseActivity> baseActivityProvider) {
    // The arguments are passed in the same order as the constructor parameters; the two String
    // providers depend on that order.
    return new TeacherAssignmentFormFragment_MembersInjector(
        dialogProvider,
        teacherIdProvider,
        acedemicYearProvider,
        webServiceProvider,
        baseActivityProvider);
  }

  @Override
  public void injectMembers(TeacherAssignmentFormFragment instance) {
    // A null fragment is rejected before any provider is called, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection, so injecting the same fragment again fetches fresh
    // values from every provider.
    instance.dialog = dialogProvider.get();
    instance.teacherId = teacherIdProvider.get();
    instance.acedemicYear = acedemicYearProvider.get();
    instance.webService = webServiceProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  /**
   * Sets one field without the other four, for a caller that injects fields one at a time.
   */
  public static void injectDialog(
      TeacherAssignmentFormFragment instance, Provider<MaterialDialog> dialogProvider) {
    instance.dialog = dialogProvider.get();
  }

  public static void injectTeacherId(
      TeacherAssignmentFormFragment instance, Provider<String> teacherIdProvider) {
    instance.teacherId = teacherIdProvider.get();
  }

  public static void injectAcedemicYear(
      TeacherAssignmentFormFragment instance, Provider<String> acedemicYearProvider) {
    instance.acedemicYear = acedemicYearProvider.get();
  }

  public static void injectWebService(
      TeacherAssignmentFormFragment instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectBaseActivity(
      TeacherAssignmentFormFragment instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}
