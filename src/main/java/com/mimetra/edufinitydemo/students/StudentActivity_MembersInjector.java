/*
 * Injects StudentActivity by holding one provider for the web service and one for Retrofit;
 * injectMembers writes each provider's get() result into the activity's package-visible @Inject
 * fields. The static injectWebService and injectRetrofit helpers fill a single field each without
 * needing an injector instance.
 */
package com.mimetra.edufinitydemo.students;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StudentActivity_MembersInjector implements MembersInjector<StudentActivity> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<Retrofit> retrofitProvider;

  public StudentActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at the first injection.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<StudentActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new StudentActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(StudentActivity instance) {
    // A null activity is rejected up front with an explicit message rather than failing at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      StudentActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(StudentActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
