/*
 * Fills a teacher profile activity's injected fields from two providers, calling each provider's
 * get() once per injection; the static helpers set a single field on their own.
 */
package com.mimetra.edufinitydemo.profile.teacher;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherProfileActivity_MembersInjector implements MembersInjector<TeacherProfileActivity> {
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<WebService> webServiceProvider;

  public TeacherProfileActivity_MembersInjector(Provider<BaseActivity> baseActivityProvider, Provider<WebService> webServiceProvider) {  
    // These asserts only run when assertions are enabled, so otherwise a null provider fails
    // later, when injectMembers calls get().
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;  
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<TeacherProfileActivity> create(Provider<BaseActivity> baseActivityProvider, Provider<WebService> webServiceProvider) {  
      return new TeacherProfileActivity_MembersInjector(baseActivityProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(TeacherProfileActivity instance) {  
    // A null activity is rejected with a NullPointerException before any provider is called.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Whatever each provider returns is stored directly, so the provider's scoping decides whether
    // instances are shared.
    instance.baseActivity = baseActivityProvider.get();  
    instance.webService = webServiceProvider.get();  
  }

  public static void injectBaseActivity(TeacherProfileActivity instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectWebService(TeacherProfileActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
