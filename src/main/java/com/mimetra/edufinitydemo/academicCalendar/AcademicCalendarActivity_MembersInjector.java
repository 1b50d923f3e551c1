/*
 * Fills the activity's two injected fields from providers. injectMembers takes one value from each
 * provider per call, create is a static factory, and the two static methods each set a single
 * field. The constructor's asserts check the providers only when assertions are enabled.
 */
package com.mimetra.edufinitydemo.academicCalendar;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AcademicCalendarActivity_MembersInjector implements MembersInjector<AcademicCalendarActivity> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<Retrofit> retrofitProvider;

  public AcademicCalendarActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AcademicCalendarActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new AcademicCalendarActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(AcademicCalendarActivity instance) {
    if (instance == null) {
      // A null instance is rejected here with a clear message instead of failing on the first
      // field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      AcademicCalendarActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      AcademicCalendarActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
