/*
 * Dagger members injector that copies a WebService and a Retrofit from their providers into
 * FilterHeaderActivity's fields. It sets both at once through injectMembers, or one at a time
 * through the static helpers.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the two injected fields of FilterHeaderActivity from their providers.
 */
public final class FilterHeaderActivity_MembersInjector implements MembersInjector<FilterHeaderActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public FilterHeaderActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    // These asserts run only when assertions are enabled, so a null provider normally passes here
    // and fails later at get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<FilterHeaderActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new FilterHeaderActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(FilterHeaderActivity instance) {
    if (instance == null) {
      // Rejects a null activity up front instead of failing on the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one instance depends on the
    // provider's scope.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      FilterHeaderActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      FilterHeaderActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
