/*
 * Copies a Retrofit and a WebService from their providers into the service's package-visible
 * fields. injectMembers fills both fields on one instance and asks each provider again on every
 * call. The static helpers each set one field.
 */
package com.mimetra.edufinitydemo.pushNotificaiton;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyFirebaseInstanceIDService_MembersInjector implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebService> webServiceProvider;

  public MyFirebaseInstanceIDService_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<WebService> webServiceProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<Retrofit> retrofitProvider, Provider<WebService> webServiceProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(retrofitProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    // A null instance is rejected with an explicit exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.webService = webServiceProvider.get();
  }

  /**
   * Sets only retrofit and skips the null check that injectMembers makes.
   */
  public static void injectRetrofit(
      MyFirebaseInstanceIDService instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      MyFirebaseInstanceIDService instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
