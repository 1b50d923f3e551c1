/*
 * Dagger members injector that sets the two @Inject fields of ExamListActivity, webService and
 * retrofit, from providers passed at construction. injectMembers refuses a null activity and calls
 * get() on each provider on every injection, so whether one instance is shared depends on the
 * provider. The static injectWebService and injectRetrofit set one field each without a null
 * check.
 */
package com.mimetra.edufinitydemo.reportCard;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExamListActivity_MembersInjector implements MembersInjector<ExamListActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ExamListActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    // These asserts only run when the JVM has assertions enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ExamListActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new ExamListActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(ExamListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      ExamListActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      ExamListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
