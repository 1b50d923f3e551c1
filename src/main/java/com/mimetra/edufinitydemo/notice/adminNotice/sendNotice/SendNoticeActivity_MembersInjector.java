/*
 * Dagger members injector that fills SendNoticeActivity's webService and retrofit fields from two
 * providers. injectMembers calls get() on each provider every time it runs, while the static
 * injectWebService and injectRetrofit each set a single field. create is a static factory that
 * does the same as the constructor.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.sendNotice;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the two injected fields of SendNoticeActivity from their providers.
 */
public final class SendNoticeActivity_MembersInjector implements MembersInjector<SendNoticeActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SendNoticeActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    // These checks run only when assertions are enabled; with them off, a null provider fails
    // later, at its first get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SendNoticeActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new SendNoticeActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(SendNoticeActivity instance) {
    // The explicit check gives a clear message instead of a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      SendNoticeActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      SendNoticeActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
