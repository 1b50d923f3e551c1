/*
 * Injects TeacherFeedBackActivity by holding providers for the web service and Retrofit;
 * injectMembers copies each provider's get() result into the activity's @Inject fields, and the
 * static injectWebService and injectRetrofit helpers set one field each on a given activity.
 */
package com.mimetra.edufinitydemo.teacherFeedBack;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TeacherFeedBackActivity_MembersInjector
    implements MembersInjector<TeacherFeedBackActivity> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<Retrofit> retrofitProvider;

  public TeacherFeedBackActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is kept and
    // fails with a NullPointerException on the first injection.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<TeacherFeedBackActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new TeacherFeedBackActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(TeacherFeedBackActivity instance) {
    // Rejects a null activity with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      TeacherFeedBackActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      TeacherFeedBackActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
