/*
 * Fills the fragment's two injected fields, webService and baseActivity, from Dagger providers.
 * injectMembers takes one value from each provider and assigns it directly to the fields, so those
 * fields must be visible within the package. The static helpers set one field each.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentList;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherAssignmentListFragment_MembersInjector implements MembersInjector<TeacherAssignmentListFragment> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  // The asserts reject null providers only when Java assertions are enabled; otherwise a null
  // provider is stored and fails with NullPointerException on first use.
  public TeacherAssignmentListFragment_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<BaseActivity> baseActivityProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<TeacherAssignmentListFragment> create(
      Provider<WebService> webServiceProvider, Provider<BaseActivity> baseActivityProvider) {
    return new TeacherAssignmentListFragment_MembersInjector(
        webServiceProvider, baseActivityProvider);
  }

  @Override
  public void injectMembers(TeacherAssignmentListFragment instance) {
    // A null target fails at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  // Sets only webService, calling the provider once for each call of this method.
  public static void injectWebService(
      TeacherAssignmentListFragment instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectBaseActivity(
      TeacherAssignmentListFragment instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}
