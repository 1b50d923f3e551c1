/*
 * Fills the activity's two injected fields from Dagger providers. create builds an injector around
 * a WebService provider and a Retrofit provider. injectMembers takes one value from each provider
 * and assigns it, while the static inject methods each set a single field from a given provider.
 * Whether get returns a new or a shared object depends on the provider.
 */
package com.mimetra.edufinitydemo.photogallery;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PhotoGalleryActivity_MembersInjector implements MembersInjector<PhotoGalleryActivity> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<Retrofit> retrofitProvider;


  public PhotoGalleryActivity_MembersInjector(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
	// These asserts run only when assertions are enabled; otherwise a null provider shows up
	// later, when get is called.
	assert webServiceProvider != null;
	this.webServiceProvider = webServiceProvider;
	assert retrofitProvider != null;
	this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<PhotoGalleryActivity> create (Provider<WebService>webServiceProvider, Provider<Retrofit>retrofitProvider) {
	return new PhotoGalleryActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(PhotoGalleryActivity instance) {
	if (instance == null) {
	  throw new NullPointerException("Cannot inject members into a null reference");
	}
	instance.webService = webServiceProvider.get();
	instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(PhotoGalleryActivity instance, Provider<WebService> webServiceProvider) {
	instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(PhotoGalleryActivity instance, Provider<Retrofit> retrofitProvider) {
	instance.retrofit = retrofitProvider.get();
  }
}
