/*
 * Dagger members injector that fills ImageDetailsActivity's retrofit and webService fields from
 * providers. injectMembers sets both fields, and the static helpers set one field each without
 * creating an injector. Each assignment calls get() on its provider, so the provider's scope
 * decides whether a shared or a new instance is returned.
 */
package com.mimetra.edufinitydemo.photogallery.displayImageListActivity.ImageDetailsActivity;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImageDetailsActivity_MembersInjector implements MembersInjector<ImageDetailsActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebService> webServiceProvider;

  public ImageDetailsActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<WebService> webServiceProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails on first use.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ImageDetailsActivity> create(
      Provider<Retrofit> retrofitProvider, Provider<WebService> webServiceProvider) {
    return new ImageDetailsActivity_MembersInjector(retrofitProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(ImageDetailsActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.webService = webServiceProvider.get();
  }

  /**
   * Sets only retrofit and leaves webService unchanged.
   */
  public static void injectRetrofit(
      ImageDetailsActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      ImageDetailsActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
