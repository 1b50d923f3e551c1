/*
 * Dagger members injector that sets the webService and retrofit fields of an AttendanceActivity,
 * which the activity requests from onCreate before building its presenter. A fresh get() on each
 * provider happens per injection, so sharing depends on the provider's scope.
 */
package com.mimetra.edufinitydemo.attendance;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AttendanceActivity_MembersInjector implements MembersInjector<AttendanceActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The asserts check the providers only when JVM assertions are enabled.
   */
  public AttendanceActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AttendanceActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new AttendanceActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  /**
   * Throws before assigning anything when the activity is null.
   */
  @Override
  public void injectMembers(AttendanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * Per-field helpers that set one field each with no null check on the instance.
   */
  public static void injectWebService(
      AttendanceActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      AttendanceActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
