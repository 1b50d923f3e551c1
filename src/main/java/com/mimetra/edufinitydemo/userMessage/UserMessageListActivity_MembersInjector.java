/*
 * Dagger members injector for UserMessageListActivity. It stores a WebService provider and a
 * Retrofit provider. When getDeps().inject(this) calls injectMembers, it writes one value from
 * each provider into the activity's package-private fields. The two static inject methods set one
 * field each.
 */
package com.mimetra.edufinitydemo.userMessage;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the two injected fields of UserMessageListActivity from their providers.
 */
public final class UserMessageListActivity_MembersInjector implements MembersInjector<UserMessageListActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public UserMessageListActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails at its first
    // get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<UserMessageListActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new UserMessageListActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(UserMessageListActivity instance) {
    // Rejects a null activity before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      UserMessageListActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      UserMessageListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
